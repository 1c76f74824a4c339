/*
 * A process-wide singleton records each file as a CloudSync row in a Room database and uploads the
 * queued files one at a time to every logged-in provider. enqueueFile inserts the row and, when no
 * run is active, reloads the queue from getPendingUploads and calls processNextPending. That
 * method starts one SyncTask per provider for the head file. Each task reports back through
 * onSyncResult, which stores a status code and, once runningTasks drops to zero, moves on to the
 * next file. The syncing flag, pendingFiles and runningTasks are shared by these three methods,
 * and auth events from both providers are forwarded to the listener supplied by the latest
 * startLogin or logout call.
 */
package cloud.dalvetec;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import androidx.room.Room;

import cloud.dalvetec.auth.AuthListener;
import cloud.dalvetec.auth.AuthProvider;
import cloud.dalvetec.auth.DropboxAuthProvider;
import cloud.dalvetec.auth.GoogleDriveAuthProvider;
import cloud.dalvetec.task.DropboxSyncTask;
import cloud.dalvetec.task.GoogleDriveSyncTask;
import cloud.dalvetec.task.SyncTask;
import cloud.dalvetec.util.SyncResultCode;
import cloud.dalvetec.util.SyncTaskResult;

import com.telvolio.simplefilesync.db.CloudSync;
import com.telvolio.simplefilesync.db.SyncDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Queues files for upload and dispatches them to every connected cloud provider.
 */
public class SyncManager implements SyncTask.SyncTaskListener, AuthListener {
    /**
     * Lives for the whole process and holds on to the Context passed to the first getInstance
     * call.
     */
    @SuppressLint("StaticFieldLeak")
    private static SyncManager instance;
    /**
     * Replaced by every startLogin and logout call, so auth events reach only the most recent
     * caller's listener.
     */
    private AuthListener listener;
    private Context context;
    private SyncDatabase database;
    /**
     * Files not yet dispatched. The head is removed before its tasks start, and enqueueFile
     * replaces the whole list when no run is active.
     */
    private List<CloudSync> pendingFiles = new ArrayList<>();
    /**
     * Task classes that createSyncTask instantiates by reflection, so every file gets fresh task
     * objects.
     */
    private HashMap<CloudService, Class<?>> providerClasses = new HashMap<>();
    private HashMap<CloudService, AuthProvider> providers = new HashMap<>();
    /**
     * While true, enqueueFile appends to pendingFiles instead of reloading it from the database.
     */
    boolean syncing = false;
    // Tasks started for the file at the head of the run that have not reported yet.
    private int runningTasks = 0;

    SyncManager(Context context) {
        this.context = context;
        // allowMainThreadQueries lets the inserts and status updates run on whatever thread calls
        // in; Room otherwise rejects queries on the main thread.
        database = Room
                .databaseBuilder(context, SyncDatabase.class, "cloud_dalvetec_database.db")
                .allowMainThreadQueries()
                .build();
        providerClasses.put(CloudService.DROP_BOX, DropboxSyncTask.class);
        providerClasses.put(CloudService.GOOGLE_DRIVE, GoogleDriveSyncTask.class);

        // Both providers get this manager as their listener, so their login, logout and error
        // events pass through the forwarding methods below.
        providers.put(CloudService.DROP_BOX, new DropboxAuthProvider(context, this));
        providers.put(CloudService.GOOGLE_DRIVE, new GoogleDriveAuthProvider(context, this));
    }

    /**
     * Later calls ignore their context argument and return the instance built from the first one.
     */
    public static SyncManager getInstance(Context context) {
        if (instance == null) {
            instance = new SyncManager(context);
        }
        return instance;
    }

