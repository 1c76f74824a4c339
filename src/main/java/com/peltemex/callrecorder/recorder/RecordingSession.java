package com.peltemex.callrecorder.recorder;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.peltemex.callrecorder.App;

import java.io.File;

/**
 * One call's recording for AudioRecorderService: start(id) records the microphone into
 * "<id>.wav" (in the public folder chosen in the settings, else the app's private "recordings"
 * folder) until stop(), and the getters describe the file for its Recording row.
 */
public class RecordingSession {

    private static final String CHANNELS = "mono";

    private WavRecorder recorder;
    private String filePath;
    private int audioSource = -1;
    private boolean started = false;
    private boolean stopped = false;

    public RecordingSession() {
    }

    public void start(String uniqueId) throws RecorderException {
        File dir = recordingsDir(App.getAppContext());
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new RecorderException("Unable to create " + dir);
        }
        File file = new File(dir, uniqueId + ".wav");
        recorder = new WavRecorder(CHANNELS, file, this);
        filePath = file.getAbsolutePath();
        started = true;
        stopped = false;
    }

    public void stop() {
        if (recorder != null) {
            recorder.stop();
        }
        stopped = true;
    }

    private static File recordingsDir(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String location = prefs.getString("cr_storage_location", null);
        if ("public".equals(prefs.getString("cr_storage_visibility", "private")) && !TextUtils.isEmpty(location)) {
            return new File(location);
        }
        return new File(context.getFilesDir(), "recordings");
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isStopped() {
        return stopped;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFormat() {
        return "audio/x-wav";
    }

    public String getChannels() {
        return CHANNELS;
    }

    public int getSampleRate() {
        return recorder.audioRecord.getSampleRate();
    }

    /** Bits per second of the 16-bit PCM data. */
    public int getBitRate() {
        return getSampleRate() * recorder.channelCount * 16;
    }

    /** The MediaRecorder.AudioSource the recorder got, as stored in the Recording row. */
    public String getAudioSource() {
        return String.valueOf(audioSource);
    }

    /** Called by the recorder with the source its AudioRecord uses. */
    public void setAudioSource(int audioSource) {
        this.audioSource = audioSource;
    }
}
