/*
 * Fixes the LoadMoreAdapter item type to Object, so subclasses can mix header, ad and recording
 * rows.
 */
package com.peltemex.callrecorder.ui.list;

import androidx.fragment.app.FragmentActivity;

import com.peltemex.callrecorder.ui.adapter.LoadMoreAdapter;

public abstract class BaseRecordsAdapter extends LoadMoreAdapter<Object> {

    public BaseRecordsAdapter(FragmentActivity activity,
                              boolean showLoadMoreIfRemainingItems) {
        super(activity, showLoadMoreIfRemainingItems);
    }
}
