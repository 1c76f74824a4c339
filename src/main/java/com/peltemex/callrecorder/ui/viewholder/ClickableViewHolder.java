/*
 * A row holder that binds ButterKnife fields, stores the bound item and position, and forwards
 * clicks on its row to an item listener.
 */
package com.peltemex.callrecorder.ui.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.peltemex.callrecorder.repository.db.entities.Recording;
import com.peltemex.callrecorder.service.detector.AppCallDetector;
import com.peltemex.callrecorder.ui.listener.ItemClickListener2;

public class ClickableViewHolder<T> extends RecyclerView.ViewHolder implements
        View.OnClickListener {

    public T item;

    /**
     * The position given at bind time. It stays the same if the row moves, until bindItem runs
     * again.
     */
    public int position;
    private ItemClickListener2<T> listener;

    public ClickableViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
    }

    public void bindItem(T item, int position) {
        this.item = item;
        this.position = position;
    }

    public void setSourceIcon(Recording list_, ImageView img_src_icon) {
        // The icon resource is chosen from the recording's app package.
        img_src_icon.setImageResource(AppCallDetector.iconForPackage(list_.getApplicationPackage()));
    }

    @Override
    public void onClick(View view) {
        // A subclass can override getClickTarget to report a child view instead of the whole row.
        view = getClickTarget() != null ? getClickTarget() : view;
        // The listener is called only when both the listener and the item are non-null.
        if (listener != null && item != null) {
            listener.onItemClick(view, item, position);
        }
    }

    protected View getClickTarget() {
        return null;
    }
}
