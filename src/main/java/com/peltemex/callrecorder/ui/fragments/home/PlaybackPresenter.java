/*
 * Plays a recording after shifting its pitch and boosting its loudness, and reports start,
 * progress and end to the attached PlaybackView. onItemClick reads the stored pitch and volume,
 * and a SoundTouchTask writes a processed WAV into app storage on a background thread; that same
 * thread then calls startPlayback to open a MediaPlayer on the output with a LoudnessEnhancer. A
 * Timer polling every 10 ms pushes duration and progress into the Recording and the view. Either
 * that timer or the player's completion listener ends playback through onPlaybackCompleted and
 * releasePlayer. The player, timer, playingRecording and playingPosition are shared by the UI,
 * task and timer threads, and startPlayback, releasePlayer, togglePlayback and the timer body all
 * lock on the presenter.
 */
package com.peltemex.callrecorder.ui.fragments.home;

import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.audiofx.LoudnessEnhancer;
import android.os.AsyncTask;
import android.util.Log;

import androidx.preference.PreferenceManager;

import com.peltemex.callrecorder.App;
import com.peltemex.callrecorder.base.CallbackHolder;
import com.peltemex.callrecorder.repository.db.entities.Recording;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.surina.soundtouch.SoundTouch;

import timber.log.Timber;

public class PlaybackPresenter extends CallbackHolder<PlaybackView> {
    private MediaPlayer player;
    /**
     * Row index of the current recording in the view's list; handlePlaybackEnded sets it to -1,
     * while a new presenter starts at 0.
     */
    private int playingPosition;
    private Recording playingRecording;

    /**
     * Replaced on every startPositionUpdates call; releasePlayer cancels it but keeps the
     * reference.
     */
    Timer positionTimer;
    /**
     * Boost factor from 5 to 50, picked by processRecording from the stored volume and turned into
     * millibels by startPlayback; it keeps its last value when the volume is outside 0 to 100.
     */
    int loudnessGain;
    SharedPreferences preferences;
    private String pitchKey = "PITCH", volumeKey = "VOLUME";
    private float pitch;
    private int volume;
    /**
     * Millisecond offset that togglePlayback seeks to on resume; only setSeekPosition sets it.
     */
    int seekPosition;
    /**
     * Holds the instance from the latest processFile call, so each run replaces the previous one.
     */
    private SoundTouch soundTouch;

