package cloud.dalvetec.task;

import android.content.Context;
import android.text.TextUtils;

import cloud.dalvetec.CloudService;
import cloud.dalvetec.auth.AuthProvider;
import cloud.dalvetec.util.SyncResultCode;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

/**
 * Uploads a file to the app folder of the signed-in Dropbox account, the way Dropbox's API v2 takes
 * a single file: POST /2/files/upload with the OAuth token, the target in the Dropbox-API-Arg
 * header and the bytes as the body. A file of the same name is overwritten.
 */
public class DropboxSyncTask extends SyncTask {

    @Override
    protected CloudService getService() {
        return CloudService.DROP_BOX;
    }

    @Override
    protected SyncResultCode upload(Context context, AuthProvider authProvider, File file, String baseUrl)
            throws IOException {
        String token = authProvider == null ? null : authProvider.getAccessToken();
        if (TextUtils.isEmpty(token)) {
            return SyncResultCode.NO_CREDENTIALS_FAILURE;
        }
        String arg;
        try {
            arg = new JSONObject().put("path", "/" + file.getName()).put("mode", "overwrite")
                    .put("autorename", false).put("mute", true).toString();
        } catch (JSONException e) {
            throw new IOException(e);
        }
        int status = post(baseUrl + "/2/files/upload", token, "application/octet-stream",
                asciiOnly(arg), new byte[0], file, new byte[0]);
        if (status == 401) {
            return SyncResultCode.NO_CREDENTIALS_FAILURE;
        }
        return status / 100 == 2 ? SyncResultCode.UPLOAD_SUCCESS : SyncResultCode.CONNECTION_FAILURE;
    }

    /** HTTP headers carry ASCII only: Dropbox takes other characters of the JSON as \\uXXXX. */
    private static String asciiOnly(String json) {
        StringBuilder sb = new StringBuilder();
        for (char c : json.toCharArray()) {
            if (c < 0x80) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }
}
