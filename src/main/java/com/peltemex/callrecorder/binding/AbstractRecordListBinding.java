package com.peltemex.callrecorder.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of fragment_favorites: the empty placeholder and the list.
 */
public abstract class AbstractRecordListBinding extends ViewDataBinding {
    public final View emptyContainer;
    public final RecyclerView recyclerView;

    protected AbstractRecordListBinding(Object bindingComponent, View root, int localFieldCount,
                                        View emptyContainer, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyContainer = emptyContainer;
        this.recyclerView = recyclerView;
    }
}