    /**
     * Takes the head of the queue and starts one task for each connected provider that does not
     * already hold the file. A file for which no task starts is passed over. With an empty queue it
     * clears the syncing flag, which ends the chain.
     */
    private void processNextPending() {
        // The loop goes past files for which no task starts, for example when every connected
        // provider already holds status 1 for the file.
        while (pendingFiles != null && pendingFiles.size() > 0) {
            syncing = true;
            CloudSync cloudSync = pendingFiles.get(0);
            pendingFiles.remove(0);
            ArrayList<CloudService> connected = getConnectedProviders();
            // With no connected provider, the file leaves the queue without a task, and no result
            // callback follows for it: the loop goes on with the next file.
            if (connected.size() > 0) {
                for (CloudService provider : connected) {
                    // skip providers that already hold this file
                    if(CloudSync.getUploadStatus(cloudSync, provider) == 1)
                        continue;
                    SyncTask executor = createSyncTask(providerClasses.get(provider));
                    AuthProvider authProvider = providers.get(provider);
                    if (executor != null ) {
                        // Status 4 is written before the task starts and is overwritten when
                        // onSyncResult handles that provider's result.
                        CloudSync.updateUploadStatus(database, cloudSync, provider, 4);
                        // Counted before start, so every decrement in onSyncResult has a matching
                        // increment.
                        runningTasks++;
                        executor.start(context,authProvider,cloudSync,this);
                    }
                }


            }
            // Example: two connected providers and neither holds the file, so runningTasks becomes
            // 2 and the method returns. The second onSyncResult call brings it to 0 and calls this
            // method again.
            if (runningTasks > 0) {
                return;
            }
        }
        // Reached only once the queue is empty or null.
        syncing = false;
    }

    @Override
    public void onLoggedOut(AuthResult authResult) {
        if (listener != null) {
            listener.onLoggedOut(authResult);
        }
    }

    @Override
    public void onError(int errorCode, String message) {
        if (listener != null) {
            listener.onError(errorCode, message);
        }
    }

    /**
     * Turns the result code into the upload status stored for that provider and row, then advances
     * the queue once every task started for this file has reported.
     */
    @Override
    public void onSyncResult(SyncTaskResult result) {
        // Status mapping: 1 for UPLOAD_SUCCESS and REMOTE_EQUALS_LOCAL, 404 for
        // FILES_NOT_EXIST_OR_EMPTY, and 0 for both credential and connection failures. Any other
        // code, DOWNLOAD_SUCCESS included, writes nothing but still counts as a finished task
        // below.
        SyncResultCode resultCode = result.getResultCode();
        CloudSync cloudSync = result.getCloudSync();
        if (resultCode == SyncResultCode.UPLOAD_SUCCESS) {
            CloudSync.updateUploadStatus(database, cloudSync, result.getService(), 1);
            database.syncDao().update(cloudSync);
        } else if (resultCode == SyncResultCode.DOWNLOAD_SUCCESS) {
            // downloads leave the upload status untouched
        } else if (resultCode == SyncResultCode.REMOTE_EQUALS_LOCAL) {
            CloudSync.updateUploadStatus(database, cloudSync, result.getService(), 1);
            database.syncDao().update(cloudSync);
        } else if (resultCode == SyncResultCode.FILES_NOT_EXIST_OR_EMPTY) {
            CloudSync.updateUploadStatus(database, cloudSync, result.getService(), 404);
            database.syncDao().update(cloudSync);
        } else if (resultCode == SyncResultCode.NO_CREDENTIALS_FAILURE) {
            // Credential and connection failures store the same value, so the row does not record
            // which one happened.
            CloudSync.updateUploadStatus(database, cloudSync, result.getService(), 0);
            database.syncDao().update(cloudSync);
        } else if (resultCode == SyncResultCode.CONNECTION_FAILURE) {
            CloudSync.updateUploadStatus(database, cloudSync, result.getService(), 0);
            database.syncDao().update(cloudSync);
        }
        // Continue with the next pending file
        runningTasks--;
        // Only the last task to report for the current file advances the queue; earlier reports
        // just decrement.
        if (runningTasks == 0) {
            processNextPending();
        }
    }

