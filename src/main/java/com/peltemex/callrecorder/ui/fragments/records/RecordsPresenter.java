/*
 * Drives playback of call recordings shown in a list view. A click on an idle item makes it the
 * current recording. It then runs a SoundTouch pitch shift on a background AsyncTask, writing a
 * WAV file into the app's files directory. When that finishes, the task opens a MediaPlayer on the
 * result with a LoudnessEnhancer gain. A Timer polling every 10 ms then pushes duration and
 * progress into the current Recording and the view until the end is reached. The player, timer,
 * current recording and playing position are shared by the UI, task and timer threads; playFile,
 * releasePlayer, togglePlayback and each timer tick lock the presenter.
 */
package com.peltemex.callrecorder.ui.fragments.records;

import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.audiofx.LoudnessEnhancer;
import android.os.AsyncTask;
import android.text.format.DateFormat;
import android.util.Log;

import androidx.preference.PreferenceManager;

import com.peltemex.callrecorder.App;
import com.peltemex.callrecorder.base.CallbackHolder;
import com.peltemex.callrecorder.repository.db.dao.RecordingDao;
import com.peltemex.callrecorder.repository.db.entities.Recording;
import com.peltemex.callrecorder.repository.models.LabelHolder;
import com.peltemex.callrecorder.util.DateUtils;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import net.surina.soundtouch.SoundTouch;

import timber.log.Timber;

public class RecordsPresenter extends CallbackHolder<RecordsView> {

    private MediaPlayer mediaPlayer;
    private SoundTouch mSoundTouch;
    private RecordingDao repository;
    SharedPreferences pitchPreferences;
    private float mPitch;
    private int mTempo;
    private String pitch = "PITCH";
    private String tempo = "VOLUME";
    /**
     * Recording being played, set by onItemClick and cleared in handlePlaybackEnded;
     * onPlaybackCompleted does nothing while it is null.
     */
    private Recording currentRecording;
    /**
     * List position of the playing item, or -1 after playback ends; the processing task reads it
     * only when it finishes, to tell playFile which position to report.
     */
    private int playingPosition;
    /**
     * Seek target in milliseconds applied when playback resumes, written by rememberPosition.
     */
    int savedPosition;
    int[] levels = new int[5];

    public RecordsPresenter() {
        TimeUnit.SECONDS.toMillis(1);
        repository = App.getDatabase().recordingDao();
        logMessage("Player initialized...");
    }

    public void displayRecordings(List<Recording> recordings) {
        getCallback().showItems(buildListItems(recordings));
    }

    @Override
    public void clearCallback() {
        super.clearCallback();
        releasePlayer();
    }

    public void attachView(RecordsView view) {
        super.setCallback(view);
    }

    protected List<Object> buildListItems(List<Recording> recordings) {
        List<Object> result = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        Calendar currentCalendar = null;
        // Deleted recordings are skipped completely. A new LabelHolder is added whenever the day
        // changes from the last recording kept, so the input must be sorted by date for each day
        // to get a single label.
        for (int i = 0; i < recordings.size(); i++) {
            // A fresh Calendar per recording is needed because currentCalendar keeps a reference
            // to the last kept one; reusing one instance would make every comparison look like the
            // same day.
            Calendar recordingCalendar = Calendar.getInstance();
            Recording call = recordings.get(i);
            if (call.isDeleted()) {
                continue;
            }
            recordingCalendar.setTime(call.getDate());
            if (!DateUtils.isSameDay(recordingCalendar, currentCalendar)) {
                String label = DateFormat.format("MMM d ,yyyy", recordingCalendar).toString();
                result.add(new LabelHolder(label));
                result.add(recordings.get(i));
                currentCalendar = recordingCalendar;
            } else {
                result.add(recordings.get(i));
            }
        }
        return result;
    }

    /**
     * Runs through postIfAttached from onPlaybackCompleted; setting playingPosition to -1 and
     * clearing currentRecording marks that nothing is playing, so later completions return early.
     */
    private void handlePlaybackEnded() {
        logMessage("View : onPlaybackEnded");
        getCallback().onPlaybackEnded(playingPosition);
        playingPosition = -1;
        currentRecording = null;
    }

