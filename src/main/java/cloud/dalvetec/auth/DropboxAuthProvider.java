/*
 * Dropbox login keeps its access token in private SharedPreferences, and being logged in means a
 * non-empty stored token. startLogin sets oauthStarted and launches the Dropbox SDK's OAuth flow.
 * On the next host resume, onResume takes the SDK's token, stores it, and reports a login only if
 * this provider started the flow. logout clears the stored token and reports a logout at once.
 */
package cloud.dalvetec.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cloud.dalvetec.AuthResult;
import cloud.dalvetec.util.ResourceUtils;

import com.dropbox.core.android.AuthActivity;

import timber.log.Timber;


public class DropboxAuthProvider extends AuthProvider {
    private Context context;
    /**
     * Keeps onResume from reporting a login on every resume; it is cleared after the first report.
     */
    private boolean oauthStarted = false;


    public DropboxAuthProvider(Context context, AuthListener listener) {
        super(context, listener);
        this.context = context;
    }

    @Override
    public String getAccessToken() {
        SharedPreferences prefs = context.getSharedPreferences("pref_drop_box_file_sync", Context.MODE_PRIVATE);
        return prefs.getString("drop_box_access_token", null);
    }

    @Override
    public boolean isLoggedIn() {
        // A missing or empty token both count as logged out.
        return !TextUtils.isEmpty(getAccessToken());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void startLogin(Activity activity) {
        Timber.d("Initiate DropBox oauth flow");
        oauthStarted = true;
        String dropBoxAppKey = ResourceUtils.getString(activity, "dropbox_app_key");
        Timber.d("Dropbox app key : %s", dropBoxAppKey);
        com.dropbox.core.android.Auth.startOAuth2Authentication(activity, dropBoxAppKey);
    }


    @Override
    public void onResume() {
        // Read on every resume. A non-null token is saved even when this provider did not start
        // the flow, but the listener is told only when it did.
        String accessToken = com.dropbox.core.android.Auth.getOAuth2Token();
        if (accessToken != null) {
            saveToken(accessToken, context);
            if(oauthStarted) {
                oauthStarted = false;
                if (getListener() != null)
                    getListener().onLoggedIn(new AuthResult());
            }
        }
    }

    @Override
    public void logout(Activity activity) {
        // Writing null removes the key, so getAccessToken then returns null and isLoggedIn returns
        // false.
        saveToken(null, activity);
        if (getListener() != null)
            getListener().onLoggedOut(new AuthResult());
    }

    public void saveToken(String token, Context context) {
        Timber.d("Retrieved a new OauthToken");
        SharedPreferences prefs = context.getSharedPreferences("pref_drop_box_file_sync", Context.MODE_PRIVATE);
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // isLoggedIn sees the new value right away.
        prefs.edit().putString("drop_box_access_token", token).apply();

        // Clears the SDK's static auth result after every save.
        AuthActivity.result=null;
    }
}
