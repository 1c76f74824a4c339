/*
 * Google sign-in: startLogin builds options that request email, an ID token and the drive.file
 * scope, then launches the sign-in intent with request code 45235. The host Activity's
 * onActivityResult must reach this provider through SyncManager. The returned intent is then
 * resolved asynchronously into a login report or an error for the listener. Being logged in means
 * Google Sign-In has a last signed-in account for the stored context, and getAccessToken returns
 * no token. logout signs the last account out asynchronously and reports success or failure only
 * when that call completes.
 */
package cloud.dalvetec.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import cloud.dalvetec.AuthResult;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

public class GoogleDriveAuthProvider extends AuthProvider {

    Context context;

    public GoogleDriveAuthProvider(Context context, AuthListener listener) {
        super(context, listener);
        this.context = context;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Only the request launched by startLogin is handled; any other request code is
            // ignored without a callback.
            case 45235:
                // A cancelled flow or a missing intent is reported as error -1 without reading the
                // intent.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The task resolves later, so the listener hears about success or failure
                    // after this method has returned.
                    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                    task.addOnSuccessListener(new OnSuccessListener<GoogleSignInAccount>() {
                        @Override
                        public void onSuccess(GoogleSignInAccount googleSignInAccount) {
                            Timber.d("Oauth flow completed successfully for %s", googleSignInAccount.getEmail());
                            if (getListener() != null)
                                getListener().onLoggedIn(new AuthResult());

                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Timber.e(e);
                            if (getListener() != null) {
                                // Failures while resolving the account are reported with code -1
                                // and the exception's message.
                                getListener().onError(-1, e.getMessage());
                            }
                        }
                    });
                } else {
                    Timber.e("Oauth flow failed or rejected by the user");
                    if (getListener() != null) {
                        getListener().onError(-1, "Rejected by user");
                    }
                }
                break;
        }
    }

    @Override
    public String getAccessToken() {
        return null;
    }

    @Override
    public boolean isLoggedIn() {
        // Checks only that an account exists; it does not check whether the drive.file scope was
        // granted.
        return GoogleSignIn.getLastSignedInAccount(context) != null;
    }

    @Override
    public void startLogin(Activity activity) {
        Timber.d("Initiate Google oauth flow");
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .requestScopes(new Scope("https://www.googleapis.com/auth/drive.file"))
                .build();

        GoogleSignInClient gsc = GoogleSignIn.getClient(activity, gso);

        Intent signInIntent = gsc.getSignInIntent();
        // The result returns through the host Activity's onActivityResult, which SyncManager
        // relays to the case above.
        activity.startActivityForResult(signInIntent, 45235);
    }


    @Override
    public void onResume() {

    }

    @Override
    public void logout(Activity activity) {
        // With no signed-in account, nothing is signed out and no callback fires.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        if (account != null) {
            // Created before the asynchronous call and declared final so the completion callback
            // can pass it on.
            final AuthResult authResult = new AuthResult();
            String email = account.getEmail();
            // getClient needs options; these match the login options except that they do not
            // request an ID token.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestScopes(new Scope("https://www.googleapis.com/auth/drive.file"))
                    .build();
            GoogleSignInClient gsc = GoogleSignIn.getClient(activity, gso);
            gsc.signOut()
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            // A failed sign-out is reported as error 200, and the account stays
                            // signed in.
                            if (task.isSuccessful()) {
                                Timber.d("logout success!");
                                if (getListener() != null)
                                    getListener().onLoggedOut(authResult);
                            } else {
                                Timber.d("logout failed!");
                                if (getListener() != null)
                                    getListener().onError(200, "Failed to sign out");
                            }
                        }
                    });
        }
    }
}
