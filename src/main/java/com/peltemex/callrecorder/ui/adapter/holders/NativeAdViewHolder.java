package com.peltemex.callrecorder.ui.adapter.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.peltemex.vivocallrecorder.R;

/**
 * Ad slot row (item_native_ad, and the drawer's item_drawer_ad_view, which has no body): collapsed
 * while its slot holds no ad, shows the ad once filled.
 */
public class NativeAdViewHolder extends RecyclerView.ViewHolder {

    private final NativeAdView adView;
    private final TextView headline;
    private final TextView body;

    public NativeAdViewHolder(View itemView) {
        super(itemView);
        adView = itemView.findViewById(R.id.native_ad_view);
        headline = itemView.findViewById(R.id.ad_headline);
        body = itemView.findViewById(R.id.ad_body);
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
        if (body != null) {
            body.setText(nativeAd.getBody());
            adView.setBodyView(body);
        }
        adView.setNativeAd(nativeAd);
    }
}
