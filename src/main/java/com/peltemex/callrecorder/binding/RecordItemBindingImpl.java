package com.peltemex.callrecorder.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.common.widgets.AppTextView;
import com.peltemex.callrecorder.repository.db.entities.Recording;
import com.peltemex.callrecorder.ui.fragments.records.RecordTextBinder;
import com.peltemex.callrecorder.ui.widgets.MarkerSeekBar;
import com.peltemex.vivocallrecorder.R;

import java.util.Date;

/**
 * Implementation of a recording row; bit 0x1 means the recording changed and bit 0x2 means the
 * first bind, and either one causes a full rebind.
 */
public class RecordItemBindingImpl extends RecordItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are tagged views with no ids, so only slots 7 to 13 are listed here; the
        // array size 14 covers slots 0 to 13.
        sViewsWithIds.put(R.id.root, 7);
        sViewsWithIds.put(R.id.playContainer, 8);
        sViewsWithIds.put(R.id.iv_source, 9);
        sViewsWithIds.put(R.id.seek_container, 10);
        sViewsWithIds.put(R.id.tv_running_time, 11);
        sViewsWithIds.put(R.id.sk_progress, 12);
        sViewsWithIds.put(R.id.iv_fav, 13);
    }

    private final CardView root_card;

    private long dirtyFlags;

    public RecordItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. Slot 5 becomes directionIcon, slots 2 and 1
        // the stop and play buttons, and slots 6, 3 and 4 the date, size and duration
        // texts.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageButton) bindings[2]
                , (AppCompatImageButton) bindings[1]
                , (AppCompatImageView) bindings[9]
                , (RelativeLayout) bindings[8]
                , (ConstraintLayout) bindings[7]
                , (RelativeLayout) bindings[10]
                , (MarkerSeekBar) bindings[12]
                , (AppTextView) bindings[6]
                , (AppTextView) bindings[11]
                , (AppTextView) bindings[3]
                , (AppTextView) bindings[4]
        );
        // All bits start set until invalidateAll() narrows them to 0x2 for the first bind.
        this.dirtyFlags = 0xffffffffffffffffL;

        // The tags on the bound views are cleared after they have been collected.
        this.directionIcon.setTag(null);
        this.stopButton.setTag(null);
        this.playButton.setTag(null);
        this.root_card = (CardView) bindings[0];
        this.root_card.setTag(null);
        this.dateText.setTag(null);
        this.sizeText.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setRecording(Recording Recording) {
        // The field is written outside the lock; the dirty bit is then set under the lock so that
        // executeBindings() sees the change.
        this.recording = Recording;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 6, then asks for a rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during the bind sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Recording recording = this.recording;
        int stopVisibility = 0;
        int playVisibility = 0;
        long recordingDuration = 0;
        Date recordingDate = null;
        long recordingAudioSizeInKb = 0;
        Drawable directionIcon = null;

        // 0x3 covers both the recording-changed and the initial-bind bits; either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean recordingIncoming = false;
            int recordingPlayState = 0;
            // A null recording leaves the defaults: not incoming, play state 0, duration 0, no
            // date, size 0. These give the outgoing icon, a hidden stop button and a visible play
            // button.
            if (recording != null) {
                recordingIncoming = recording.isIncoming();
                recordingDuration = recording.getDuration();
                recordingDate = recording.getDate();
                recordingAudioSizeInKb = recording.getAudioSizeInKb();
                recordingPlayState = recording.getPlayState();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(recordingIncoming) {
                        // Bits 0x40 to 0x80 are set only on the local copy and are never read
                        // afterwards, so they have no effect.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            Context context;
            int iconRes;
            // The incoming flag selects the icon: incoming calls get ic_in_coming and all others
            // ic_out_going, and both are loaded with the directionIcon's context.
            if (recordingIncoming) {
                context = this.directionIcon.getContext();
                iconRes = R.drawable.ic_in_coming;
            }
            else {
                context = this.directionIcon.getContext();
                iconRes = R.drawable.ic_out_going;
            }
            directionIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, iconRes);

            // Only a play state of exactly 1 counts; play state 0, 2 or a negative play state all
            // take the other branch.
            boolean recordingPlayStateIsOne = recordingPlayState == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(recordingPlayStateIsOne) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

            // play state 1 shows the stop button and keeps the play button's space
            stopVisibility = recordingPlayStateIsOne ? View.VISIBLE : View.GONE;
            playVisibility = recordingPlayStateIsOne ? View.INVISIBLE : View.VISIBLE;
        }
        // All views are updated together, so a rebind without a recording resets every view to the
        // defaults.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.directionIcon, directionIcon);
            this.stopButton.setVisibility(stopVisibility);
            this.playButton.setVisibility(playVisibility);
            // The text targets are crossed: the duration goes to dateText, the size to
            // sizeText and the date to durationText.
            RecordTextBinder.setDurationText(this.dateText, recordingDuration);
            RecordTextBinder.setSizeText(this.sizeText, recordingAudioSizeInKb);
            RecordTextBinder.setClockText(this.durationText, recordingDate);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported until executeBindings() copies and clears the flags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The first bind uses 0x2 so that it is kept apart from the recording-changed bit 0x1;
            // both fall within the 0x3 mask.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (6 == variableId) {
            setRecording((Recording) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
