/*
 * Observable holder of a position and a total length in the same unit, exposing a whole-number
 * percentage. Both setters notify observers under the same property id, so bound views re-read the
 * percent.
 */
package com.peltemex.callrecorder.ui.fragments;

import com.peltemex.callrecorder.base.ObservableModel;

import timber.log.Timber;

public class RecordingProgress extends ObservableModel {

    long progress = 0;
    long duration = 0;

    public long getDuration() {
        return duration;
    }

    public long getProgressPercent() {
        Timber.tag("RecordsLog_PO").d("Progress = " + progress + " : Duration  = " + duration);
        if (duration == 0) {
            return 0;
        }
        // Integer division truncates: a progress of 59999 out of 120000 gives 49. A zero duration
        // returns 0 instead of dividing.
        return progress * 100 / duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
        notifyPropertyChanged(5);
    }

    public void setProgress(long progress) {
        this.progress = progress;
        notifyPropertyChanged(5);
    }
}
