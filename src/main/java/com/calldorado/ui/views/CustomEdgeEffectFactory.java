package com.calldorado.ui.views;

import android.widget.EdgeEffect;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Over-scroll glow of the SDK's lists, in a light grey instead of the theme's colour. */
public class CustomEdgeEffectFactory extends RecyclerView.EdgeEffectFactory {

    @NonNull
    @Override
    protected EdgeEffect createEdgeEffect(@NonNull RecyclerView view, int direction) {
        EdgeEffect effect = new EdgeEffect(view.getContext());
        effect.setColor(0xffdddddd);
        return effect;
    }
}
