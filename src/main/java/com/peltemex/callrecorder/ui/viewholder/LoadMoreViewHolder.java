/*
 * Marks the load-more row. BaseLoadMoreAdapter finds the row by this holder class.
 */
package com.peltemex.callrecorder.ui.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreViewHolder extends RecyclerView.ViewHolder {
    public LoadMoreViewHolder(View itemView) {
        super(itemView);
    }
}
