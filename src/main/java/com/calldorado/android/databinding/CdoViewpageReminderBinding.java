package com.calldorado.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calldorado.android.R;
import com.calldorado.ui.views.MaxHeightRecyclerView;
import com.calldorado.ui.views.ReminderDatePicker;
import com.calldorado.ui.views.StrokeButton;
import com.calldorado.ui.views.checkbox.RoundedCheckBox;

/** Binding of layout cdo_viewpage_reminder (what the data-binding compiler generates for it): its views by id. */
public class CdoViewpageReminderBinding extends ViewDataBinding {
    public final ConstraintLayout reminderPageRoot;
    public final EditText reminderEditText;
    public final ReminderDatePicker reminderDatePicker;
    public final View remindersContainer;
    public final View newReminderLayout;
    public final View editTextBackground;
    public final Button saveButton;
    public final Button createButton;
    public final StrokeButton cancelButton;
    public final ImageView clearTextButton;
    public final MaxHeightRecyclerView remindersRecyclerView;
    public final RoundedCheckBox blueColorCheckBox;
    public final RoundedCheckBox tealColorCheckBox;
    public final RoundedCheckBox limeColorCheckBox;
    public final RoundedCheckBox orangeColorCheckBox;
    public final RoundedCheckBox redColorCheckBox;
    public final RoundedCheckBox purpleColorCheckBox;
    public final RoundedCheckBox indigoColorCheckBox;

    public CdoViewpageReminderBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.reminderPageRoot = (ConstraintLayout) root;
        this.reminderEditText = (EditText) root.findViewById(R.id.reminder_edit_text);
        this.reminderDatePicker = (ReminderDatePicker) root.findViewById(R.id.reminder_date_picker);
        this.remindersContainer = (View) root.findViewById(R.id.reminders_container);
        this.newReminderLayout = (View) root.findViewById(R.id.new_reminder_layout);
        this.editTextBackground = (View) root.findViewById(R.id.edit_text_background);
        this.saveButton = (Button) root.findViewById(R.id.save_button);
        this.createButton = (Button) root.findViewById(R.id.create_button);
        this.cancelButton = (StrokeButton) root.findViewById(R.id.cancel_button);
        this.clearTextButton = (ImageView) root.findViewById(R.id.clear_text_button);
        this.remindersRecyclerView = (MaxHeightRecyclerView) root.findViewById(R.id.reminders_recycler_view);
        this.blueColorCheckBox = (RoundedCheckBox) root.findViewById(R.id.blue_color_check_box);
        this.tealColorCheckBox = (RoundedCheckBox) root.findViewById(R.id.teal_color_check_box);
        this.limeColorCheckBox = (RoundedCheckBox) root.findViewById(R.id.lime_color_check_box);
        this.orangeColorCheckBox = (RoundedCheckBox) root.findViewById(R.id.orange_color_check_box);
        this.redColorCheckBox = (RoundedCheckBox) root.findViewById(R.id.red_color_check_box);
        this.purpleColorCheckBox = (RoundedCheckBox) root.findViewById(R.id.purple_color_check_box);
        this.indigoColorCheckBox = (RoundedCheckBox) root.findViewById(R.id.indigo_color_check_box);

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
