package com.peltemex.callrecorder.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import com.peltemex.callrecorder.App;
import com.peltemex.callrecorder.AppSetup;
import com.peltemex.callrecorder.repository.db.dao.RecordingDao;
import com.peltemex.callrecorder.repository.db.entities.Recording;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

/** For the screen tests: recordings stored as the recording service stores them, with their files. */
public final class Recordings {
    private static int minute;

    private Recordings() {
    }

    /**
     * The app as the setup wizard leaves it; Room's queries run at once, their results reach the
     * screens through the main looper.
     */
    public static void setUp() {
        AppSetup.done();
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable r) { r.run(); }
            @Override public void postToMainThread(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
            @Override public boolean isMainThread() { return Looper.myLooper() == Looper.getMainLooper(); }
        });
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    public static void tearDown() {
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    public static void idle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** A tap on the middle of target, given to its row as the screen gives it: the view on top there gets it. */
    public static void tap(View row, View target) {
        int[] r = new int[2], t = new int[2];
        row.getLocationInWindow(r);
        target.getLocationInWindow(t);
        float x = t[0] - r[0] + target.getWidth() / 2f, y = t[1] - r[1] + target.getHeight() / 2f;
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** A finished call recording of name, as AudioRecorderService inserts and completes it. */
    public static Recording record(String name, int year, int month, int day, boolean favourite) throws Exception {
        RecordingDao dao = App.getRecordingDao();
        long time = new GregorianCalendar(year, month, day, 10, minute++ % 60).getTimeInMillis();
        Recording started = new Recording("0_" + time);
        started.setPhoneNumber("5550100");
        started.setApplicationPackage("default");
        started.setDate(new Date(time));
        started.setIncoming(true);
        started.setContactName(name);
        started.setCallIdentifier("0__" + name);
        started.setContactId(-1);
        long id = dao.insertAndGetId(started);
        File wav = new File(RuntimeEnvironment.getApplication().getFilesDir(), "recordings/0_" + time + ".wav");
        wav.getParentFile().mkdirs();
        writeWav(wav);
        Recording done = dao.findByIdAndState(id, 0);
        done.setStatus(1);
        done.setFileUri(wav.getPath());
        done.setAbsolutePath(wav.getPath());
        done.setDuration(3000);
        done.setAudioSizeInKb(wav.length() / 1024);
        done.setFavorite(favourite);
        dao.update(done);
        return dao.findByIdAndState(id, 1);
    }

    private static void writeWav(File file) throws Exception {
        int rate = 8000, frames = 3200;
        ByteBuffer b = ByteBuffer.allocate(44 + frames * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0x46464952).putInt(36 + frames * 2).putInt(0x45564157).putInt(0x20746d66).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16).putInt(0x61746164).putInt(frames * 2);
        for (int i = 0; i < frames; i++) b.putShort((short) (8000 * Math.sin(i * 0.3)));
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(b.array());
        }
    }
}
