package com.peltemex.callrecorder.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.common.widgets.AppButton;
import com.common.widgets.AppEditText;
import com.common.widgets.AppGradientTextView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Base binding of fragment_feedback: editFirst is the e-mail field, editSecond the subject and
 * editThird the feedback text.
 */
public abstract class AbstractRecordEditBinding extends ViewDataBinding {
    public final AppButton button;
    public final ConstraintLayout container;
    public final AppEditText editFirst;
    public final AppEditText editSecond;
    public final AppEditText editThird;
    public final AppCompatSpinner spinner;
    public final Toolbar toolbar;

    protected AbstractRecordEditBinding(Object bindingComponent, View root, int localFieldCount,
                                        AppBarLayout appBar, AppButton btSend, AppEditText etMail,
                                        AppEditText etSubject, AppEditText feedbackEditText,
                                        ConstraintLayout container, AppCompatSpinner spFeedbackType,
                                        Toolbar toolbar, LinearLayoutCompat topContainer,
                                        AppGradientTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.button = btSend;
        this.container = container;
        this.editFirst = etMail;
        this.editSecond = etSubject;
        this.editThird = feedbackEditText;
        this.spinner = spFeedbackType;
        this.toolbar = toolbar;
    }
}
