/*
 * Feeds the navigation drawer list: a header at position 0, followed by app entries and native ad
 * slots. getItemType picks the row kind, and createItemViewHolder inflates a data-binding or plain
 * layout for that kind. bindItemViewHolder then casts the holder and item to match and fills them.
 * For an entry, getItemType returns its getIconRes value, so only entries whose value is 1 or 2
 * match a holder case; createItemViewHolder returns null for any other type.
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
import com.peltemex.callrecorder.binding.AbstractNavBarBinding;
import com.peltemex.callrecorder.binding.AbstractPhoneSettingsBinding;
import com.peltemex.callrecorder.binding.AbstractSwitchRowBinding;
import com.peltemex.callrecorder.repository.models.AppEntry;
import com.peltemex.callrecorder.repository.models.NativeAdSlot;
import com.peltemex.callrecorder.ui.adapter.holders.DrawerAdViewHolder;
import com.peltemex.callrecorder.ui.adapter.holders.ListItemViewHolder;
import com.peltemex.callrecorder.ui.adapter.holders.LogsViewHolder;
import com.peltemex.callrecorder.ui.adapter.holders.SettingsViewHolder;
import com.peltemex.callrecorder.ui.adapter.LoadMoreAdapter;
import com.peltemex.callrecorder.ui.listener.ModelClickListener;
import com.peltemex.vivocallrecorder.R;

public class DrawerAdapter extends LoadMoreAdapter {

    ModelClickListener modelClickListener;

    public DrawerAdapter(FragmentActivity activity,
                         ModelClickListener modelClickListener){
        super(activity, false);
        this.modelClickListener = modelClickListener;
        // Each adapter reports its own constant here: 0 for the mixed list, 1 for the records list
        // and 2 for this drawer.
        App.getInstance().onAdapterCreated(2);
    }

    private void bindListItem(final ListItemViewHolder holder, final AppEntry appEntry,
                              final int position){

        holder.bind(appEntry, -1, position);
    }

    /**
     * Both branches set visibility, so a recycled ad row never keeps the state of the slot it
     * showed before. When no ad has loaded, bindAd is not called.
     */
    private void bindAdView(DrawerAdViewHolder holder, NativeAdSlot adSlot){

        NativeAd nativeAd = adSlot.getNativeAd();

        if (nativeAd != null) {

            holder.setAdVisible(true);
            holder.bindAd(nativeAd);
        }else
            holder.setAdVisible(false);
    }

    private void bindLogs(LogsViewHolder holder, AppEntry appEntry, int position){

        holder.bind(appEntry, position);
    }

    @Override
    public int getItemType(int position) {

        final Object item = getItem(position);

        // Position 0 is tested first, so even an ad slot there gets the header type; only later
        // positions can be ads.
        if(position == 0)
            return 0;
        else if(item instanceof NativeAdSlot)
            return 3;

        // The icon resource value doubles as the view type. An item that is neither an ad slot nor
        // an AppEntry throws ClassCastException here.
        return ((AppEntry) getItem(position)).getIconRes();
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder,
                                      int position) {

        // Type 0 has no case, so the header row is created but never filled by this adapter.
        switch (getItemViewType(position)){

            case 1:
                bindListItem((ListItemViewHolder) holder,
                        (AppEntry) items.get(position), position);
                break;
            case 2:
                bindLogs((LogsViewHolder) holder, (AppEntry) items.get(position),
                        position);
                break;
            case 3:
                final Object item = getItem(position);
                if(item instanceof NativeAdSlot){

                    final NativeAdSlot adSlot = (NativeAdSlot) item;
                    bindAdView((DrawerAdViewHolder) holder, adSlot);
                }
                break;
        }
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent,
                                                           int viewType) {

        // Layouts inflate from the parent's context.
        switch (viewType) {

            case 0:
                // The parent is passed with attachToRoot false, so the layout gets the parent's
                // layout params while RecyclerView does the attaching.
                AbstractPhoneSettingsBinding settingsBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.item_drawer_header, parent, false);
                return new SettingsViewHolder(settingsBinding);
            case 1:
                AbstractNavBarBinding navBarBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                                R.layout.item_drawer, parent, false);
                return new ListItemViewHolder(navBarBinding,
                                modelClickListener);
            case 2:
                 AbstractSwitchRowBinding switchBinding =
                         DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                                 R.layout.item_drawer_switch, parent, false);
                 return new LogsViewHolder(switchBinding);
            case 3:

                // The ad row uses plain inflation, since DrawerAdViewHolder takes a View rather
                // than a binding.
                View adView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_drawer_ad_view,
                                parent, false);
                return new DrawerAdViewHolder(adView);
        }
        return null;
    }
}
