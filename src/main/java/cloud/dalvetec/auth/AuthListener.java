/*
 * Callbacks for login, logout and failure, sent by auth providers and forwarded by SyncManager.
 */
package cloud.dalvetec.auth;

import cloud.dalvetec.AuthResult;

public interface AuthListener {
    void onLoggedOut(AuthResult authResult);

    void onError(int errorCode, String message);

    void onLoggedIn(AuthResult authResult);
}
