/*
 * Abstract base for the records screen with a toolbar. It stores the ad container, the empty-state
 * container, the note field, the list, the toolbar and a nested binding for the toolbar's
 * contents, and drops the other views passed in.
 */
package com.peltemex.callrecorder.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.widgets.AppTextView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class RecordsWithToolbarBinding extends ViewDataBinding {
    public final FrameLayout adViewContainer;
    public final ConstraintLayout emptyContainer;
    public final AppCompatEditText noteEditText;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    /**
     * A child binding for the layout included inside the toolbar; the subclass forwards its own
     * binding passes and invalidations to it.
     */
    public final CallItemBaseBinding toolbarContent;

    protected RecordsWithToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adViewContainer
        , AppBarLayout appBar
        , AppCompatImageView appIcon
        , ConstraintLayout emptyContainer
        , AppCompatEditText notes_text
        , Guideline guideline
        , Guideline guidelineIcon
        , AppTextView introDescription
        , AppTextView introTitle
        , RecyclerView recyclerView
        , Toolbar toolbar
        , CallItemBaseBinding toolbarContent
    ) {
        // The subclass passes 1 here, while the other records screen binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.adViewContainer = adViewContainer;
        this.emptyContainer = emptyContainer;
        // The parameter notes_text is stored as noteEditText.
        this.noteEditText = notes_text;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.toolbarContent = toolbarContent;
    }
}
