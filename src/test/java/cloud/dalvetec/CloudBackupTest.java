package cloud.dalvetec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.room.Room;

import cloud.dalvetec.auth.AuthListener;
import cloud.dalvetec.server.CloudUploadServer;
import cloud.dalvetec.task.SyncTask;

import com.dropbox.core.android.AuthActivity;
import com.telvolio.simplefilesync.db.CloudSync;
import com.telvolio.simplefilesync.db.SyncDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

/** Cloud backup: Dropbox sign-in, upload of queued recordings to the endpoint replacement, sign-out. */
@RunWith(RobolectricTestRunner.class)
public class CloudBackupTest {
    private Application app;
    private CloudUploadServer server;
    private SyncManager manager;
    private Activity activity;
    private final List<String> events = new ArrayList<>();
    private final AuthListener listener = new AuthListener() {
        @Override public void onLoggedOut(AuthResult r) { events.add("out"); }
        @Override public void onError(int code, String message) { events.add("error " + message); }
        @Override public void onLoggedIn(AuthResult r) { events.add("in"); }
    };

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new CloudUploadServer(new File(app.getCacheDir(), "cloud-server"));
        app.getSharedPreferences(SyncTask.PREFS, 0).edit()
                .putString(SyncTask.KEY_UPLOAD_ENDPOINT, server.getBaseUrl()).commit();
        Field instance = SyncManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null); // a new app per test: no manager left from the one before
        manager = SyncManager.getInstance(app);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
        AuthActivity.result = null;
    }

    @Test
    public void recordingIsUploadedToDropboxAfterSignInAndSignOutClearsIt() throws Exception {
        signInToDropbox("token-1");
        assertEquals(Arrays.asList("in"), events);
        assertTrue(manager.isConnected(CloudService.DROP_BOX));
        assertFalse(manager.isConnected(CloudService.GOOGLE_DRIVE));

        File recording = recording("0_1700000000000.wav", 70_000);
        manager.enqueueFile(42, recording);
        runUntil(() -> status(42) == 1);
        assertArrayEquals(Files.readAllBytes(recording.toPath()),
                Files.readAllBytes(server.getDropboxFile("/0_1700000000000.wav").toPath()));

        manager.logout(activity, CloudService.DROP_BOX, listener);
        assertEquals(Arrays.asList("in", "out"), events);
        assertFalse(manager.isConnected(CloudService.DROP_BOX));
    }

    @Test
    public void nothingIsSentWhileNobodyIsSignedInAndTheQueueGoesOnAfterSignIn() throws Exception {
        manager.enqueueFile(1, recording("1_first.wav", 3_000));
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.getUploadOrder().isEmpty());
        assertEquals(0, status(1));

        signInToDropbox("token-2");
        manager.enqueueFile(2, recording("2_second.wav", 3_000));
        runUntil(() -> status(1) == 1 && status(2) == 1);
        assertEquals(Arrays.asList("1_first.wav", "2_second.wav"), server.getUploadOrder());
    }

    @Test
    public void fileQueuedDuringAnUploadFollowsItAndIsMarkedSynced() throws Exception {
        signInToDropbox("token-3");
        manager.enqueueFile(5, recording("5_a.wav", 200_000));
        manager.enqueueFile(6, recording("6_b.wav", 1_000)); // joins the running queue
        runUntil(() -> server.getUploadOrder().size() == 2 && status(5) == 1 && status(6) == 1);
        assertEquals(Arrays.asList("5_a.wav", "6_b.wav"), server.getUploadOrder());
    }

    /** Dropbox sign-in as the SDK runs it: AuthActivity is started, and its result is picked up on resume. */
    private void signInToDropbox(String token) {
        manager.startLogin(activity, CloudService.DROP_BOX, listener);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), started.getComponent().getClassName());
        AuthActivity.result = new Intent()
                .putExtra(AuthActivity.EXTRA_ACCESS_TOKEN, "oauth2:")
                .putExtra(AuthActivity.EXTRA_ACCESS_SECRET, token)
                .putExtra(AuthActivity.EXTRA_UID, "4711");
        manager.onResume(); // the host activity's onResume
    }

    private File recording(String name, int size) throws Exception {
        byte[] audio = new byte[size];
        new Random(size).nextBytes(audio);
        File file = new File(app.getFilesDir(), name);
        Files.write(file.toPath(), audio);
        return file;
    }

    /** The stored Dropbox status of the file, read back from the sync database. */
    private int status(long fileId) {
        SyncDatabase db = Room.databaseBuilder(app, SyncDatabase.class, "cloud_dalvetec_database.db")
                .allowMainThreadQueries().build();
        try {
            for (CloudSync row : db.syncDao().getPendingUploads()) {
                if (row.fileId == fileId) {
                    return row.dbUploadStatus;
                }
            }
            return -1;
        } finally {
            db.close();
        }
    }

    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
