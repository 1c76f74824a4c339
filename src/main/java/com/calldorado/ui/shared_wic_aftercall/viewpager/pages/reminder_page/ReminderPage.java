/*
 * Builds a reminders page for a pager: a list of saved reminders plus a form to create or edit one
 * with a title, a date picker and one of seven colors. getRootView inflates the layout into the
 * static binding and rootLayout, wires every listener, and reuses that layout until
 * aftercallDestroyed or onDarkModeChanged clears rootLayout. Saving a new reminder goes through
 * reminderAdapter.addItem, saving an edit through reminderList.replaceItem, and both set an
 * AlarmManager broadcast to ReminderBroadcastReceiver keyed by the reminder id. Removing drops the
 * row at once and cancels its alarm after a delay. showRemindersUi and showCreateNewUi switch
 * between the list half and the form half of the layout.
 */
package com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.LocalizedStrings;
import ads.Logger;

import com.calldorado.CalldoradoApplication;
import com.calldorado.android.R;
import com.calldorado.android.databinding.CdoViewpageReminderBinding;
import com.calldorado.configs.ConfigUtils;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.DataListener;
import com.calldorado.ui.data_models.ColorCustomization;
import com.calldorado.ui.shared_wic_aftercall.viewpager.CalldoradoFeatureView;
import com.calldorado.ui.views.CustomEdgeEffectFactory;
import com.calldorado.ui.views.checkbox.RoundedCheckBox;
import com.calldorado.util.CustomizationUtil;
import com.calldorado.util.ViewUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

public class ReminderPage extends CalldoradoFeatureView {

