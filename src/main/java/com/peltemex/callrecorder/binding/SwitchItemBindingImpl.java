/*
 * Binds a switch row layout: the switch and the title are found by id and passed to the
 * superclass, and the root is kept here. With no variables, a binding pass only clears the flag
 * that invalidateAll sets, and setVariable and onFieldChange refuse everything.
 */
package com.peltemex.callrecorder.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.common.widgets.AppTextView;
import com.peltemex.vivocallrecorder.R;

public class SwitchItemBindingImpl extends AbstractSwitchRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 come from ids; slot 0 is the root, found by its tag.
        sViewsWithIds.put(R.id.sw_enable, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    private final ConstraintLayout root;
    private long dirtyFlags;

    public SwitchItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the slot count, 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SwitchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the switch from slot 1 and the title from slot 2, in that order.
        super(bindingComponent, root, 0
                , (Switch) bindings[1]
                , (AppTextView) bindings[2]
        );
        this.dirtyFlags = 0xffffffffffffffffL;

        // The root ConstraintLayout from slot 0 is kept here, and its binding tag is cleared.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state that hasPendingBindings reports.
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
            // The single flag 0x1 is set and a rebind is scheduled.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist on this layout, so every id returns false.
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
