/*
 * Abstract base for the records screen binding. Of the nine views its constructor receives, it
 * keeps the ad container, the empty-state container, the two intro texts and the list as public
 * fields.
 */
package com.peltemex.callrecorder.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.widgets.AppTextView;

public abstract class RecordsFragmentBinding extends ViewDataBinding {
    public final FrameLayout adViewContainer;
    public final ConstraintLayout emptyContainer;
    public final AppTextView introDescription;
    public final AppTextView introTitle;
    public final RecyclerView recyclerView;

    /**
     * The app icon, both guidelines and the scroll view are accepted here but not stored.
     */
    protected RecordsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adViewContainer
        , AppCompatImageView appIcon
        , ConstraintLayout emptyContainer
        , Guideline guideline
        , Guideline guidelineIcon
        , AppTextView introDescription
        , AppTextView introTitle
        , ScrollView records
        , RecyclerView recyclerView
    ) {
        // The subclass passes 0 local fields, so there are no observed variables.
        super(_bindingComponent, _root, _localFieldCount);
        this.adViewContainer = adViewContainer;
        this.emptyContainer = emptyContainer;
        this.introDescription = introDescription;
        this.introTitle = introTitle;
        this.recyclerView = recyclerView;
    }
}
