/*
 * Ties the load-more row to a protected flag that starts false, so the row appears only after a
 * subclass sets loadMoreEnabled.
 */
package com.peltemex.callrecorder.ui.adapter;

import androidx.fragment.app.FragmentActivity;

import com.peltemex.callrecorder.ui.listener.ItemClickListener2;

public abstract class LoadMoreAdapter<D> extends StateAdapter<D> {
    protected boolean loadMoreEnabled = false;


    public LoadMoreAdapter(FragmentActivity context, boolean useCustomLoadMore) {
        super(context, useCustomLoadMore);
    }

    /**
     * The body is empty here, so the listener is dropped unless a subclass overrides this.
     */
    public void setItemClickListener(ItemClickListener2<D> listener) {
    }

    @Override
    public boolean hasLoadMore() {
        return loadMoreEnabled;
    }


}