    public static final String TAG = "qL7";
    /**
     * Static, so one inflated layout is shared by every ReminderPage instance; null means the next
     * getRootView call must build it again.
     */
    static ConstraintLayout rootLayout;
    /**
     * Seven colors; position i is the color of the box at colorCheckBoxes.get(i). Reminders store
     * the color value itself, which onEdit maps back to a position by an equality search.
     */
    public static int[] reminderColors = new int[]{Color.parseColor("#3861ca"),
            Color.parseColor("#8ed9c7"),
            Color.parseColor("#c3d472"),
            Color.parseColor("#f4b97a"),
            Color.parseColor("#e37a7a"),
            Color.parseColor("#c19ad7"),
            Color.parseColor("#6881c4")};
    /**
     * Static like rootLayout and replaced on each rebuild, so every listener reads the binding of
     * the latest build.
     */
    static CdoViewpageReminderBinding binding;
    /**
     * Kept in step with the picker by setCalendarTime and onEdit and reset to now by
     * resetNewReminderLayout; the save button reads the date from the picker, not from this field.
     */
    Calendar calendar;
    /**
     * Together with handler, holds the single pending alarm cancellation queued by onRemove; both
     * stay null until the first removal.
     */
    Runnable removeRunnable;
    ReminderAdapter reminderAdapter;
    ReminderList reminderList;
    Handler handler;
    /**
     * Outline drawables for the title field, swapped by the text watcher: focused while the field
     * has text, unfocused while it is empty.
     */
    Drawable focusedBackground, unfocusedBackground;
    DataListener dataListener;
    Reminder editingReminder; // If we edit a reminder we will have a reference to it
    private RecyclerView.LayoutManager layoutManager;
    ArrayList<RoundedCheckBox> colorCheckBoxes = new ArrayList<>();
    InputMethodManager inputMethodManager;
    Context context;
    GradientDrawable colorBackground;
    /**
     * Selects the save branch: true updates editingReminder and reschedules its alarm, false
     * creates a new reminder.
     */
    boolean isEditing = false;
    RoundedCheckBox selectedCheckBox;
    /**
     * Works like a radio group: it unchecks the previous selection before checking the clicked
     * box, so selectedCheckBox must already be set; the create button sets it to the first box
     * before opening the form.
     */
    View.OnClickListener colorSelectListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            selectedCheckBox.setChecked(false);
            selectedCheckBox = (RoundedCheckBox) view;
            selectedCheckBox.setChecked(true);
        }
    };
    ColorCustomization colorCustomization;

    @SuppressLint("ClickableViewAccessibility")
    public ReminderPage(Context context) {
        // Only reads the color customization and the input method service here; the layout itself
        // is built lazily in getRootView.
        super(context);
        this.context = context;
        colorCustomization = CalldoradoApplication.getInstance(context).getColorCustomization();
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Returns the form to a blank new-reminder state. The selected box is unchecked but the
     * reference is kept, so showCreateNewUi checks the same box again unless the create button
     * resets it to the first one.
     */
    void resetNewReminderLayout() {
        Logger.debug(TAG, "resetNewReminderLayout: ");
        binding.reminderEditText.setText("");
        editingReminder = null;
        isEditing = false;
        // 30 * 60 * 1000 = 1,800,000 ms, so the picker defaults to 30 minutes from now.
        binding.reminderDatePicker.setDate(System.currentTimeMillis() + 30 * 60 * 1000);
        calendar = Calendar.getInstance();
        if (selectedCheckBox != null) {
            selectedCheckBox.setChecked(false);
        }
    }

    /**
     * Draws random ids from 0 to 99,999 and redraws until no non-null adapter item has that id;
     * with an empty adapter the first draw is returned.
     */
    int generateUniqueId() {
        boolean isUnique = false;
        int id = 0;
        while (!isUnique) {
            Random r = new Random();
            id = r.nextInt(100000);

            isUnique = true;
            for (int i = 0; i < reminderAdapter.getItemCount(); i++) {
                if (reminderAdapter.getItemAt(i) != null) {
                    if (reminderAdapter.getItemAt(i).getId() == id) {
                        isUnique = false;
                        break;
                    }
                }
            }
        }
        return id;
    }

    /**
     * The request code is the reminder id, so each reminder gets its own PendingIntent.
     * FLAG_UPDATE_CURRENT replaces the extras when one already exists for the same id and intent.
     */
    void scheduleAlarm(Reminder reminder) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent notificationIntent = new Intent(context, ReminderBroadcastReceiver.class);
        notificationIntent.putExtra("reminder_content", reminder.getTitle());
        notificationIntent.putExtra("reminder_id", reminder.getId());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminder.getId(), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // From API 23, setAndAllowWhileIdle lets the RTC_WAKEUP alarm fire at the wall-clock time
        // getDate even while the device idles; older versions use set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, reminder.getDate(), pendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, reminder.getDate(), pendingIntent);
        }
    }

    /**
     * Displays the reminders screen
     */
    void showRemindersUi() {
        Logger.debug(TAG, "showRemindersUi");
        // Clearing the edit target here means any return to the list drops it; callers reset
        // isEditing themselves.
        editingReminder = null;
        binding.reminderEditText.setVisibility(View.GONE);
        binding.remindersContainer.setVisibility(View.VISIBLE);
        binding.newReminderLayout.setVisibility(View.GONE);
        binding.saveButton.setVisibility(View.GONE);
        binding.cancelButton.setVisibility(View.GONE);
        binding.reminderDatePicker.setVisibility(View.GONE);
    }

    /**
     * Displays the create new reminder screen
     */
    private void showCreateNewUi() {
        Logger.debug(TAG, "showCreateNewUi");
        binding.reminderDatePicker.setVisibility(View.VISIBLE);
        binding.remindersContainer.setVisibility(View.GONE);
        binding.newReminderLayout.setVisibility(View.VISIBLE);
        binding.saveButton.setVisibility(View.VISIBLE);
        binding.cancelButton.setVisibility(View.VISIBLE);
        // The label is set again on every opening; the rest of this method restyles the form for
        // the current colors.
        binding.saveButton.setText(LocalizedStrings.forDeviceLocale(context).saveLabel);

        // indexOf gives each box its position, so box i gets reminderColors[i]; the style and
        // click listener are reapplied each time the form opens.
        for (final RoundedCheckBox roundedCheckBox : colorCheckBoxes) {
            roundedCheckBox.setInverted(true);
            roundedCheckBox.setStrokeWidth(com.calldorado.util.CustomizationUtil.dpToPx(context, 2));
            roundedCheckBox.setInnerSizeFactor(0.9f);
            roundedCheckBox.setInnerColor(reminderColors[colorCheckBoxes.indexOf(roundedCheckBox)]);
            roundedCheckBox.setStrokeColor(colorCustomization.getTextColor());
            roundedCheckBox.setOnClickListener(colorSelectListener);
        }

        if (selectedCheckBox != null) {
            Logger.debug(TAG, "showCreateNewUi: selectedColor!=null");
            selectedCheckBox.setChecked(true);
        }

        // An edited reminder shows its stored date; a new one starts 30 minutes ahead, as in
        // resetNewReminderLayout.
        if (editingReminder != null) {
            binding.reminderDatePicker.setDate(editingReminder.getDate());
        } else {
            binding.reminderDatePicker.setDate(System.currentTimeMillis() + 30 * 60 * 1000);
        }
    }

    /**
     * Stores the date picked by the user
     */
    private void setCalendarTime(long newDate) {
        // Called by the picker's date listener set up in getRootView.
        calendar.setTimeInMillis(newDate);
    }

    @Override
    public void aftercallDestroyed() {
        Logger.debug(TAG, "aftercallDestroyed: ");
        super.aftercallDestroyed();
        rootLayout = null;
    }

    @Override
    public boolean isActionTab() {
        return false;
    }

    @Override
    public Drawable getIcon() {
        return AppCompatResources.getDrawable(context, R.drawable.cdo_reminder_icon);
    }

    @Override
    public void onDarkModeChanged(boolean darkMode) {
        // Clearing rootLayout forces a rebuild, so the next layout is colored for the new mode.
        super.onDarkModeChanged(darkMode);
        rootLayout = null;
    }

    @Override
    public View getRootView() {
        // The whole block runs only when no layout exists yet; otherwise the existing layout is
        // returned.
        if (rootLayout == null) {
            Logger.debug(TAG, "getView: ");
            binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.cdo_viewpage_reminder, null, false);
            // A new ReminderList and calendar are created for each build; the list backs the
            // adapter created below.
            reminderList = new ReminderList(context, "cdo_reminders_list");
            calendar = Calendar.getInstance();
            rootLayout = binding.reminderPageRoot;
            binding.createButton.setText(LocalizedStrings.forDeviceLocale(context).createReminder);
            binding.saveButton.setText(LocalizedStrings.forDeviceLocale(context).saveLabel);
            // The page always opens on the list view, with the form hidden.
            showRemindersUi();
            binding.reminderEditText.setHorizontallyScrolling(true);
            // The hint uses the text color with alpha 95 of 255, about 37% opacity.
            binding.reminderEditText.setHintTextColor( ColorUtils.setAlphaComponent(colorCustomization.getTextColor(), 95));
            binding.reminderEditText.setTextColor(colorCustomization.getTextColor());

            int primaryColor = colorCustomization.getPrimaryColor();
            int invertedPrimaryColor = colorCustomization.getInvertedPrimaryColor(context);
            int secondaryColor = colorCustomization.getSecondaryColor();

            binding.cancelButton.setBackgroundResource(R.drawable.cdo_rounded_stroke_button);
            // colorBackground is reused for three buttons: each background is set from a resource,
            // then cast to GradientDrawable and filled, so those resources must inflate to
            // GradientDrawable or the cast throws.
            colorBackground = (GradientDrawable) binding.cancelButton.getBackground();
            binding.cancelButton.setStrokeColor(invertedPrimaryColor);
            colorBackground.setColor(primaryColor);

            binding.saveButton.setBackgroundResource(R.drawable.cdo_rounded_button);
            colorBackground = (GradientDrawable) binding.saveButton.getBackground();
            colorBackground.setColor(invertedPrimaryColor);

            binding.cancelButton.setTextColor(invertedPrimaryColor);
            binding.saveButton.setTextColor(secondaryColor);

            binding.createButton.setTextColor(secondaryColor);
            binding.createButton.setBackgroundResource(R.drawable.cdo_rounded_button);
            colorBackground = (GradientDrawable) binding.createButton.getBackground();
            colorBackground.setColor(CalldoradoApplication.getInstance(context).getColorCustomization().getInvertedPrimaryColor(context));
            binding.createButton.setBackgroundDrawable(colorBackground);

            // Handles the clear text button
            binding.reminderEditText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Every touch on the title field is reported as a user interaction before
                    // anything else.
                    CalldoradoApplication.getInstance(context).getInteractionTracker().onUserInteraction();
                    // When the config asks for the keyboard and the field is empty, it opens the
                    // keyboard and returns early, skipping the clear-zone check.
                    if (ConfigUtils.shouldShowKeyboard(context) && TextUtils.isEmpty(binding.reminderEditText.getText().toString())) {
                        Logger.debug(TAG, "onTouch: Getting focus");
                        getKeyboard();
                        return false;
                    }
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        if (!TextUtils.isEmpty(binding.reminderEditText.getText().toString())) {
                            // The clear zone is the rightmost 40 dp of the field, tested against
                            // the raw X of the finger-up event; returning false lets the EditText
                            // still handle the touch.
                            if (motionEvent.getRawX() >= (binding.reminderEditText.getRight() - com.calldorado.util.CustomizationUtil.dpToPx(context, 40))) {
                                binding.reminderEditText.setText("");
                            }
                        }
                    }
                    return false;
                }
            });


            binding.reminderEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    Logger.debug(TAG, "onTextChanged: ");
                    // Text present shows a tinted clear button and the focused outline; empty text
                    // restores the unfocused outline and hides the button with INVISIBLE, which
                    // keeps its layout space.
                    if (charSequence != null) {
                        if (charSequence.length() > 0) {
                            binding.clearTextButton.setVisibility(View.VISIBLE);
                            Drawable deleteButtonDrawable = DrawableCompat.wrap(AppCompatResources.getDrawable(context, R.drawable.cdo_clear_text_icon));
                            DrawableCompat.setTint(deleteButtonDrawable, colorCustomization.getTextColor());
                            binding.clearTextButton.setImageDrawable(deleteButtonDrawable);
                            binding.editTextBackground.setBackgroundDrawable(focusedBackground);
                        } else if (charSequence.length() == 0) {
                            binding.editTextBackground.setBackgroundDrawable(unfocusedBackground);
                            binding.clearTextButton.setVisibility(View.INVISIBLE);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            layoutManager = new LinearLayoutManager(context);
            binding.remindersRecyclerView.setLayoutManager(layoutManager);
            reminderAdapter = new ReminderAdapter(context, reminderList, new ReminderAdapter.ReminderAdapterListener() {
                @Override
                public void onEdit(int position) {
                    // Loads the chosen reminder into the form: flag, target, calendar, picker date
                    // and title.
                    isEditing = true;
                    editingReminder = (Reminder) reminderList.get(position);
                    calendar.setTimeInMillis(editingReminder.getDate());
                    Logger.debug(TAG, "onEditClicked: " + editingReminder.getDate());
                    binding.reminderDatePicker.setDate(editingReminder.getDate());
                    binding.reminderEditText.setText(editingReminder.getTitle());
                    try {
                        int index = -1;
                        // An unknown color leaves index at -1, so get(-1) throws; the exception is
                        // caught and logged, and the previous selectedCheckBox stays.
                        for (int i = 0; i < reminderColors.length; i++) {
                            if (reminderColors[i] == editingReminder.getColor()) {
                                index = i;
                                break;
                            }
                        }

                        selectedCheckBox = colorCheckBoxes.get(index);
                    } catch (Exception e) {
                        Logger.debug(TAG, "setupRecyclerView: " + e.getMessage());
                    }
                    showCreateNewUi();
                }

                @Override
                public void onRemove(final int position) {

                    // The reminder is removed from the list at once. Its alarm is cancelled only
                    // when the delayed runnable runs, at most 5100 ms later.
                    final Reminder reminder = (Reminder) reminderList.get(position);
                    // The flag set here is checked by cancelPendingDeletion when the delayed
                    // runnable runs.
                    reminder.markNotified();

                    // Only one delayed cancellation is pending at a time. Posting a new one first
                    // runs the previous cancellation at once.
                    if (handler != null) {
                        handler.removeCallbacks(removeRunnable);
                        removeRunnable.run();
                    }
                    removeRunnable = new Runnable() {

                        @Override
                        public void run() {
                            cancelPendingDeletion(reminder);
                        }
                    };

                    // A new Handler is created on each removal, bound to the thread that calls
                    // onRemove; 5100 ms is the delay before the alarm is cancelled.
                    handler = new Handler();
                    handler.postDelayed(removeRunnable, 5100);
                    // The row is removed at the same position the adapter is notified of, which
                    // keeps the list and the RecyclerView in step.
                    reminderList.removeAt(position);
                    reminderAdapter.notifyItemRemoved(position);

                    if (dataListener != null) {
                    }
                }

                // The intent carries no extras, and PendingIntent matching ignores extras, so with
                // the same id it matches the intent from scheduleAlarm and cancels that alarm.
                private void cancelPendingDeletion(Reminder reminder) {
                    if (reminder.isNotified()) {
                        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                        Intent notificationIntent = new Intent(context, ReminderBroadcastReceiver.class);
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminder.getId(), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        alarmManager.cancel(pendingIntent);
                    }
                }
            });
            binding.remindersRecyclerView.setAdapter(reminderAdapter);
            // The list may grow up to 10000 in the aftercall screen and is capped at 100
            // elsewhere.
            if (isAftercall) {
                binding.remindersRecyclerView.setMaxHeight(10000);
            } else {
                binding.remindersRecyclerView.setMaxHeight(100);
            }

            // With no reminders the RecyclerView is hidden and takes no space.
            if (reminderAdapter.getItemCount() == 0) {
                binding.remindersRecyclerView.setVisibility(View.GONE);
            }
            // Puts 8 dp of spacing between rows.
            binding.remindersRecyclerView.addItemDecoration(new SpacingItemDecoration(CustomizationUtil.dpToPx(context, 8)));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.remindersRecyclerView.setEdgeEffectFactory(new CustomEdgeEffectFactory());
            }

            binding.saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isEditing) {
                        isEditing = false;
                        // The edit branch takes the picker date, the color at the selected box's
                        // position and the title, then replaces and refreshes the item at its
                        // current index.
                        editingReminder.setDate(binding.reminderDatePicker.getDate());
                        Logger.debug(TAG, "onClick: " + binding.reminderDatePicker.getDate());
                        editingReminder.setColor(reminderColors[colorCheckBoxes.indexOf(selectedCheckBox)]);
                        editingReminder.setTitle(binding.reminderEditText.getText().toString());
                        reminderList.replaceItem(reminderList.indexOf(editingReminder), editingReminder);
                        reminderAdapter.notifyItemChanged(reminderList.indexOf(editingReminder));
                        // The old alarm is found by the same id and cancelled, then scheduleAlarm
                        // sets a new one with the new date and title.
                        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                        Intent notificationIntent = new Intent(context, ReminderBroadcastReceiver.class);
                        PendingIntent oldPendingIntent = PendingIntent.getBroadcast(context, editingReminder.getId(), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        alarmManager.cancel(oldPendingIntent);
                        scheduleAlarm(editingReminder);
                        // Reset runs only after editingReminder has been used, because it nulls
                        // that reference.
                        resetNewReminderLayout();
                        showRemindersUi();
                    } else {
                        Logger.debug(TAG, "Clicked on Reminder???");
                        // A new reminder with an empty title gets the localized default, and one
                        // with no color selected gets the first box.
                        if (TextUtils.isEmpty(binding.reminderEditText.getText().toString())) {
                            binding.reminderEditText.setText(LocalizedStrings.forDeviceLocale(context).myReminder);
                        }

                        if (selectedCheckBox == null) {
                            selectedCheckBox = colorCheckBoxes.get(0);
                        }
                        Logger.debug(TAG, "saveNewReminder: " + binding.reminderDatePicker.getDate());
                        final Reminder reminder = new Reminder(
                                binding.reminderEditText.getText().toString(),
                                binding.reminderDatePicker.getDate(),
                                reminderColors[colorCheckBoxes.indexOf(selectedCheckBox)],
                                generateUniqueId());
                        // The item is added, the list scrolls to its first row, and the alarm is
                        // then set under the id generated above.
                        reminderAdapter.addItem(reminder);
                        binding.remindersRecyclerView.smoothScrollToPosition(0);
                        scheduleAlarm(reminder);
                        resetNewReminderLayout();
                        showRemindersUi();
                        if(isAftercall) {
                            InputMethodManager imm = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(binding.reminderPageRoot.getWindowToken(), 0);
                        }
                    }
                    // The keyboard is hidden after both branches; any exception is only logged.
                    try {
                        inputMethodManager.hideSoftInputFromWindow(rootLayout.getWindowToken(), 0);
                    } catch (Exception e) {
                        Logger.debug(TAG, "onClick: " + e.getMessage());
                    }


                }
            });

            binding.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel sends a stat in the aftercall screen, then discards the form state
                    // and returns to the list.
                    if (isAftercall) {
                        StatsReceiver.sendStat(context, "aftercall_click_reminder_cancel");
                    }
                    try {
                        inputMethodManager.hideSoftInputFromWindow(rootLayout.getWindowToken(), 0);
                    } catch (Exception e) {
                        Logger.debug(TAG, "onClick: " + e.getMessage());
                    }
                    isEditing = false;
                    resetNewReminderLayout();
                    showRemindersUi();
                    if(isAftercall) {
                        InputMethodManager imm = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(binding.reminderPageRoot.getWindowToken(), 0);
                    }
                }
            });

            // Cleared first so a rebuild does not keep boxes from an earlier layout; added in the
            // same order as reminderColors, seven each, since colors are looked up by position.
            colorCheckBoxes.clear();
            colorCheckBoxes.add(binding.blueColorCheckBox);
            colorCheckBoxes.add(binding.tealColorCheckBox);
            colorCheckBoxes.add(binding.limeColorCheckBox);
            colorCheckBoxes.add(binding.orangeColorCheckBox);
            colorCheckBoxes.add(binding.redColorCheckBox);
            colorCheckBoxes.add(binding.purpleColorCheckBox);
            colorCheckBoxes.add(binding.indigoColorCheckBox);

            binding.createButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Each new reminder starts with the first color selected.
                    selectedCheckBox = colorCheckBoxes.get(0);
                    showCreateNewUi();
                    if (isAftercall) {
                        StatsReceiver.sendEvent(context, "ac_reminder_create");
                    }
                }
            });
            // Shows the label as written, without the button's default text transformation.
            binding.createButton.setTransformationMethod(null);

            // Keeps calendar in step with every date the user picks.
            binding.reminderDatePicker.setOnDateChangeListener(date -> setCalendarTime(date));

            // Both outlines are assigned before resetNewReminderLayout, because its setText("")
            // can fire the text watcher that reads them.
            Drawable unfocusedColor = AppCompatResources.getDrawable(context, R.drawable.cdo_edit_text_background);
            ViewUtil.tintDrawable(unfocusedColor, colorCustomization.getTextColor());
            Drawable focusedColor = ViewUtil.getTintedDrawableCopy(unfocusedColor, colorCustomization.getTextColor());
            // The unfocused outline is drawn at alpha 95 and the focused one fully opaque.
            unfocusedColor.setAlpha(95);
            focusedColor.setAlpha(255);
            unfocusedBackground = unfocusedColor;
            focusedBackground = focusedColor;
            binding.editTextBackground.setBackgroundDrawable(unfocusedColor);
            resetNewReminderLayout();
        }
        // In the aftercall screen the large max height is applied again on every call, including
        // when the layout is reused, and the root is invalidated so it redraws.
        if (isAftercall) {
            binding.remindersRecyclerView.setMaxHeight(10000);
            rootLayout.invalidate();
        }
        return rootLayout;
    }
}
