package com.peltemex.callrecorder.recorder;

import static com.peltemex.callrecorder.repository.db.RecordingDatabaseTest.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioRecord;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;

import androidx.preference.PreferenceManager;

import com.peltemex.callrecorder.App;
import com.peltemex.callrecorder.repository.db.RecordingDatabaseTest;
import com.peltemex.callrecorder.repository.db.entities.Recording;
import com.peltemex.callrecorder.service.NotificationService;
import com.peltemex.callrecorder.service.RecorderWakeService;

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
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

/** A phone call or a VoIP call, from the system's broadcast or notification to a file and a row. */
@RunWith(RobolectricTestRunner.class)
public class CallRecordingTest {

    /** A microphone on Robolectric's clock: 16-bit mono at 44.1 kHz of a tone, or refused. */
    static class Microphone implements ShadowAudioRecord.AudioRecordSource {
        final long start = SystemClock.uptimeMillis();
        volatile long delivered;
        volatile boolean refused;

        long due() {
            return (SystemClock.uptimeMillis() - start) * 44100 / 1000 * 2;
        }

        @Override
        public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
            if (refused) {
                return AudioRecord.ERROR_INVALID_OPERATION;
            }
            int n = (int) Math.min(size & ~1, due() - delivered);
            if (n <= 0) {
                Thread.yield();
                return 0;
            }
            for (int i = 0; i < n; i += 2) {
                buffer[offset + i + 1] = (byte) (((delivered + i) / 100) % 2 == 0 ? 0x20 : -0x20);
            }
            delivered += n;
            return n;
        }
    }

    final Application app = RuntimeEnvironment.getApplication();
    final Microphone mic = new Microphone();
    ServiceController<AudioRecorderService> recorder;

    @Before
    public void setUp() {
        RecordingDatabaseTest.runRoomQueriesInline();
        ShadowAudioRecord.setSource(mic);
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    void phoneState(String state) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+44 20 7946 0000"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next AudioRecorderService intent among those the app started (or stopped). */
    static Intent recorderIntent(Supplier<Intent> next) {
        for (Intent i = next.get(); i != null; i = next.get()) {
            if (AudioRecorderService.class.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        throw new AssertionError("no AudioRecorderService intent");
    }

    /** Does what Android does with the controller's startForegroundService. */
    void startRecorder() {
        Intent started = recorderIntent(shadowOf(app)::getNextStartedService);
        recorder = Robolectric.buildService(AudioRecorderService.class, started).create().startCommand(0, 1);
    }

    /** The call goes on for the given time; the platform's media parser is told the file's length. */
    File talk(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        while (mic.delivered < mic.due()) {
            Thread.sleep(5);
        }
        File[] files = new File(app.getFilesDir(), "recordings").listFiles();
        assertEquals(1, files.length);
        ShadowMediaMetadataRetriever.addMetadata(files[0].getAbsolutePath(),
                MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
        return files[0];
    }

    /** Does what Android does with the controller's stopService. */
    void stopRecorder() {
        recorderIntent(shadowOf(app)::getNextStoppedService);
        recorder.destroy();
    }

    static void assertRecorded(File file, Recording row, long millis) throws Exception {
        assertEquals(44 + millis * 88200 / 1000, file.length());
        try (RandomAccessFile wav = new RandomAccessFile(file, "r")) {
            byte[] header = new byte[44];
            wav.readFully(header);
            assertEquals("RIFF", new String(header, 0, 4));
            wav.seek(1000);
            assertTrue(wav.readShort() != 0);
        }
        assertEquals(file.getAbsolutePath(), row.getAbsolutePath());
        assertEquals(millis, row.getDuration());
        assertEquals(file.length() / 1024, row.getAudioSizeInKb());
    }

    @Test
    public void incomingPhoneCallIsRecordedToAFileAndARow() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("cr_audio_source", "Mic ").commit();
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        startRecorder();
        File file = talk(3000);
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        stopRecorder();

        List<Recording> home = value(App.getDatabase().recordingDao().getAll());
        assertEquals(1, home.size());
        Recording row = home.get(0);
        assertEquals("2079460000", row.getPhoneNumber());
        assertEquals(0, row.getRecordingSource());
        assertTrue(row.isIncoming());
        assertEquals(String.valueOf(MediaRecorder.AudioSource.MIC), row.getAudioSource()); // chosen in the settings
        assertRecorded(file, row, 3000);
    }

    @Test
    public void whatsAppCallNotificationIsRecordedWithItsSource() throws Exception {
        NotificationService listener = Robolectric.buildService(NotificationService.class).create().get();
        Notification call = new Notification();
        call.extras.putString("android.title", "Alice");
        call.extras.putString("android.text", "Ongoing voice call");
        StatusBarNotification posted = new StatusBarNotification("com.whatsapp", "com.whatsapp", 7, null,
                Process.myUid(), 0, call, Process.myUserHandle(), null, System.currentTimeMillis());

        listener.onNotificationPosted(posted);
        shadowOf(Looper.getMainLooper()).idle();
        startRecorder();
        File file = talk(2000);
        listener.onNotificationRemoved(posted);
        shadowOf(Looper.getMainLooper()).idle();
        stopRecorder();

        Recording row = value(App.getRecordingDao().getAll()).get(0);
        assertEquals(1, row.getRecordingSource());
        assertEquals("com.whatsapp", row.getApplicationPackage());
        assertEquals("Alice", row.getUserName());
        assertRecorded(file, row, 2000);
    }

    @Test
    public void callShorterThanTheMinimumLeavesNoRow() {
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        startRecorder();
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        stopRecorder();

        try (Cursor rows = App.getDatabase().query("SELECT id FROM Recording", null)) {
            assertEquals(0, rows.getCount());
        }
    }

    @Test
    public void wakeServiceWaitsInTheForegroundWithTheRecorderNotification() {
        RecorderWakeService wake = Robolectric.buildService(RecorderWakeService.class).create().get();
        Notification shown = shadowOf(wake).getLastForegroundNotification();
        assertEquals(AudioRecorderService.class.getName(), shown.getChannelId());
        assertTrue(shown.getSmallIcon() != null);
    }

    @Test
    public void refusedMicrophoneShowsTheFailureNotification() throws Exception {
        mic.refused = true;
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        startRecorder();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        String text = null;
        for (int i = 0; i < 2000 && !app.getString(com.peltemex.vivocallrecorder.R.string.error_recorder_failed).equals(text); i++) {
            Thread.sleep(5);
            Notification n = shadowOf(nm).getNotification(545);
            text = n == null ? null : n.extras.getString(Notification.EXTRA_TEXT);
        }
        assertEquals(app.getString(com.peltemex.vivocallrecorder.R.string.error_recorder_failed), text);
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        stopRecorder();
    }
}
