/*
 * Binds the records screen with a toolbar whose contents come from an included layout with its own
 * binding. This binding has no values of its own to set. A binding pass clears its flags and then
 * runs the child's pass, and invalidateAll and hasPendingBindings also cover the child. The
 * constructor must register the child before the first invalidateAll so that the child is part of
 * that first pass.
 */
package com.peltemex.callrecorder.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.common.widgets.AppTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.peltemex.vivocallrecorder.R;

public class RecordsWithToolbarBindingImpl extends RecordsWithToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 13 is the slot count, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The layout included inside the view in slot 1 (the toolbar) under the tag
        // toolbar_content is inflated from R.layout.toolbar_content, and its binding goes in slot
        // 2.
        sIncludes.setIncludes(1
            , new String[] {"toolbar_content"}
            , new int[] {2}
            , new int[] {com.peltemex.vivocallrecorder.R.layout.toolbar_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.emptyContainer, 4);
        sViewsWithIds.put(com.google.android.material.R.id.guideline, 5);
        sViewsWithIds.put(R.id.guideline_icon, 6);
        sViewsWithIds.put(R.id.appIcon, 7);
        sViewsWithIds.put(R.id.intro_title, 8);
        sViewsWithIds.put(R.id.intro_description, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.ad_view_container, 11);
        sViewsWithIds.put(R.id.et_note, 12);
    }

    private final RelativeLayout root;
    private long dirtyFlags;

    public RecordsWithToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RecordsWithToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to the Toolbar and slot 2 to the included binding, which must be a
        // CallItemBaseBinding or the cast fails.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[11]
                , (AppBarLayout) bindings[3]
                , (AppCompatImageView) bindings[7]
                , (ConstraintLayout) bindings[4]
                , (AppCompatEditText) bindings[12]
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                , (AppTextView) bindings[9]
                , (AppTextView) bindings[8]
                , (RecyclerView) bindings[10]
                , (Toolbar) bindings[1]
                , (CallItemBaseBinding) bindings[2]
        );
        this.dirtyFlags = 0xffffffffffffffffL;

        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.toolbar.setTag(null);
        // Registers toolbarContent as a child of this binding before the first invalidateAll
        // reaches it.
        setContainedBinding(toolbarContent);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // This binding has nothing to set, so running the included binding's pass is all the real
        // work.
        executeBindingsOn(toolbarContent);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the toolbar contents are pending, even after this
        // binding's own flags are clear.
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is this binding's only flag; invalidating the child as well means both are
            // rebound in the next pass.
            dirtyFlags = 0x2;
        }
        toolbarContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared on this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
