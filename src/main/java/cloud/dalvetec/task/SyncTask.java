package cloud.dalvetec.task;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import cloud.dalvetec.CloudService;
import cloud.dalvetec.auth.AuthProvider;
import cloud.dalvetec.util.SyncResultCode;
import cloud.dalvetec.util.SyncTaskResult;

import com.telvolio.simplefilesync.db.CloudSync;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

/**
 * Uploads one file to one provider. SyncManager creates a task per file and provider through the
 * no-argument constructor and calls start; the upload runs on its own thread and the result is
 * reported on the main thread, one result per start.
 */
public abstract class SyncTask {
    /** SharedPreferences file and key that override the upload endpoint of the manifest. */
    public static final String PREFS = "cloud_dalvetec_settings";
    public static final String KEY_UPLOAD_ENDPOINT = "upload_endpoint";
    /** Manifest meta-data with the base address of the upload endpoint. */
    public static final String META_UPLOAD_ENDPOINT = "cloud.dalvetec.UploadEndpoint";

    public interface SyncTaskListener {
        void onSyncResult(SyncTaskResult result);
    }

    protected abstract CloudService getService();

    /**
     * Sends the file to the provider's endpoint under baseUrl and returns how it ended. Runs off the
     * main thread. IOException counts as a connection failure.
     */
    protected abstract SyncResultCode upload(Context context, AuthProvider authProvider, File file,
                                             String baseUrl) throws IOException;

    public void start(final Context context, final AuthProvider authProvider, final CloudSync cloudSync,
                      final SyncTaskListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            SyncResultCode code;
            File file = cloudSync.getFilePath() == null ? null : new File(cloudSync.getFilePath());
            if (file == null || !file.isFile() || file.length() == 0) {
                code = SyncResultCode.FILES_NOT_EXIST_OR_EMPTY;
            } else {
                String baseUrl = getUploadEndpoint(context);
                try {
                    code = baseUrl == null ? SyncResultCode.CONNECTION_FAILURE
                            : upload(context, authProvider, file, baseUrl);
                } catch (IOException e) {
                    code = SyncResultCode.CONNECTION_FAILURE;
                }
            }
            final SyncTaskResult result = new SyncTaskResult(getService(), cloudSync, code);
            main.post(() -> listener.onSyncResult(result));
        }, "SyncTask-" + getService()).start();
    }

    /** The endpoint's base address: the stored setting, else the manifest's meta-data. */
    public static String getUploadEndpoint(Context context) {
        String stored = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(KEY_UPLOAD_ENDPOINT, null);
        if (stored != null) {
            return stored;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            return meta == null ? null : meta.getString(META_UPLOAD_ENDPOINT);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Sends a POST with the given headers and body (the file's bytes after head and before tail)
     * and returns the HTTP status.
     */
    static int post(String url, String token, String contentType, String apiArg, byte[] head, File file,
                    byte[] tail) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(60000);
            connection.setFixedLengthStreamingMode(head.length + file.length() + tail.length);
            connection.setRequestProperty("Authorization", "Bearer " + token);
            connection.setRequestProperty("Content-Type", contentType);
            if (apiArg != null) {
                connection.setRequestProperty("Dropbox-API-Arg", apiArg);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(head);
                Files.copy(file.toPath(), out);
                out.write(tail);
            }
            int status = connection.getResponseCode();
            InputStream body = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (body != null) {
                body.close();
            }
            return status;
        } finally {
            connection.disconnect();
        }
    }
}
