/*
 * Abstract base for a recording row binding. It keeps nine of the views passed to its constructor
 * as public fields and holds the Recording that a subclass stores through setRecording and reads
 * when it binds. Callers reach the row's views only through these fields, so the field a view is
 * stored in, not the parameter it came in as, decides which view code touches.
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

public abstract class RecordItemBinding extends ViewDataBinding {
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
     * Set only through a subclass's setRecording and read when the bindings run; the
     * implementation in this package treats null as a row with default values.
     */
    protected Recording recording;

    /**
     * The parameter names come from the layout and differ from the field names: for example
     * ibExpandCollapse is stored as stopButton and tvTime as sizeText. Views that are not
     * assigned here are not reachable through this class.
     */
    protected RecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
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
        // The subclass passes 0 local fields, so no observable objects are tracked and changes to
        // a Recording show only after setRecording is called again.
        super(_bindingComponent, _root, _localFieldCount);
        this.directionIcon = appCompatImageView4;
        this.stopButton = ibExpandCollapse;
        this.dateText = tvDate;
        this.durationText = tvTotalTime;
        this.playButton = ibSource;
        this.favoriteButton = appCompatImageView2;
        this.seekBar = skProgress;
        // favoriteIcon takes the second image parameter and favoriteButton the fifth, so swapping
        // these two arguments in a subclass would swap the two views.
        this.favoriteIcon = appCompatImageView;
        this.sizeText = tvTime;
    }

    /**
     * The implementation stores the value, marks it dirty and asks for a rebind, so the views
     * change on the next binding pass, not inside this call.
     */
    public abstract void setRecording(Recording recording);
}
