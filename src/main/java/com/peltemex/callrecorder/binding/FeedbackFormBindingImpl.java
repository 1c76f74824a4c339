package com.peltemex.callrecorder.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.common.widgets.AppButton;
import com.common.widgets.AppEditText;
import com.common.widgets.AppGradientTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.peltemex.vivocallrecorder.R;

/**
 * Binding for the feedback form; it declares no variables, so the only dirty bit it uses is the
 * one set by y().
 */
public class FeedbackFormBindingImpl extends AbstractRecordEditBinding {

    private static final ViewDataBinding.d_2 sIncludes = null;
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

    public FeedbackFormBindingImpl(e_2 bindingComponent, View root) {
        // The array length 10 is the root plus nine id slots; a new id needs a bigger count, or
        // its slot falls outside the array.
        this(bindingComponent, root, ViewDataBinding.B(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FeedbackFormBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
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
        // All bits start set so that nothing reads as clean before y() resets the flags and asks
        // for the first bind.
        this.dirtyFlags = 0xffffffffffffffffL;

        // The root is passed to the superclass as container; its tag is cleared once the views
        // have been collected.
        this.container.setTag(null);
        G(root);
        y();
    }
    @Override
    protected void l() {
        synchronized(this) {
            dirtyFlags = 0;
        }

    }
    @Override
    public boolean x() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void y() {
        // Bit 0x1 is the only flag this binding uses, and setting it makes x() report pending work
        // until the next bind pass.
        synchronized(this) {
            dirtyFlags = 0x1;
        }
        E();
    }
}
