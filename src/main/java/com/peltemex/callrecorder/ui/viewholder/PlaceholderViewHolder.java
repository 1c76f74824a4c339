/*
 * Wraps a default loading, empty or error view built by StateAdapter, without adding any
 * behaviour.
 */
package com.peltemex.callrecorder.ui.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public PlaceholderViewHolder(View itemView) {
        super(itemView);
    }
}