    @Override
    public void onLoggedIn(AuthResult authResult) {
        if (listener != null) {
            listener.onLoggedIn(authResult);
        }
    }

    /**
     * Stores the file's id, name and absolute path as a new row. The first id returned by insert
     * becomes the row's id.
     */
    public void enqueueFile(long fileId, File file) {
        String fileName = file.getName();
        String filePath = file.getAbsolutePath();
        CloudSync sync = new CloudSync();
        sync.setFileId(fileId);
        sync.setFileName(fileName);
        sync.setFilePath(filePath);
        sync.id = database.syncDao().insert(sync)[0];
        if (!syncing) {
            // Replaces the in-memory queue with whatever getPendingUploads returns. The new row is
            // queued here only if that query returns it.
            pendingFiles = database.syncDao().getPendingUploads();
            if (pendingFiles != null && pendingFiles.size() > 0) {
                syncing = true;
                processNextPending();
            }
        } else {
            // During a run the new row goes to the tail of the in-memory queue and is handled
            // after the files already waiting.
            pendingFiles.add(sync);
        }
    }

    /**
     * Calls the class's no-argument constructor by reflection. Any failure, including a null
     * class, is printed and returns null, and processNextPending then starts no task for that
     * provider.
     */
    public SyncTask createSyncTask(Class<?> provider) {
        SyncTask executor = null;
        try {
            executor = (SyncTask) provider.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return executor;
    }

    @SuppressLint("StaticFieldLeak")
    public void loadSyncedIds(final IdListCallback callback) {
        // getFileIds runs on the AsyncTask's background thread, and the callback is invoked from
        // onPostExecute on the main thread.
        AsyncTask<Void, Void, List<Long>> loadSyncedIdsTask = new AsyncTask<Void, Void, List<Long>>() {

            @Override
            protected List<Long> doInBackground(Void... voids) {
                return database.syncDao().getFileIds();
            }

            @Override
            protected void onPostExecute(List<Long> fileLabels) {
                super.onPostExecute(fileLabels);
                if (callback != null) {
                    callback.onIdsLoaded(fileLabels);
                }
            }

        };
        loadSyncedIdsTask.execute();

    }

    /**
     * Order follows HashMap key iteration, which is not fixed.
     */
    public ArrayList<CloudService> getConnectedProviders() {
        ArrayList<CloudService> connected = new ArrayList<>();
        for (CloudService cloudService : providers.keySet()) {
            AuthProvider authProvider = providers.get(cloudService);
            if (authProvider != null && authProvider.isLoggedIn()) {
                connected.add(cloudService);
            }
        }

        return connected;
    }

    /**
     * Returns false for a service that has no registered provider.
     */
    public boolean isConnected(CloudService provider) {
        AuthProvider authProvider = providers.get(provider);
        if (authProvider != null) {
            return authProvider.isLoggedIn();
        }
        return false;
    }

    /**
     * Every provider sees every result: the Google provider acts only on its own request code, and
     * the Dropbox one ignores all of them.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (AuthProvider provider : providers.values()) {
            provider.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The host Activity must call this from its own onResume, because the Dropbox provider picks
     * up its token there.
     */
    public void onResume() {
        for (AuthProvider provider : providers.values()) {
            provider.onResume();
        }
    }

    /**
     * The listener is stored before login starts, so the result callbacks reach it. A service with
     * no provider does nothing.
     */
    public void startLogin(Activity activity, CloudService service, AuthListener listener) {
        this.listener = listener;
        AuthProvider authProvider = providers.get(service);
        if (authProvider != null) {
            authProvider.startLogin(activity);
        }
    }


    /**
     * The listener is stored before the provider's logout, which may report synchronously
     * (Dropbox) or later (Google).
     */
    public void logout(Activity activity, CloudService service, AuthListener listener) {
        this.listener = listener;
        AuthProvider authProvider = providers.get(service);
        if (authProvider != null) {
            authProvider.logout(activity);
        }
    }
}
