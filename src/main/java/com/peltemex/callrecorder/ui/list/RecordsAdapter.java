/*
 * Backs a recording list in which every recording gets a full row with playback controls, with
 * listeners fixed at construction. It follows the same flow as the mixed list: view types come
 * from the item's class, holders are created per type, and playback start, progress and end are
 * written onto the recording before its row is rebound. Unlike that list, getItem returns null for
 * any position outside the list, so the playback callbacks simply skip a stale position instead of
 * catching exceptions.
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

/**
 * Recording list with header, ad and recording rows. The recording row kind depends only on
 * isIncoming, and no selection mode is set on the holders.
 */
public class RecordsAdapter extends BaseRecordsAdapter implements PositionListener {

    /**
     * Set once in the constructor and handed to every recording holder on each bind.
     */
    private ItemClickListener<Recording> itemListener;
    private PlayerControlListener playbackListener;
    /**
     * -1 until a row is long-pressed; onPositionSelected then stores the row's position here.
     */
    private int selectedPosition = -1;

    public RecordsAdapter(FragmentActivity activity,
                          PlayerControlListener playbackListener,
                          ItemClickListener<Recording> itemListener){
        super(activity, false);
        this.playbackListener = playbackListener;
        this.itemListener = itemListener;
        // Reports constant 1 to the App instance; the mixed list passes 0 and the drawer passes 2.
        App.getInstance().onAdapterCreated(1);
        List<Object> tempList = new ArrayList<>();
    }

    /**
     * Only the removed row is notified, so RecyclerView shifts the later rows without rebinding
     * the whole list.
     */
    public void removeItem(int index){

        Object obj = items.get(index);
        items.remove(index);
        this.notifyItemRemoved(index);
    }

    private void bindIncomingRecording(RecordingViewHolder holder, Object object, int position){

        // Here bindRecording runs before the listeners are set. This still works for outgoing rows
        // because their click handlers read the listener fields when clicked. setSelectionMode is
        // never called, so those rows keep it false: the direction icon stays hidden and the menu
        // offers Share.
        holder.setLongClickListener(this);
        holder.bindRecording((Recording) object, position);
        holder.setItemListener(itemListener);
        holder.setPlaybackListener(playbackListener);
    }

    private void bindOutgoingRecording(OutgoingRecordingViewHolder holder, Object object, int position){

        holder.setLongClickListener(this);
        holder.bindRecording((Recording) object, position);
        holder.setItemListener(itemListener);
        holder.setPlaybackListener(playbackListener);
    }

    /**
     * bindAd runs only for a loaded ad; otherwise the row is just marked not visible. Both
     * branches reset visibility on a recycled holder.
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
     * Null when nothing is selected, when the stored position is now past the end, or when it
     * points at a header or ad row.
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

    public void log(String msg){

        Timber.tag("RecordsLog_RA").d(msg);
    }

    /**
     * An out-of-range position gives null from getItem, which fails the instanceof test, so
     * nothing happens. Otherwise play state 0 and position 0 reset the row and disable its seekbar
     * on rebind.
     */
    public void onPlaybackEnded(int position){

        Object object = getItem(position);
        if(object instanceof Recording){

            Recording recording = (Recording) object;
            recording.setPlayState(0);
            recording.setPlaybackPosition(0l);
            log("# onPlaybackEnded " + position);
            notifyItemChanged(position);
        }
    }

    public void onPlaybackStarted(int position){

        Object object = getItem(position);
        if(object instanceof Recording){

            Recording recording = (Recording) object;
            // Play state 1 enables the seekbar on the next bind. Ended sets play state 0 and
            // progress keeps it.
            recording.setPlayState(1);
            recording.setPlaybackPosition(0l);
            log("# onPlaybackStarted " + position);
            notifyItemChanged(position);
        }
    }

    /**
     * Same update as in the mixed list but without exception handling: the reported progress is
     * stored and the row is rebound.
     */
    public void onProgressChanged(int position, long progress){

        Object object = getItem(position);
        if(object instanceof Recording){

            Recording recording = (Recording) object;
            if (recording.getPlayState() != 2) recording.setPlayState(1);
            recording.setPlaybackPosition(progress);
            log("# onProgressChanged " + position);
            notifyItemChanged(position);
        }
    }

    @Override
    public void onPositionSelected(int position) {

        // The position may be -1 when the row had no current adapter position;
        // getSelectedRecording then returns null.
        selectedPosition = position;
    }

    /**
     * View types: 0 header, 4 ad slot, 2 incoming recording, 3 other recording. Any other item is
     * cast to Recording and throws ClassCastException if it is not one.
     */
    @Override
    public int getItemType(final int position) {

        Object value = items.get(position);
        if (value instanceof LabelHolder)
            return 0;
        if(value instanceof NativeAdSlot)
            return 4;
        else{
            Recording recording = (Recording) value;
            if(recording.isIncoming()){

             return 2;
            }else
                return 3;
        }
    }

    @Override
    public Object getItem(int position) {

        // Checks bounds on both ends: with 10 items, positions 0 to 9 return an item, while 10 or
        // -1 return null.
        if(position < getItemCount() && position > -1)
            return items.get(position);
        return null;
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder,
                                      int position) {

        // Recording rows are dispatched on the holder's class, which createItemViewHolder chose
        // from isIncoming. A holder of any other class is left unbound.
        Object object = items.get(position);
        if(object instanceof LabelHolder)
            bindState((StateViewHolder) holder, object, position);
        else if(object instanceof NativeAdSlot){

            NativeAdSlot adSlot = (NativeAdSlot) getItem(position);
            bindNativeAd((NativeAdViewHolder) holder, adSlot);
        }
        else if(holder instanceof RecordingViewHolder)
            bindIncomingRecording((RecordingViewHolder) holder, object, position);
        else if(holder instanceof OutgoingRecordingViewHolder)
            bindOutgoingRecording((OutgoingRecordingViewHolder) holder, object,
                    position);
    }

    /**
     * There is no case 1, and getItemType here never returns it. Unknown types return null.
     */
    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent,
                                                           int viewType) {

        switch (viewType) {

            case 0:
                // Layouts inflate from context2 with attachToRoot false, leaving RecyclerView to
                // attach the row view.
                View stateView = LayoutInflater.from(
                        context2).inflate(R.layout.item_header,
                                    parent, false);
                return new StateViewHolder(stateView);
            case 2:
                // Recording rows inflate through DataBindingUtil because their holders take
                // binding objects.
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

            case 4:

                View adView = LayoutInflater.from(
                        context2).inflate(R.layout.item_native_ad,
                        parent, false);
                return new NativeAdViewHolder(adView);
        }
        return null;
    }
}