    private void startPositionUpdates() {
        Log.d("HomePresenter_PR", "startUpdatingPosition: playingPosition " + playingPosition);
        // The old timer is cancelled first so a resume after a pause does not leave two pollers
        // running.
        if (positionTimer != null) {
            positionTimer.cancel();
            positionTimer = null;
        }
        positionTimer = new Timer();
        // The first run is immediate and the rest follow every 10 ms on the timer's own thread,
        // which is why view updates go through postIfAttached.
        positionTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Locks the presenter so startPlayback or releasePlayer cannot swap or release the
                // player between the null check and the reads below.
                synchronized (PlaybackPresenter.this) {
                try {
                    if (player != null) {
                        int totalDuration = player.getDuration();
                        int currentPosition = player.getCurrentPosition();
                        Log.d("HomePresenter_PR", "run: check totalDuration" + totalDuration);
                        Log.d("HomePresenter_PR", "run: check currentPosition" + currentPosition);
                        // Reaching the duration ends playback: the row is reset, the end is posted
                        // and the player is released.
                        if (currentPosition == 117 && totalDuration == 117 || currentPosition == totalDuration) {
                            positionTimer.cancel();
                            onPlaybackCompleted();
                            releasePlayer();
                        } else if (currentPosition <= totalDuration) {
                            Log.d("HomePresenter_PR", "run: totalDuration - currentPosition" + (totalDuration - currentPosition));
                            setDuration(totalDuration);
                            updateProgress(currentPosition);
                        } else if (totalDuration != 0 && currentPosition != 0) {
                            Log.d("HomePresenter_PR", "run: Audio file played successfully");
                            positionTimer.cancel();
                            onPlaybackCompleted();
                            releasePlayer();
                        } else {
                            Log.d("HomePresenter_PR", "run: Audio file played successfully");
                            positionTimer.cancel();
                            onPlaybackCompleted();
                            releasePlayer();
                        }
                    }
                } catch (Exception ex) {
                    // Any exception ends the row and stops polling, but this path does not release
                    // the player.
                    Log.e("HomePresenter_PR", "run: Mediaplayer issue" + ex);
                    Log.d("HomePresenter_PR", "run: Audio file played successfully");
                    positionTimer.cancel();
                    onPlaybackCompleted();
                }
                }
            }
        }, 0, 10);

    }

    /**
     * Invoked when last audio playing is ended
     */
    private void handlePlaybackEnded() {
        // Runs through the post from onPlaybackCompleted; the view learns the row first, then the
        // index and recording are cleared so a later onPlaybackCompleted returns early.
        log("View : onPlaybackEnded");
        getCallback().onPlaybackEnded(playingPosition);

        playingPosition = -1;
        playingRecording = null;
    }

    private void reportProgress(int progress) {
        log("Progress : " + progress);
        // Progress is dropped when no view is attached; otherwise it is also stored as the current
        // recording's playback position.
        if (getCallback() != null) {
            getCallback().onProgressChanged(playingPosition, progress);

            if (playingRecording != null) {
                playingRecording.setPlaybackPosition(progress);

            }
        }
    }


    /**
     * Called from the SoundTouchTask background thread with the processed file; the lock keeps it
     * from overlapping releasePlayer, togglePlayback or the timer body.
     */
    private synchronized void startPlayback(final int position, String filePath) {

        playingPosition = position;

        if (player != null) {
            player.stop();
            player = null;
        }

        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);

        try {
            // The file is opened as a stream and handed over by descriptor; any failure from
            // opening through enhancer setup ends the row and releases the player.
            File fis = new File(filePath);
            FileInputStream is = new FileInputStream(fis);
            player.setDataSource(is.getFD());
            player.prepare();
            // Target gain in millibels from the boost factor: 5 gives round(0.699 × 2000) = 1398,
            // 10 gives 2000 and 50 gives 3398.
            int amp = (int) Math.round(Math.log10(loudnessGain) * 2000);
            LoudnessEnhancer enhancer = new LoudnessEnhancer(player.getAudioSessionId());
            enhancer.setTargetGain(amp);
            enhancer.setEnabled(true);

        } catch (Exception e) {
            e.printStackTrace();
            onPlaybackCompleted();
            releasePlayer();
            return;
        }

        // Completion ends the row in the view (the position timer may miss the last position),
        // then releases the player.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                onPlaybackCompleted();
                releasePlayer();
            }
        });
        player.start();
        // Polling starts only after the player has started, so the first tick reads a running
        // player.
        startPositionUpdates();
    }


    /**
     * Play state 0 marks the current recording as not playing; onItemClick and togglePlayback
     * branch on it.
     */
    public synchronized void releasePlayer() {
        // Also called from the timer thread and the completion listener; repeated calls do nothing
        // more because the player is nulled and Timer.cancel may be called again.
        if (player != null) {
            player.release();
            player = null;
        }
        if (positionTimer != null) {
            positionTimer.cancel();
        }
        // Only the current recording's state is reset, and only while one is set.
        if (playingRecording != null) {
            playingRecording.setPlayState(0);
        }
    }

    public void displayRecordings(List<Recording> items) {
        getCallback().showRecordings(items);

    }

    public void displaySearchResults(List<Recording> items) {
        getCallback().showSearchResults(items);
    }

    @Override
    public void clearCallback() {
        super.clearCallback();
        // Detaching the view also stops and releases playback.
        releasePlayer();
    }

    public void attachView(PlaybackView view) {

        super.setCallback(view);
    }


    public void onFragmentAttached(androidx.fragment.app.FragmentActivity historyRecordsFragment) {
    }

    //load Pitch
    public Float loadPitch() {
        // The default pitch is 1.1 when none is stored; processFile applies it as semitones.
        pitch = PreferenceManager.getDefaultSharedPreferences(App.getAppContext()).getFloat(pitchKey, 1.1f);
        Timber.d("loadPitchData: %s", pitch);
        return pitch;
    }

    //load Volume
    public Integer loadVolume() {
        preferences = PreferenceManager.getDefaultSharedPreferences(App.getAppContext());
        // The default is 0, which processRecording maps to the smallest boost factor, 5.
        volume = preferences.getInt(volumeKey, 0);
        Timber.d("loadVolumeData: %s", volume);
        return volume;
    }

    public void log(String message) {
        Timber.tag("HomePresenter_PR").d(message);
    }

    public void setDuration(int duration) {

        log("Duration received : " + duration);
        // Stored only on the current recording; onPlaybackCompleted passes 0 to reset the row.
        if (playingRecording != null) {
            playingRecording.setPlaybackDuration(duration);

        }

    }

    /**
     * A click on a different row first stops whatever is playing and ends that row in the view.
     * Then play state 1 means stop and play state 0 means process and play; any other play state,
     * such as 2 for paused, does nothing here.
     */
    public void onItemClick(Recording item, int position) {
        final PlaybackView view = getCallback();

        if (playingPosition != position) {
            // Copied because the play-state-0 branch below sets playingPosition to the new row
            // before the posted task runs.
            final int previousPosition = playingPosition;
            // This also puts the previous recording's play state back to 0.
            releasePlayer();
            postIfAttached(new Runnable() {
                @Override
                public void run() {
                    log("View : onPlaybackEnded : " + previousPosition);
                    // view was read when the click arrived, so the callback goes to that instance.
                    view.onPlaybackEnded(previousPosition);
                }
            });
        }

        //if same track is clicked on while playing
        if (item.getPlayState() == 1) {
            log("onItemClick : IntConstants.PlayerState.PLAYING");
            releasePlayer();
            postIfAttached(new Runnable() {
                @Override
                public void run() {
                    log("View : onPlaybackEnded : " + position);
                    view.onPlaybackEnded(position);
                }
            });
            //if not playing
        } else if (item.getPlayState() == 0) {
            // processFile later passes playingPosition to startPlayback, so a newer click that
            // arrives while processing runs moves playback to the newer row's index.
            playingRecording = item;
            playingPosition = position;
            log("onItemClick : IntConstants.PlayerState.NOT_PLAYING");
            // The processed audio is written to app storage as the item's file path plus ".wav".
            // The source audio path is read from the item's absolutePath field.
            File outputFile = new File(App.getAppContext().getFilesDir(), item.getFileName() + ".wav");
            String outputPath = outputFile.getAbsolutePath();
            processRecording(item.getAbsolutePath(),outputPath);

            // Processing and playback happen later on the task thread, but onPlaybackStarted is
            // posted right away, before any audio plays.
            postIfAttached(new Runnable() {
                @Override
                public void run() {
                    log("View : onPlaybackStarted " + position);
                    view.onPlaybackStarted(position);
                }
            });
        }
    }

    public void onPlaybackCompleted() {
        // With no current recording nothing is reported, so a second completion after
        // handlePlaybackEnded has run does nothing.
        if (playingRecording == null) {
            return;
        }
        // Duration is cleared on the recording right away, while progress 0 and the end are posted
        // for the view.
        setDuration(0);
        updateProgress(0);
        log("onPlaybackCompleted");
        postIfAttached(() -> {
            handlePlaybackEnded();
        });
    }

    public void updateProgress(final int progress) {
        postIfAttached(() -> reportProgress(progress));
    }

    public void setSeekPosition(Recording item, int position) {
        // Only the position is kept; the recording argument is not used.
        this.seekPosition = position;

    }

    /**
     * With pause true, play state 1 becomes 2 and the player pauses. With false, play state 2
     * becomes 1 and the player resumes and seeks to the stored seek position. Any other play state
     * leaves the player unchanged.
     */
    public synchronized void togglePlayback(Recording recording, boolean pause) {
        //only pause or resume, do not accept listener arg changes
        if (this.playingRecording != null && player != null) {

            if (pause) {
                if (this.playingRecording.getPlayState() == 1) {

                    this.playingRecording.setPlayState(2);
                    player.pause();
                }
            } else {
                if (this.playingRecording.getPlayState() == 2) {

                    this.playingRecording.setPlayState(1);
                    player.start();
                    startPositionUpdates();
                    // The seek follows start and the new poller, so resume lands on the stored
                    // seek position rather than where the pause left off.
                    player.seekTo(seekPosition);
                }
            }

        }
    }

    /**
     * Apply voice effect
     */
    protected void processRecording(String path, String filePath) {

        // Both preferences are read on every call, so a change in settings applies to the next
        // processed recording.
        volume = loadVolume();
        pitch = loadPitch();
        // Each band of 10 maps to a factor 5 higher; for example, volume 37 falls in 30 to 39 and
        // gives 20, and 90 to 100 gives 50.
        if (volume >= 0 && volume < 10) {
            loudnessGain = 5;
        } else if (volume >= 10 && volume < 20) {
            loudnessGain = 10;
        } else if (volume >= 20 && volume < 30) {
            loudnessGain = 15;
        } else if (volume >= 30 && volume < 40) {
            loudnessGain = 20;
        } else if (volume >= 40 && volume < 50) {
            loudnessGain = 25;
        } else if (volume >= 50 && volume < 60) {
            loudnessGain = 30;
        } else if (volume >= 60 && volume < 70) {
            loudnessGain = 35;
        } else if (volume >= 70 && volume < 80) {
            loudnessGain = 40;
        } else if (volume >= 80 && volume < 90) {
            loudnessGain = 45;
        } else if (volume >= 90 && volume <= 100) {
            loudnessGain = 50;
        }

        try {
            SoundTouchTask st = new SoundTouchTask();
            // ProcessParams is an inner class of the task, so it is built through the task
            // instance.
            SoundTouchTask.ProcessParams p = st.new ProcessParams();
            p.inputPath = path;
            p.outputPath = filePath;
            p.pitch = pitch;
            // execute returns at once; the result of processFile is not read back here.
            st.execute(p);
            Log.d("HomePresenter_PR", "process: " + p);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected class SoundTouchTask extends AsyncTask<SoundTouchTask.ProcessParams, Integer, Long> {
        @Override
        protected Long doInBackground(ProcessParams... params) {
            return processFile(params[0]);
        }

        public final class ProcessParams {
            String inputPath;
            String outputPath;
            float pitch;
        }

        /**
         * Processes the file according to parameters given
         */
        public final long processFile(ProcessParams params) {
            // Runs on the task thread; the new instance is stored in the presenter's field.
            soundTouch = new SoundTouch();
            soundTouch.setPitchSemiTones(params.pitch);
            //get file opening timestamp
            Log.i("SoundTouch", "process file " + params.inputPath);
            long start = System.currentTimeMillis();
            // Blocks until the output file is written; the elapsed time is logged in seconds.
            int result = soundTouch.processFile(params.inputPath, params.outputPath);

            //get time required for operation
            Log.i("SoundTouch", "process file done, duration = " + (System.currentTimeMillis() - start) * 0.001f);
            // A non-zero result returns -1 without playing.
            if (result != 0) {
                SoundTouch.getErrorString();
                return -1;
            }
            // Nothing is played once the view has detached.
            if (getCallback() == null) {
                return -1;
            }
            // Playback starts on this background thread with the index current at this moment, not
            // necessarily the one clicked.
            startPlayback(playingPosition,params.outputPath);
            return 0;
        }
    }
}
