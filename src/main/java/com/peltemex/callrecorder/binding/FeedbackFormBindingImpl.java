package com.peltemex.callrecorder.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.common.widgets.AppButton;
import com.common.widgets.AppEditText;
import com.common.widgets.AppGradientTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.peltemex.vivocallrecorder.R;

/**
 * Binding for the feedback form; it declares no variables, so the only dirty bit it uses is the
 * one set by invalidateAll().
 */
public class FeedbackFormBindingImpl extends AbstractRecordEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its slot in the bindings array; slot 0 is the root, and the slots
        // here must match the indices cast in the constructor below.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.topContainer, 4);
        sViewsWithIds.put(R.id.feedbackEditText, 5);
        sViewsWithIds.put(R.id.et_subject, 6);
        sViewsWithIds.put(R.id.sp_feedback_type, 7);
        sViewsWithIds.put(R.id.et_mail, 8);
        sViewsWithIds.put(R.id.bt_send, 9);
    }


    private long dirtyFlags;

    public FeedbackFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array length 10 is the root plus nine id slots; a new id needs a bigger count, or
        // its slot falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FeedbackFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (AppButton) bindings[9]
                , (AppEditText) bindings[8]
                , (AppEditText) bindings[6]
                , (AppEditText) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (AppCompatSpinner) bindings[7]
                , (Toolbar) bindings[2]
                , (LinearLayoutCompat) bindings[4]
                , (AppGradientTextView) bindings[3]
        );
        // All bits start set so that nothing reads as clean before invalidateAll() resets the flags and asks
        // for the first bind.
        this.dirtyFlags = 0xffffffffffffffffL;

        // The root is passed to the superclass as container; its tag is cleared once the views
        // have been collected.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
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
        // Bit 0x1 is the only flag this binding uses, and setting it makes hasPendingBindings() report pending work
        // until the next bind pass.
        synchronized(this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
