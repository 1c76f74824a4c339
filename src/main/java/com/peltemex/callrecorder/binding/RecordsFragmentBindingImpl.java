/*
 * Binds the records screen layout by finding its views in a ten-slot array and passing them to the
 * superclass in its parameter order. There is nothing to bind, so a pass only clears the flags,
 * and the constructor's invalidateAll call only makes the binding report pending work until that
 * first pass.
 */
package com.peltemex.callrecorder.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.common.widgets.AppTextView;
import com.peltemex.vivocallrecorder.R;

/**
 * Implementation for the records screen; it has no bound variables, so the only dirty bit is the
 * one set by invalidateAll().
 */
public class RecordsFragmentBindingImpl extends RecordsFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 are found by id; slot 0 is the root, found by its binding tag.
        sViewsWithIds.put(R.id.emptyContainer, 1);
        sViewsWithIds.put(com.google.android.material.R.id.guideline, 2);
        sViewsWithIds.put(R.id.guideline_icon, 3);
        sViewsWithIds.put(R.id.appIcon, 4);
        sViewsWithIds.put(R.id.intro_title, 5);
        sViewsWithIds.put(R.id.intro_description, 6);
        sViewsWithIds.put(R.id.records, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.ad_view_container, 9);
    }

    /**
     * Slot 0, the root RelativeLayout, kept here because the superclass has no field for it.
     */
    private final RelativeLayout root;
    private long dirtyFlags;

    public RecordsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the slot count, 0 for the root plus 1 to 9 from the id map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RecordsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order, for example slot 9 is
        // adViewContainer and slot 1 is emptyContainer.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[9]
                , (AppCompatImageView) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (Guideline) bindings[2]
                , (Guideline) bindings[3]
                , (AppTextView) bindings[6]
                , (AppTextView) bindings[5]
                , (ScrollView) bindings[7]
                , (RecyclerView) bindings[8]
        );
        this.dirtyFlags = 0xffffffffffffffffL;

        this.root = (RelativeLayout) bindings[0];
        // The root's binding tag is cleared once the root has been found.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // Only clears the flags, which is what ends the pending state reported by
        // hasPendingBindings.
        synchronized(this) {
            dirtyFlags = 0;
        }

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is set and the rebind is scheduled, which leads only to clearing the flags
            // again.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
