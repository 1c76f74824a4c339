package com.calldorado.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calldorado.android.R;

/** Binding of layout cdo_viewpage_sms_message (what the data-binding compiler generates for it): its views by id. */
public class CdoViewpageSmsMessageBinding extends ViewDataBinding {
    public final RadioButton quickRadio1;
    public final RadioButton quickRadio2;
    public final RadioButton quickRadio3;
    public final RadioButton recentRadio1;
    public final RadioButton recentRadio2;
    public final TextView quickText1;
    public final TextView quickText2;
    public final TextView quickText3;
    public final TextView recentText1;
    public final TextView recentText2;
    public final TextView sentText;
    public final TextView recentTitle;
    public final ImageView quickSend1;
    public final ImageView quickSend2;
    public final ImageView quickSend3;
    public final ImageView recentAction1;
    public final ImageView recentAction2;
    public final ImageView sentAnimation;
    public final ImageView customSend;
    public final EditText customMessageInput;
    public final View dividerTop;
    public final View dividerBottom;
    public final View customMessageBackground;
    public final View sentBackground;
    public final View snackbarAnchor;

    public CdoViewpageSmsMessageBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.quickRadio1 = (RadioButton) root.findViewById(R.id.quick_radio_1);
        this.quickRadio2 = (RadioButton) root.findViewById(R.id.quick_radio_2);
        this.quickRadio3 = (RadioButton) root.findViewById(R.id.quick_radio_3);
        this.recentRadio1 = (RadioButton) root.findViewById(R.id.recent_radio_1);
        this.recentRadio2 = (RadioButton) root.findViewById(R.id.recent_radio_2);
        this.quickText1 = (TextView) root.findViewById(R.id.quick_text_1);
        this.quickText2 = (TextView) root.findViewById(R.id.quick_text_2);
        this.quickText3 = (TextView) root.findViewById(R.id.quick_text_3);
        this.recentText1 = (TextView) root.findViewById(R.id.recent_text_1);
        this.recentText2 = (TextView) root.findViewById(R.id.recent_text_2);
        this.sentText = (TextView) root.findViewById(R.id.sent_text);
        this.recentTitle = (TextView) root.findViewById(R.id.recent_title);
        this.quickSend1 = (ImageView) root.findViewById(R.id.quick_send_1);
        this.quickSend2 = (ImageView) root.findViewById(R.id.quick_send_2);
        this.quickSend3 = (ImageView) root.findViewById(R.id.quick_send_3);
        this.recentAction1 = (ImageView) root.findViewById(R.id.recent_action_1);
        this.recentAction2 = (ImageView) root.findViewById(R.id.recent_action_2);
        this.sentAnimation = (ImageView) root.findViewById(R.id.sent_animation);
        this.customSend = (ImageView) root.findViewById(R.id.send_button);
        this.customMessageInput = (EditText) root.findViewById(R.id.custom_message_input);
        this.dividerTop = (View) root.findViewById(R.id.divider_top);
        this.dividerBottom = (View) root.findViewById(R.id.divider_bottom);
        this.customMessageBackground = (View) root.findViewById(R.id.custom_message_background);
        this.sentBackground = (View) root.findViewById(R.id.sent_background);
        this.snackbarAnchor = (View) root.findViewById(R.id.snackbar_anchor);

        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
