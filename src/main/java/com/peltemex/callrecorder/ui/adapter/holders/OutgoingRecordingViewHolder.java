/*
 * Binds one recording row: play, stop and favorite buttons, a seekbar tied to the recording's
 * playback progress, and a long-press context menu. The owning adapter sets the listeners and
 * selection mode and then calls bindRecording. Each click handler reads the listener fields only
 * when it fires, so listeners set after binding still take effect. A long press first reports the
 * row's current adapter position to the position listener and then lets the context menu open.
 * Rebinding detaches the progress callback left on the previous recording, so a holder follows
 * only one recording's progress at a time.
 */
package com.peltemex.callrecorder.ui.adapter.holders;

import android.util.Log;
import android.view.ContextMenu;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.Observable;

import com.peltemex.callrecorder.binding.RecordItemCompactBinding;
import com.peltemex.callrecorder.repository.db.entities.Recording;
import com.peltemex.callrecorder.ui.fragments.RecordingProgress;
import com.peltemex.callrecorder.ui.listener.ItemClickListener;
import com.peltemex.callrecorder.ui.listener.PlayerControlListener;
import com.peltemex.callrecorder.ui.listener.PositionListener;
import com.peltemex.callrecorder.ui.viewholder.ClickableViewHolder;
import com.peltemex.vivocallrecorder.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class OutgoingRecordingViewHolder extends ClickableViewHolder<Recording>
        implements View.OnCreateContextMenuListener {

    RecordItemCompactBinding binding;
    /**
     * The last recording bound. onCreateContextMenu reads it, so it is null until the first bind.
     */
    Recording recording;
    /**
     * Read when bindRecording runs and again when the menu opens, so it must be set before binding
     * for the direction icon to change.
     */
    boolean selectionMode = false;
    private PositionListener longClickListener;
    ItemClickListener<Recording> recordingListener;
    PlayerControlListener playbackListener;
    /**
     * The progress object and callback registered by the previous bind, kept so the next bind can
     * unregister them. Without that, an earlier recording's progress changes would keep moving
     * this row's seekbar.
     */
    private RecordingProgress boundProgress;
    private Observable.OnPropertyChangedCallback progressCallback;

    public OutgoingRecordingViewHolder(RecordItemCompactBinding binding) {
        super(binding.getRoot());
        new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        this.binding = binding;
        // Makes this holder build the context menu that appears after a long press on the row.
        itemView.setOnCreateContextMenuListener(this);
    }

    public void bindRecording(final Recording recording, final int position) {
        super.bindItem(recording, position);
        this.recording = recording;
        binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                // Reports getAdapterPosition, the row's current position, rather than the
                // bind-time position. The adapters store it as the selected position that
                // getSelectedRecording later reads.
                if (longClickListener != null)
                    longClickListener.onPositionSelected(getAdapterPosition());

                // Returning false leaves the long click unconsumed, so Android goes on to show the
                // context menu.
                return false;
            }
        });
        binding.playButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Both buttons call onRecordingSelected. position is the value
                        // captured at bind time, not the current adapter position.
                        if (recordingListener != null && item != null)
                            recordingListener.onRecordingSelected(
                                    binding.getRoot(), item, position);
                    }
                }
        );
        binding.stopButton.setOnClickListener(

                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (recordingListener != null && item != null)
                            recordingListener.onRecordingSelected(
                                    binding.getRoot(), item, position);
                    }
                }
        );
        // The favorite button goes to onFavoriteClick, with the same bind-time position as the
        // play and stop buttons.
        binding.favoriteButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (recordingListener != null && item != null)
                            recordingListener.onFavoriteClick(
                                    binding.getRoot(), item, position);
                    }
                }
        );
        // The direction icon is shown only in selection mode.
        binding.directionIcon.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        if (selectionMode)
            setSourceIcon(recording, binding.directionIcon);

        // Set on every bind for both states, so a recycled row never keeps the previous
        // recording's star.
        binding.favoriteButton.setImageResource(
                (recording.isFavorite() ? R.drawable.ic_favorite_star_selected
                        : R.drawable.ic_favorite_star));
        // The seekbar can be used only while play state is 1. The adapters set play state 1 when
        // playback starts and 0 when it ends or progress is reported.
        binding.seekBar.setClickable(recording.getPlayState() == 1);
        binding.seekBar.setFocusable(recording.getPlayState() == 1);
        binding.seekBar.setEnabled(recording.getPlayState() == 1);
        binding.setRecording(recording);
        // Unregisters the callback from the recording this holder showed before. On the first bind
        // both fields are null and nothing is removed.
        if (boundProgress != null && progressCallback != null)
            boundProgress.removeOnPropertyChangedCallback(progressCallback);
        final RecordingProgress progress = recording.getPlaybackProgress();
        progress.clearCallbacks();
        // A recycled row view still shows its last recording's progress until the callback fires.
        binding.seekBar.setMax(100);
        binding.seekBar.setProgress((int) progress.getProgressPercent());
        // The callback ignores which property changed and redraws from the current percent on any
        // change to this progress object.
        progressCallback =
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {

                        binding.seekBar.setMax(100);
                        binding.seekBar.setProgress((int) progress.getProgressPercent());
                    }
                };
        progress.addOnPropertyChangedCallback(progressCallback);
        boundProgress = progress;
        binding.seekBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                        // Only user drags, where the boolean is true, become seeks, so setProgress
                        // calls from the callback never feed back into the player. The percent
                        // becomes a position by multiplying first: a duration of 200000 at 25
                        // gives 200000 * 25 / 100 = 50000.
                        if (playbackListener != null && b) {
                            Log.d("ProgressXX", "Duration " + progress.getDuration());
                            Log.d("ProgressXX", "Progress " + i);
                            playbackListener.onSeek(recording,
                                    (int)(((progress.getDuration() * i) / 100)));
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(
                            SeekBar seekBar) {
                        // Drag start and end are reported as true and false around the seeks that
                        // onProgressChanged sends between them.
                        if (playbackListener != null)
                            playbackListener.onSeekTracking(
                                    recording, true);
                    }

                    @Override
                    public void onStopTrackingTouch(
                            SeekBar seekBar) {

                        if (playbackListener != null)
                            playbackListener.onSeekTracking(
                                    recording, false);
                    }
                });
    }

    public void setLongClickListener(PositionListener longClickListener) {

        this.longClickListener = longClickListener;
    }

    public void setItemListener(
            ItemClickListener<Recording> recordingListener) {
        this.recordingListener = recordingListener;
    }

    public void setPlaybackListener(
            PlayerControlListener playbackListener) {
        this.playbackListener = playbackListener;
    }


    /**
     * Takes effect only at the next bindRecording and the next context menu; it does not redraw
     * the row by itself.
     */
    public void setSelectionMode(boolean selectionMode) {

        this.selectionMode = selectionMode;
    }

    @Override
    public void onClick(View v) {

        if (getClickTarget() != null) {
            getClickTarget();
        }

        if (recordingListener != null) {

        }
    }

    /**
     * Reads recording, so bindRecording must have run before the menu opens. The favorite label
     * depends on isFavorite().
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {

        menu.add(0, R.id.context_menu_item_delete, 0, "Delete");
        // Both labels share one item id; only the text changes with the recording's favorite
        // state.
        if (recording.isFavorite())
            menu.add(0, R.id.context_menu_item_favorite, 0,
                    "Remove from favorite");
        else
            menu.add(0, R.id.context_menu_item_favorite, 0,
                    "Add to favorites");

        // the home list (selection mode) handles no share, the contact's list does
        if (!selectionMode)
            menu.add(0, R.id.context_menu_item_share, 0, "Share");
    }

}
