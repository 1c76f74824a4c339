package com.peltemex.callrecorder.ui.adapter.holders;

import android.view.View;

/**
 * The drawer's ad row (item_drawer_ad_view): the list's ad row over a layout with a headline only.
 */
public class DrawerAdViewHolder extends NativeAdViewHolder {

    public DrawerAdViewHolder(View itemView) {
        super(itemView);
    }
}
