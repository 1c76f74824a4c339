package cloud.dalvetec.task;

import android.accounts.Account;
import android.content.Context;

import cloud.dalvetec.CloudService;
import cloud.dalvetec.auth.AuthProvider;
import cloud.dalvetec.util.SyncResultCode;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Uploads a file to the signed-in account's Google Drive, the way the Drive API v3 takes a file
 * with its name: a multipart upload (POST /upload/drive/v3/files?uploadType=multipart) with the
 * metadata part and the bytes. The provider keeps no token, so the task asks Google Play services
 * for one for the drive.file scope of the last signed-in account.
 */
public class GoogleDriveSyncTask extends SyncTask {
    private static final String SCOPE = "oauth2:https://www.googleapis.com/auth/drive.file";
    private static final String BOUNDARY = "cloud_dalvetec_part";

    @Override
    protected CloudService getService() {
        return CloudService.GOOGLE_DRIVE;
    }

    @Override
    protected SyncResultCode upload(Context context, AuthProvider authProvider, File file, String baseUrl)
            throws IOException {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        Account androidAccount = account == null ? null : account.getAccount();
        if (androidAccount == null) {
            return SyncResultCode.NO_CREDENTIALS_FAILURE;
        }
        String token;
        try {
            token = GoogleAuthUtil.getToken(context, androidAccount, SCOPE);
        } catch (GoogleAuthException e) {
            return SyncResultCode.NO_CREDENTIALS_FAILURE;
        }
        String metadata;
        try {
            metadata = new JSONObject().put("name", file.getName()).toString();
        } catch (JSONException e) {
            throw new IOException(e);
        }
        String head = "--" + BOUNDARY + "\r\nContent-Type: application/json; charset=UTF-8\r\n\r\n" + metadata
                + "\r\n--" + BOUNDARY + "\r\nContent-Type: application/octet-stream\r\n\r\n";
        String tail = "\r\n--" + BOUNDARY + "--\r\n";
        int status = post(baseUrl + "/upload/drive/v3/files?uploadType=multipart", token,
                "multipart/related; boundary=" + BOUNDARY, null, head.getBytes(StandardCharsets.UTF_8), file,
                tail.getBytes(StandardCharsets.UTF_8));
        if (status == 401) {
            // An expired token is dropped from Play services' cache, so the next try gets a new one.
            try {
                GoogleAuthUtil.clearToken(context, token);
            } catch (GoogleAuthException ignored) {
            }
            return SyncResultCode.NO_CREDENTIALS_FAILURE;
        }
        return status / 100 == 2 ? SyncResultCode.UPLOAD_SUCCESS : SyncResultCode.CONNECTION_FAILURE;
    }
}
