package com.calldorado.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calldorado.android.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/** Binding of layout cdo_native_ad_layout2 (R.layout.J; what the data-binding compiler generates for it): its views by id. */
public class CdoNativeAdLayout2Binding extends ViewDataBinding {
    public final View A;
    public final TextView t;
    public final Button u;
    public final MediaView v;
    public final TextView w;
    public final TextView x;
    public final TextView y;
    public final NativeAdView z;

    public CdoNativeAdLayout2Binding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.z = (NativeAdView) root;
        this.A = root.findViewById(R.id.cdo_native_ad_info);
        this.t = (TextView) root.findViewById(R.id.cdo_native_ad_body);
        this.u = (Button) root.findViewById(R.id.cdo_native_ad_cta);
        this.v = (MediaView) root.findViewById(R.id.cdo_native_ad_media);
        this.w = (TextView) root.findViewById(R.id.cdo_native_ad_advertiser);
        this.x = (TextView) root.findViewById(R.id.cdo_native_ad_headline);
        this.y = (TextView) root.findViewById(R.id.cdo_native_ad_badge);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
