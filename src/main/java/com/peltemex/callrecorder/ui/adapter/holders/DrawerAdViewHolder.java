package com.peltemex.callrecorder.ui.adapter.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.peltemex.vivocallrecorder.R;

/**
 * The drawer's ad row (item_drawer_ad_view): collapsed while its slot holds no ad, shows the ad once filled.
 */
public class DrawerAdViewHolder extends RecyclerView.ViewHolder {

    private final NativeAdView adView;
    private final TextView headline;

    public DrawerAdViewHolder(View itemView) {
        super(itemView);
        adView = itemView.findViewById(R.id.native_ad_view);
        headline = itemView.findViewById(R.id.ad_headline);
    }

    public void setAdVisible(boolean visible) {
        itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params != null) {
            params.height = visible ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            itemView.setLayoutParams(params);
        }
    }

    public void bindAd(NativeAd nativeAd) {
        headline.setText(nativeAd.getHeadline());
        adView.setHeadlineView(headline);
        adView.setNativeAd(nativeAd);
    }
}