    /**
     * Stores the progress on the current Recording as well as telling the view; with no attached
     * view neither is updated.
     */
    private void handleProgress(int progress) {
        logMessage("Progress : " + progress);
        if (getCallback() != null) {
            getCallback().onProgressChanged(playingPosition, progress);
            if (currentRecording != null) {
                currentRecording.setPlaybackPosition(progress);
            }
        }
        Log.d("RecordsLog_PR", "onPositionChanged: progress "+progress);
    }

    /**
     * Called on the processing task's background thread with the processed file. The previous
     * player is stopped and replaced, and the new one is prepared synchronously. Any failure in
     * opening, preparing or adding the gain effect ends playback through onPlaybackCompleted and
     * releases the player before anything starts.
     */
    private synchronized void playFile(int position, String outputFile) {

        this.playingPosition = position;

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            File file = new File(outputFile);
            FileInputStream fis = new FileInputStream(file);
            mediaPlayer.setDataSource(fis.getFD());
            mediaPlayer.prepare();
            /**sound increase*/
            int LEVEL = (int) Math.round(Math.log10(loudness) * 2000);
            LoudnessEnhancer loudness = new LoudnessEnhancer(mediaPlayer.getAudioSessionId());
            loudness.setTargetGain(LEVEL);
            loudness.setEnabled(true);

        } catch (Exception e) {
            e.printStackTrace();
            onPlaybackCompleted();
            releasePlayer();
            return;
        }

