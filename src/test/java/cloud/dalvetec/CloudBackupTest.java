package cloud.dalvetec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import androidx.arch.core.executor.ArchTaskExecutor;

import androidx.room.Room;

import cloud.dalvetec.auth.AuthListener;
import cloud.dalvetec.server.CloudUploadServer;
import cloud.dalvetec.task.SyncTask;

import com.dropbox.core.android.AuthActivity;
import com.peltemex.callrecorder.recorder.AudioRecorderService;
import com.peltemex.callrecorder.repository.db.RecordingDatabaseTest;
import com.telvolio.simplefilesync.db.CloudSync;
import com.telvolio.simplefilesync.db.SyncDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/** Cloud backup: Dropbox sign-in, upload of recorded calls to the endpoint replacement, the queue, sign-out. */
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
    public void recordedCallIsUploadedToDropboxAfterSignInAndSignOutClearsIt() throws Exception {
        signInToDropbox("token-1");
        assertEquals(Arrays.asList("in"), events);
        assertTrue(manager.isConnected(CloudService.DROP_BOX));
        assertFalse(manager.isConnected(CloudService.GOOGLE_DRIVE));

        // a phone call recorded as the system reports it: off the hook, then idle
        RecordingDatabaseTest.runRoomQueriesInline();
        long start = SystemClock.uptimeMillis();
        long[] delivered = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() { // 16-bit mono 44.1 kHz on Robolectric's clock
            @Override
            public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
                int n = (int) Math.min(size & ~1, (SystemClock.uptimeMillis() - start) * 88_200 / 1000 - delivered[0]);
                if (n <= 0) {
                    Thread.yield();
                    return 0;
                }
                Arrays.fill(buffer, offset, offset + n, (byte) (delivered[0] / 1000));
                delivered[0] += n;
                return n;
            }
        });
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        ServiceController<AudioRecorderService> recorder = Robolectric.buildService(AudioRecorderService.class,
                recorderIntent(shadowOf(app)::getNextStartedService)).create().startCommand(0, 1);
        File recording = new File(app.getFilesDir(), "recordings").listFiles()[0];
        long deadline = System.currentTimeMillis() + 15_000;
        while (recording.length() < 100_000) { // over a second of the call
            assertTrue("recording too short", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
        ShadowMediaMetadataRetriever.addMetadata(recording.getAbsolutePath(),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "1500");
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        recorderIntent(shadowOf(app)::getNextStoppedService);
        recorder.destroy();
        ShadowAudioRecord.clearSource();
        ArchTaskExecutor.getInstance().setDelegate(null);

        runUntil(() -> status(recording.getName()) == 1);
        assertArrayEquals(Files.readAllBytes(recording.toPath()),
                Files.readAllBytes(server.getDropboxFile("/" + recording.getName()).toPath()));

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
        assertEquals(0, status("1_first.wav"));

        signInToDropbox("token-2");
        manager.enqueueFile(2, recording("2_second.wav", 3_000));
        runUntil(() -> status("1_first.wav") == 1 && status("2_second.wav") == 1);
        assertEquals(Arrays.asList("1_first.wav", "2_second.wav"), server.getUploadOrder());
    }

    @Test
    public void fileQueuedDuringAnUploadFollowsItAndIsMarkedSynced() throws Exception {
        signInToDropbox("token-3");
        manager.enqueueFile(5, recording("5_a.wav", 200_000));
        manager.enqueueFile(6, recording("6_b.wav", 1_000)); // joins the running queue
        runUntil(() -> status("5_a.wav") == 1 && status("6_b.wav") == 1);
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

    private void phoneState(String state) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+44 20 7946 0000"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next AudioRecorderService intent among those the app started (or stopped). */
    private static Intent recorderIntent(Supplier<Intent> next) {
        for (Intent i = next.get(); i != null; i = next.get()) {
            if (AudioRecorderService.class.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        throw new AssertionError("no AudioRecorderService intent");
    }

    private File recording(String name, int size) throws Exception {
        byte[] audio = new byte[size];
        new Random(size).nextBytes(audio);
        File file = new File(app.getFilesDir(), name);
        Files.write(file.toPath(), audio);
        return file;
    }

    /** The stored Dropbox status of the file, read back from the sync database. */
    private int status(String fileName) {
        SyncDatabase db = Room.databaseBuilder(app, SyncDatabase.class, "cloud_dalvetec_database.db")
                .allowMainThreadQueries().build();
        try {
            for (CloudSync row : db.syncDao().getPendingUploads()) {
                if (row.getFileName().equals(fileName)) {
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
