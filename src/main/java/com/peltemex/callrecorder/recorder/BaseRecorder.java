package com.peltemex.callrecorder.recorder;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.peltemex.callrecorder.App;
import com.peltemex.callrecorder.util.AppPreferences;
import com.peltemex.callrecorder.util.NotificationHelper;
import com.peltemex.vivocallrecorder.R;

/**
 * Sets up and starts a 44.1 kHz 16-bit PCM AudioRecord from the preferred source; subclasses
 * consume the data and report to the session.
 */
abstract class BaseRecorder {

    final int channelCount;
    protected final RecordingSession callback;
    final int bufferSize;
    final AudioRecord audioRecord;

    BaseRecorder(String channels, RecordingSession callback) throws RecorderException {
        // Any value other than "mono" selects two channels.
        channelCount = (channels.equals("mono")) ? 1 : 2;
        this.callback = callback;

        // Minimum buffer for the chosen format; the record itself gets ten times this to reduce
        // overruns.
        bufferSize = AudioRecord.getMinBufferSize(
                44100,
                channelCount == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO,
                AudioFormat.ENCODING_PCM_16BIT);

        // Recording starts in the constructor, so a constructed recorder is already capturing;
        // failures throw RecorderException.
        audioRecord = createAudioRecord();
        audioRecord.startRecording();
    }

    abstract void logMessage(String message);

    private AudioRecord createAudioRecord() throws RecorderException {

        int audioSource=getAudioSourceId();
        logMessage("Selectd audio source : "+getAudioSourceName());

        AudioRecord record = null;
        try {
            record = new AudioRecord(audioSource,
                    44100,
                    channelCount == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize * 10);

        } catch (Exception e) {
            // Wraps constructor failures such as an invalid source or missing permission so
            // callers handle one exception type.
            throw new RecorderException(e.getMessage());
        }
        

        // The session learns the source actually in use only when initialization succeeded.
        if (record.getState() == AudioRecord.STATE_INITIALIZED) {
            logMessage("createAudioRecord(): Audio source chosen: " + audioSource);
            // notify the callback that the audio has chosen and will be used
            callback.setAudioSource(record.getAudioSource());
        }

        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            final String errorMessage = "Unable to initialize AudioRecord";
            logMessage(errorMessage);
            throw new RecorderException(errorMessage);
        }

        return record;
    }


    /**
     * Replaces the foreground notification (same id 545) with an error message while the service
     * is alive.
     */
    static void notifyRecordingFailed() {
        if (AudioRecorderService.getInstance() != null) {
            final NotificationManager ntfmgr = (NotificationManager) App.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (ntfmgr != null) {
                Notification n = NotificationHelper.buildNotification(App.getAppContext(), 4, R.string.error_recorder_failed);
                ntfmgr.notify(545, n);
            }
        }
    }

    /**
     * stop must come before release; the object cannot be used after release.
     */
    void releaseRecorder() {
        audioRecord.stop();
        audioRecord.release();
    }

    /**
     * Maps stored preference 0 to 9 to an audio source; any other value falls back to
     * VOICE_RECOGNITION.
     */
    public int getAudioSourceId() {

        int savedAudioSource= AppPreferences.getAudioSource();

        if (savedAudioSource == 0) {
            return MediaRecorder.AudioSource.DEFAULT;
        }else if (savedAudioSource == 1) {
            return MediaRecorder.AudioSource.MIC;
        }else if (savedAudioSource == 2) {
            return MediaRecorder.AudioSource.VOICE_UPLINK;
        }else if (savedAudioSource == 3) {
            return MediaRecorder.AudioSource.VOICE_DOWNLINK;
        }else if (savedAudioSource == 4) {
            return MediaRecorder.AudioSource.VOICE_CALL;
        }else if (savedAudioSource == 5) {
            return MediaRecorder.AudioSource.CAMCORDER;
        }else if (savedAudioSource == 6) {
            return MediaRecorder.AudioSource.VOICE_RECOGNITION;
        }else if (savedAudioSource == 7) {
            return MediaRecorder.AudioSource.VOICE_COMMUNICATION;
        }else if (savedAudioSource == 8) {
            return MediaRecorder.AudioSource.UNPROCESSED;
        }else if (savedAudioSource == 9) {
            return MediaRecorder.AudioSource.VOICE_PERFORMANCE;
        }

        return MediaRecorder.AudioSource.VOICE_RECOGNITION;
    }

    /**
     * Must stay in step with getAudioSourceId, including the same fallback, because it is only
     * used to log the chosen source.
     */
    public String getAudioSourceName() {
        int savedAudioSource= AppPreferences.getAudioSource();

        if (savedAudioSource == 0) {
            return "MediaRecorder.AudioSource.DEFAULT";
        }else if (savedAudioSource == 1) {
            return "MediaRecorder.AudioSource.MIC";
        }else if (savedAudioSource == 2) {
            return "MediaRecorder.AudioSource.VOICE_UPLINK";
        }else if (savedAudioSource == 3) {
            return "MediaRecorder.AudioSource.VOICE_DOWNLINK";
        }else if (savedAudioSource == 4) {
            return "MediaRecorder.AudioSource.VOICE_CALL";
        }else if (savedAudioSource == 5) {
            return "MediaRecorder.AudioSource.CAMCORDER";
        }else if (savedAudioSource == 6) {
            return "MediaRecorder.AudioSource.VOICE_RECOGNITION";
        }else if (savedAudioSource == 7) {
            return "MediaRecorder.AudioSource.VOICE_COMMUNICATION";
        }else if (savedAudioSource == 8) {
            return "MediaRecorder.AudioSource.UNPROCESSED";
        }else if (savedAudioSource == 9) {
            return "MediaRecorder.AudioSource.VOICE_PERFORMANCE";
        }

        return "MediaRecorder.AudioSource.VOICE_RECOGNITION";
    }
}
