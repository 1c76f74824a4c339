/*
 * Abstract base for the compact recording row. It has the same constructor parameters and the same
 * nine public view fields as the full row binding, plus a Recording that subclasses set through
 * setRecording. The views not kept in fields, such as the containers and tvRunningTime, are passed
 * in but not stored.
 */
package com.peltemex.callrecorder.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.common.widgets.AppTextView;
import com.peltemex.callrecorder.repository.db.entities.Recording;
import com.peltemex.callrecorder.ui.widgets.MarkerSeekBar;

public abstract class RecordItemCompactBinding extends ViewDataBinding {
    public final AppCompatImageView directionIcon;
    public final AppCompatImageButton stopButton;
    public final AppTextView dateText;
    public final AppTextView durationText;
    public final AppCompatImageButton playButton;
    public final AppCompatImageView favoriteButton;
    public final MarkerSeekBar seekBar;
    public final AppCompatImageView favoriteIcon;
    public final AppTextView sizeText;

    /**
     * Read by the subclass during executeBindings; null gives the default outgoing, not-playing
     * row.
     */
    protected Recording recording;

    /**
     * The parameter names differ from the fields: ibExpandCollapse becomes stopButton,
     * ibSource becomes playButton and tvTime becomes sizeText.
     */
    protected RecordItemCompactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView appCompatImageView4
        , AppCompatImageView appCompatImageView
        , AppCompatImageButton ibExpandCollapse
        , AppCompatImageButton ibSource
        , AppCompatImageView appCompatImageView2
        , RelativeLayout playContainer
        , ConstraintLayout root
        , RelativeLayout seekContainer
        , MarkerSeekBar skProgress
        , AppTextView tvDate
        , AppTextView tvRunningTime
        , AppTextView tvTime
        , AppTextView tvTotalTime
    ) {
        // The subclass passes 0 here, so no observable fields are watched and only setRecording
        // triggers a rebind.
        super(_bindingComponent, _root, _localFieldCount);
        // appCompatImageView4 is the direction icon, tvDate is stored as dateText and tvTotalTime
        // as durationText.
        this.directionIcon = appCompatImageView4;
        this.stopButton = ibExpandCollapse;
        this.dateText = tvDate;
        this.durationText = tvTotalTime;
        this.playButton = ibSource;
        this.favoriteButton = appCompatImageView2;
        this.seekBar = skProgress;
        this.favoriteIcon = appCompatImageView;
        this.sizeText = tvTime;
    }

    /**
     * A call only records the new value and schedules a rebind, and the views change when the
     * pending bindings run.
     */
    public abstract void setRecording(Recording recording);
}
