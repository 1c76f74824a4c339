/*
 * Connects the rvMenu view in the inflated layout to the fragment's mRecyclerView field, and
 * clears that field on unbind, acting as the Unbinder that ButterKnife.bind returns.
 */
package com.peltemex.callrecorder.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.vivocallrecorder.R;

public class NavigationDrawerFragment_ViewBinding implements Unbinder {
    private NavigationDrawerFragment target;

    public NavigationDrawerFragment_ViewBinding(NavigationDrawerFragment
                                                        target, View source) {
        this.target = target;

        // Throws if the layout has no rvMenu view of type RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvMenu,
                                                       "field 'mRecyclerView'",
                                                       RecyclerView.class);
    }

    @Override
    public void unbind() {
        NavigationDrawerFragment target = this.target;
        // A second unbind throws, because the first call drops the target.
        if (target == null) throw new IllegalStateException("Bindings already " +
                                                                    "cleared" +
                                                                    ".");
        this.target = null;

        target.mRecyclerView = null;
    }
}
