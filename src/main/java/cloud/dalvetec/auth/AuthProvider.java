/*
 * Base for per-service login handling: it keeps the listener given at construction and declares
 * the hooks SyncManager calls for login state, login, logout and the host Activity's results and
 * resumes.
 */
package cloud.dalvetec.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public abstract class AuthProvider {
    AuthListener listener;

    /**
     * The context is not kept here; subclasses store their own.
     */
    public AuthProvider(Context context, AuthListener listener) {
        this.listener = listener;
    }

    public AuthListener getListener() {
        return listener;
    }

    public abstract String getAccessToken();

    public abstract boolean isLoggedIn();

    public abstract void startLogin(Activity activity);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onResume();

    public abstract void logout(Activity activity);


}
