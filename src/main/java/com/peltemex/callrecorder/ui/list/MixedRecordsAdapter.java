/*
 * Backs a recording list that normally shows each recording as a compact call row. In selection
 * mode it shows each recording as a full incoming or outgoing row with a seekbar, alongside header
 * and native ad rows. getItemType and bindItemViewHolder both branch on the item's class, and for
 * recordings also on selectionMode; createItemViewHolder inflates the matching layout. The player
 * reports start, progress and end by position, and each call updates the recording's play state
 * and position and then rebinds that row. Long presses on recording rows reach onPositionSelected,
 * and getSelectedRecording turns that position back into a Recording.
 */
package com.peltemex.callrecorder.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.peltemex.callrecorder.App;
import com.peltemex.callrecorder.binding.RecordItemBinding;
import com.peltemex.callrecorder.binding.RecordItemCompactBinding;
import com.peltemex.callrecorder.repository.db.entities.Recording;
import com.peltemex.callrecorder.repository.models.LabelHolder;
import com.peltemex.callrecorder.repository.models.NativeAdSlot;
import com.peltemex.callrecorder.ui.adapter.holders.CallItemViewHolder;
import com.peltemex.callrecorder.ui.adapter.holders.NativeAdViewHolder;
import com.peltemex.callrecorder.ui.adapter.holders.OutgoingRecordingViewHolder;
import com.peltemex.callrecorder.ui.adapter.holders.RecordingViewHolder;
import com.peltemex.callrecorder.ui.adapter.holders.StateViewHolder;
import com.peltemex.callrecorder.ui.listener.ItemClickListener;
import com.peltemex.callrecorder.ui.listener.PlayerControlListener;
import com.peltemex.callrecorder.ui.listener.PositionListener;
import com.peltemex.vivocallrecorder.R;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MixedRecordsAdapter extends BaseRecordsAdapter implements PositionListener {


    /**
     * Decides between call rows and full recording rows. Setting it does not notify the list, so
     * rows already shown keep their kind until the list is refreshed.
     */
    private boolean selectionMode = false;
    ItemClickListener<Recording> itemListener;
    private PlayerControlListener playbackListener;
    /**
     * -1 means nothing is selected; a row's long press sets it.
     */
    private int selectedPosition = -1;

    public MixedRecordsAdapter(FragmentActivity activity,
                               PlayerControlListener     playbackListener){
        super(activity, false);
        this.playbackListener = playbackListener;
        App.getInstance().onAdapterCreated(0);
        List<Object> tempList = new ArrayList<>();
    }

    /**
     * notifyItemRemoved tells RecyclerView that only this row went away, so it shifts and animates
     * the later rows instead of redrawing everything.
     */
    public void removeItem(int index){

        Object obj = items.get(index);
        items.remove(index);
        this.notifyItemRemoved(index);
    }

    private void bindCallItem(CallItemViewHolder holder, Object object, int position){

        holder.bind((Recording) object, position);
        // Call rows get only the item listener; no long-press or playback listener is set on them.
        holder.setItemListener(itemListener);
    }

    private void bindIncomingRecording(RecordingViewHolder holder, Object object, int position){

        holder.setLongClickListener(this);
        holder.setSelectionMode(isSelectionMode());
        holder.setItemListener(itemListener);
        holder.setPlaybackListener(playbackListener);
        holder.bindRecording((Recording) object, position);
    }

    /**
     * Selection mode is set before bindRecording, which reads it for the direction icon. The
     * listener setters could come in any order, since the click handlers read them when clicked.
     */
    private void bindOutgoingRecording(OutgoingRecordingViewHolder holder, Object object, int position){

        holder.setLongClickListener(this);
        holder.setSelectionMode(isSelectionMode());
        holder.setItemListener(itemListener);
        holder.setPlaybackListener(playbackListener);
        holder.bindRecording((Recording) object, position);
    }

    /**
     * Both branches set visibility, so a recycled ad row never keeps the previous slot's state.
     * bindAd runs only when an ad has loaded.
     */
    private void bindNativeAd(NativeAdViewHolder holder, NativeAdSlot adSlot){

        NativeAd nativeAd = adSlot.getNativeAd();

        if(nativeAd != null){

            holder.setAdVisible(true);
            holder.bindAd(nativeAd);
        }else{

            holder.setAdVisible(false);
        }
    }

    protected void bindState(StateViewHolder schemaViewHolder,
                             Object labelHolder, int position) {

        schemaViewHolder.bind((LabelHolder) labelHolder, position);
    }

    /**
     * Returns null when nothing is selected, when the position is past the end (for example 5
     * after the list shrank to 4 items), or when a header or ad row was long-pressed.
     */
    public Recording getSelectedRecording(){

        if(selectedPosition > -1 && selectedPosition < getItemCount()){

            Object object = items.get(selectedPosition);
            if(object instanceof Recording)
                return (Recording) object;
        }
        return null;
    }
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    public void log(String msg){

        Timber.tag("RecordsLogH_RA").d(msg);
    }

    public void onPlaybackEnded(int position){

        // Any exception thrown while looking up or updating the item is caught and printed rather
        // than propagated.
        try {
            Object object = getItem(position);
            // Headers and ads are skipped; only a Recording has play state to reset.
            if(object instanceof Recording){

                Recording recording = (Recording) object;
                // Play state 0 with position 0 is the idle state. Started sets play state 1, and
                // progress sets play state 1 with the position set to the progress.
                recording.setPlayState(0);
                recording.setPlaybackPosition(0l);
                log("# onPlaybackEnded " + position);
                // notifyItemChanged rebinds just this row, so an outgoing row redraws with play
                // state 0 and a disabled seekbar.
                notifyItemChanged(position);
            }
        }catch (Exception e){

            e.printStackTrace();
        }
    }

    public void onPlaybackStarted(int position){

        try {
            Object object = getItem(position);
            if(object instanceof Recording){

                Recording recording = (Recording) object;
                // Play state 1 enables the seekbar on the next bind, and the position restarts at
                // 0.
                recording.setPlayState(1);
                recording.setPlaybackPosition(0l);
                log("# onPlaybackStarted " + position);
                notifyItemChanged(position);
            }
        }catch (Exception e){

            e.printStackTrace();
        }
    }

    public void onProgressChanged(int position, long progress){

        try {
            Object object = getItem(position);
            if(object instanceof Recording){

                Recording recording = (Recording) object;
                // Play state stays 1 here, or 2 while paused, so the next bind keeps the seekbar
                // enabled.
                if (recording.getPlayState() != 2) recording.setPlayState(1);
                // Stored on every report, and each report also rebinds the row.
                recording.setPlaybackPosition(progress);
                log("# onProgressChanged " + position);
                notifyItemChanged(position);
            }
        }catch (Exception e){

            e.printStackTrace();
        }
    }

    public void setItemListener(ItemClickListener<Recording> itemListener) {
        this.itemListener = itemListener;
    }

    public void setSelectionMode(boolean selectionMode) {

        this.selectionMode = selectionMode;
    }

    /**
     * Receives getAdapterPosition from a long-pressed row. That value can be -1 when the row has
     * no current position, and getSelectedRecording treats -1 as no selection.
     */
    @Override
    public void onPositionSelected(int position) {

        selectedPosition = position;
    }

    /**
     * View types: 0 header, 4 ad slot, 1 call row outside selection mode. In selection mode, 2 is
     * an incoming recording and 3 is any other recording. These ids must match
     * createItemViewHolder. In selection mode, any item that is not a header or an ad is cast to
     * Recording.
     */
    @Override
    public int getItemType(final int position) {

        Object value = items.get(position);
        if (value instanceof LabelHolder)
            return 0;
        else if (value instanceof NativeAdSlot)
            return 4;
        else if(selectionMode){

            Recording recording = (Recording) value;
            if(recording.isIncoming()){

                return 2;
            }else
                return 3;
        }else
            return 1;
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder,
                                      int position) {

        // Dispatches on the item's class rather than the view type. In selection mode, the
        // holder's class decides between the incoming and outgoing binder.
        Object object = items.get(position);
        if(object instanceof LabelHolder)
            bindState((StateViewHolder) holder, object, position);
        else if(object instanceof NativeAdSlot){

            NativeAdSlot adSlot = (NativeAdSlot) getItem(position);
            bindNativeAd((NativeAdViewHolder) holder, adSlot);
        }
        else if(selectionMode){

            if(holder instanceof RecordingViewHolder)
                bindIncomingRecording((RecordingViewHolder) holder, object, position);
            else if(holder instanceof OutgoingRecordingViewHolder)
                bindOutgoingRecording((OutgoingRecordingViewHolder) holder, object, position);
        }
        else
            bindCallItem((CallItemViewHolder) holder, object, position);
    }

    /**
     * The view type comes from getItemType. Types 0, 1 and 4 come from the
     * first switch and 2 and 3 from the second. Any other type returns null.
     */
    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent,
                                                           int viewType) {

        switch (viewType) {
            case 0:
                // Every layout inflates from context2 with attachToRoot false, so it takes the
                // parent's layout params while RecyclerView attaches it.
                View stateView = LayoutInflater.from(
                        context2).inflate(R.layout.item_header,
                        parent, false);
                return new StateViewHolder(stateView);
            case 1:

                View callView = LayoutInflater.from(
                        context2).inflate(R.layout.item_call,
                        parent, false);
                return new CallItemViewHolder(callView);
            case 4:

                View adView = LayoutInflater.from(
                        context2).inflate(R.layout.item_native_ad,
                        parent, false);
                return new NativeAdViewHolder(adView);
        }

        // Full recording rows need data-binding objects, so they inflate through DataBindingUtil
        // instead of a plain LayoutInflater.
        switch (viewType) {
            case 2:
                RecordItemBinding recordBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(this.context2),
                                R.layout.item_recording_incoming,
                                parent,
                                false);
                return new RecordingViewHolder(recordBinding);
            case 3:
                RecordItemCompactBinding recordCompactBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(this.context2),
                                R.layout.item_recording_outgoing,
                                parent,
                                false);
                return new OutgoingRecordingViewHolder(recordCompactBinding);
        }
        return null;
    }
}