        // Release the player once playback finishes
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer arg0) {
                onPlaybackCompleted();
                releasePlayer();
            }
        });
        // Polling begins only once the player has started.
        mediaPlayer.start();
        startPositionUpdates();
    }

    public Float loadPitch() {
        // Default pitch is 110/100 = 1.1, later passed to SoundTouch as semitones.
        mPitch = PreferenceManager.getDefaultSharedPreferences(App.getAppContext()).getFloat(pitch, (float) 110 / 100);
        Timber.d("loadPitchData: %s", mPitch);
        return mPitch;
    }

    public Integer loadTempo() {
        pitchPreferences = PreferenceManager.getDefaultSharedPreferences(App.getAppContext());
        // Read under the key held by tempo, default 0; processAudio maps it to a loudness step.
        mTempo = pitchPreferences.getInt(tempo, 0);
        Timber.d("loadVolumeData: %s", mTempo);
        return mTempo;
    }

    // Индикатор прогресса
    Timer positionTimer;

    /**
     * Replaces any running timer and polls every 10 ms, starting with no delay. Each tick runs
     * under the presenter lock, so it cannot interleave with playFile, releasePlayer or
     * togglePlayback. When the current position reaches or passes the duration, the timer cancels
     * itself and ends playback. Otherwise it pushes duration and position to the Recording and the
     * view. After releasePlayer, ticks find no player and do nothing.
     */
    private void startPositionUpdates() {

        Log.d("RecordsLog_PR", "startUpdatingPosition: playingPosition "+ playingPosition);
        if (positionTimer != null) {
            positionTimer.cancel();
            positionTimer = null;
        }
        positionTimer = new Timer();
        positionTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (RecordsPresenter.this) {
                try{
                    if (mediaPlayer != null) {
                        final int total = mediaPlayer.getDuration();
                        final int current = mediaPlayer.getCurrentPosition();
                        Log.d("RecordsLog_PR", "run: check totalDuration"+total);
                        Log.d("RecordsLog_PR", "run: check currentPosition"+current);
                        if(current == 117 && total == 117 || current == total){
                            positionTimer.cancel();
                            onPlaybackCompleted();
                            releasePlayer();
                        }else if (current <= total) {
                            Log.d("RecordsLog_PR", "run: totalDuration - currentPosition"+(total - current));
                            // setDuration needs a non-null currentRecording; if it is null the
                            // call throws and the catch below cancels the timer.
                            setDuration(total);
                            updateProgress(current);
                        }else if (total != 0 && current != 0) {
                            Log.d("RecordsLog_PR", "run: Audio file played successfully");
                            positionTimer.cancel();
                            onPlaybackCompleted();
                            releasePlayer();
                        }else {
                            Log.d("RecordsLog_PR", "run: Audio file played successfully");
                            positionTimer.cancel();
                            onPlaybackCompleted();
                            releasePlayer();
                        }
                    }
                }catch (Exception e){
                    Log.e("RecordsLog_PR", "run: Mediaplayer issue"+e);
                    Log.d("RecordsLog_PR", "run: Audio file played successfully");
                    positionTimer.cancel();
                    onPlaybackCompleted();
                }
                }
            }
        }, 0, 10);
    }


    /**
     * Loudness step from 5 to 50, chosen by processAudio and read by playFile; it keeps its
     * previous value when the stored level is outside 0 to 100.
     */
    int loudness;

    /**
     * Maps the stored level in steps of ten to 5 more loudness per step: 0 to 9 gives 5, 37 gives
     * 20, and 90 to 100 gives 50. The pitch travels with the paths to the task, but loudness is
     * passed through the field, so it must be set before the task reaches playFile.
     */
    protected void processAudio(String audioPathToBeProcess, String outputFilePath) {

        mTempo = loadTempo();
        mPitch = loadPitch();

        if(mTempo >=0 && mTempo <10){
            loudness = 5;
        }else if(mTempo >=10 && mTempo <20){
            loudness = 10;
        }else if(mTempo >=20 && mTempo <30){
            loudness = 15;
        }else if(mTempo >=30 && mTempo <40){
            loudness = 20;
        }else if(mTempo >=40 && mTempo <50){
            loudness = 25;
        }else if(mTempo >=50 && mTempo <60){
            loudness = 30;
        }else if(mTempo >=60 && mTempo <70){
            loudness = 35;
        }else if(mTempo >=70 && mTempo <80){
            loudness = 40;
        }else if(mTempo >=80 && mTempo <90){
            loudness = 45;
        }else if(mTempo >=90 && mTempo <=100){
            loudness = 50;
        }

        try {
            AudioProcessTask task = new AudioProcessTask();
            AudioProcessTask.ProcessParams params = task.new ProcessParams();
            params.inputPath = audioPathToBeProcess;
            params.outputPath = outputFilePath;
            params.pitchValue = mPitch;
            // execute returns at once; the task plays the output itself when processing succeeds.
            task.execute(params);
            Log.d("RecordsLog_PR", "process: "+ params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inner class so the worker thread can reach the presenter's SoundTouch field, playingPosition
     * and playFile.
     */
    protected class AudioProcessTask extends AsyncTask<AudioProcessTask.ProcessParams, Integer, Long> {

        /**
         * Inner class of the task, so each instance is created through an existing task as
         * task.new ProcessParams().
         */
        public final class ProcessParams {
            String inputPath;
            String outputPath;
            float pitchValue;
        }

        @Override
        protected Long doInBackground(AudioProcessTask.ProcessParams... params) {
            // Only the first parameter set is processed.
            return process(params[0]);
        }

        public final long process(AudioProcessTask.ProcessParams processParams) {
            mSoundTouch = new SoundTouch();
            mSoundTouch.setPitchSemiTones(processParams.pitchValue);

            Log.i("SoundTouch", "process file " + processParams.inputPath);
            long startTime = System.currentTimeMillis();

            // Writes the processed audio to outputPath; a non-zero result means failure.
            int res = mSoundTouch.processFile(processParams.inputPath, processParams.outputPath);

            Log.i("SoundTouch", "process file done, duration = " + (System.currentTimeMillis() - startTime) * 0.001f);

            // On failure -1 is returned and playback never starts.
            if (res != 0) {
                SoundTouch.getErrorString();
                return -1;
            }
            // Because playingPosition is read only here, a click on another item during processing
            // changes the position this playback reports.
            playFile(playingPosition, processParams.outputPath);
            return 0;
        }
    }

    /**
     * Synchronized with playFile and the timer, so a tick never polls a player in the middle of
     * release.
     */
    public synchronized void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void logMessage(String s) {
        Timber.tag("RecordsLog_PR").d(s);
    }

    /**
     * Requires currentRecording to be non-null.
     */
    public void setDuration(int duration) {
        logMessage("Duration received : " + duration);
        currentRecording.setPlaybackDuration(duration);
    }

    /**
     * Selecting a different position releases the current player and tells the view the old item
     * ended. What happens next depends on play state: play state 1 stops playback, and play state 0
     * starts processing and then playback.
     */
    public void onItemClick(Recording recording, int position) {
        // Tells the view the old position ended before any new playback starts; this is posted
        // even when playingPosition is -1.
        if (playingPosition != position) {
            final int previousPosition = playingPosition;
            releasePlayer();
            postIfAttached(new Runnable() {
                @Override
                public void run() {
                    logMessage("View : onPlaybackEnded : " + previousPosition);
                    getCallback().onPlaybackEnded(previousPosition);
                }
            });
        }
        // 1 = playing, 0 = not playing
        if (recording.getPlayState() == 1) {
            logMessage("onItemClick : IntConstants.PlayerState.PLAYING");
            // Stop the current recording
            releasePlayer();
            postIfAttached(new Runnable() {
                @Override
                public void run() {
                    logMessage("View : onPlaybackEnded : " + position);
                    getCallback().onPlaybackEnded(position);
                }
            });
        } else if (recording.getPlayState() == 0) {
            // Set before processAudio because the task reads playingPosition and the timer writes
            // into currentRecording once playback starts.
            currentRecording = recording;
            playingPosition = position;
            logMessage("onItemClick : IntConstants.PlayerState.NOT_PLAYING");

            //Call Sound Touch Method with song path
            String inputFilePath = recording.getAbsolutePath();
            String outputFileName = recording.getFileName() + ".wav";
            String outputFilePath = new File(App.getAppContext().getFilesDir(), outputFileName).getAbsolutePath();
            //Call Sound Touch class to process audio
            processAudio(inputFilePath, outputFilePath.toString());

            // The started state is posted right after processing is queued, before the file is
            // actually playing.
            postIfAttached(new Runnable() {
                @Override
                public void run() {
                    logMessage("View : onPlaybackStarted " + position);
                    getCallback().onPlaybackStarted(position);
                }
            });
        }
    }

    /**
     * Resets duration and progress to 0 on the Recording and the view, then posts the ended state;
     * returns at once when no recording is current.
     */
    public void onPlaybackCompleted() {
        if (currentRecording == null) {
            return;
        }
        setDuration(0);
        updateProgress(0);
        logMessage("onPlaybackCompleted");
        postIfAttached(() -> handlePlaybackEnded());
    }

    public void updateProgress(int progress) {
        postIfAttached(() -> handleProgress(progress));
    }

    /**
     * The recording argument is not used; only the seek target is stored.
     */
    public void rememberPosition(Recording recording, int position) {
        savedPosition = position;
    }

    /**
     * Pausing moves play state 1 to 2. Resuming moves 2 to 1, restarts the progress timer and seeks
     * to the position stored by rememberPosition.
     */
    public synchronized void togglePlayback(Recording recording, boolean pause) {
        // Does nothing unless a recording is current and a player exists; pausing from any state
        // but 1, or resuming from any state but 2, is ignored.
        if (currentRecording != null && mediaPlayer != null) {
            // 1 = playing, 2 = paused
            if (pause) {
                if (currentRecording.getPlayState() == 1) {
                    currentRecording.setPlayState(2);
                    mediaPlayer.pause();
                }
            } else if (currentRecording.getPlayState() == 2) {
                currentRecording.setPlayState(1);
                mediaPlayer.start();
                startPositionUpdates();
                // Resumes from savedPosition rather than from where pause stopped.
                mediaPlayer.seekTo(savedPosition);
            }
        }
    }
}
