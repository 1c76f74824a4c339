/*
 * Builds and runs a page that offers three localized quick SMS replies, a free-text message and up
 * to two recent messages for the current call. It sends the chosen text either directly with
 * SmsManager or through an app that handles sms: links. The inflated layout, its view lists and
 * the selected row are static, so all SmsView instances share one layout. getRootView builds that
 * layout once, and while it stays cached only rebinds the click listeners to the calling instance.
 * Row selection runs through the radio click listener and unselectMessage, and sending runs
 * through the tile click listener, getSmsText and sendMessage; setAftercall(false),
 * aftercallDestroyed and onDarkModeChanged drop the cache so that the next getRootView rebuilds
 * it.
 */
package ads;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.calldorado.CalldoradoApplication;
import com.calldorado.android.R;
import com.calldorado.android.databinding.CdoViewpageSmsMessageBinding;
import com.calldorado.util.PermissionsUtil;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.WicLayout;
import com.calldorado.ui.data_models.ColorCustomization;
import com.calldorado.ui.shared_wic_aftercall.viewpager.CalldoradoFeatureView;
import com.calldorado.util.SnackbarUtil;
import com.calldorado.util.TelephonyUtil;
import com.calldorado.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class SmsView extends CalldoradoFeatureView {


    static final String TAG = "ssX";

    private static ConstraintLayout rootLayout;
    /**
     * Shared binding of the cached layout; it is null until the first getRootView, and every
     * method that touches it needs that call first.
     */
    static CdoViewpageSmsMessageBinding binding;

    /**
     * Index 0-2 holds the quick send icons, 3 the custom send button and 4-5 the recent rows'
     * cross or send icons; a recent row at messageViews index i owns icon i + 1.
     */
    static ArrayList<View> actionViews = new ArrayList<>();

    /**
     * Same row order as messageViews: 0-2 quick rows, 3-4 recent rows.
     */
    static ArrayList<RadioButton> radioButtons = new ArrayList<>();

    static ArrayList<TextView> messageViews = new ArrayList<>();

    /**
     * Row index of the current choice in radioButtons and messageViews, or -1 when none is chosen
     * (after a touch on the custom input or a sent message); it is reset to 0 on each rebuild.
     */
    static int selectedIndex = 0;


    ColorCustomization colors;

    private Drawable crossDrawable;
    private Drawable sendDrawable;
    private Drawable hintDrawable;
    CalldoradoApplication app;
    WicLayout parentWic;
    /**
     * Action index and number stored while SEND_SMS is being requested and read back in
     * onRequestPermissionsResult.
     */
    int pendingIndex;
    String pendingNumber;
    /**
     * Recreated for the key recent_messages_list2 on every getRootView; getSmsText adds custom
     * texts to it and the recent icons remove texts from it.
     */
    PersistentStringList recentMessages;

    public SmsView(Context context) {
        super(context);
        this.context = context;
        app = CalldoradoApplication.getInstance(context);
        colors = app.getColorCustomization();
    }


    /**
     * Moves the background ripple's origin to the touch point on Lollipop and newer, and returns
     * false so the touch is not consumed and the row's click listener still runs.
     */
    private static boolean setRippleHotspot(View view, MotionEvent motionEvent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            view.getBackground().setHotspot(motionEvent.getX(), motionEvent.getY());
        return false;
    }

    @Override
    public boolean shouldShow() {
        return true;
    }

    @Override
    public View getRootView() {
        // Reloaded before the cache check, so a reused layout also reads the list through this
        // instance.
        recentMessages = new PersistentStringList(context, "recent_messages_list2");
        // The layout is built only while no root is cached.
        if (rootLayout == null) {
            Logger.log(TAG, "getView: Creating view");

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            binding = DataBindingUtil.inflate(inflater, R.layout.cdo_viewpage_sms_message, null, false);

            // A rebuild starts from empty lists and selection 0, so no view from an earlier layout
            // stays in them.
            messageViews.clear();
            radioButtons.clear();
            actionViews.clear();
            selectedIndex = 0;

            radioButtons = new ArrayList<>();
            radioButtons.add(binding.quickRadio1);
            radioButtons.add(binding.quickRadio2);
            radioButtons.add(binding.quickRadio3);
            radioButtons.add(binding.recentRadio1);
            radioButtons.add(binding.recentRadio2);

            for (RadioButton radioButton : radioButtons) {
                radioButton.setOnClickListener(radioClickListener);
                int tempController = colors.getAccentColor(context);
                int tempNormal = colors.getTextColor();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The first state set matches unchecked (a negated attribute) and takes the
                    // text color; checked buttons take the accent color.
                    radioButton.setButtonTintList(new ColorStateList(
                            new int[][]{new int[]{-android.R.attr.state_checked}, new int[]{android.R.attr.state_checked}},
                            new int[]{tempNormal, tempController}
                    ));
                }
                radioButton.setHighlightColor(colors.getAccentColor(context));
            }

            messageViews.add(binding.quickText1);
            messageViews.add(binding.quickText2);
            messageViews.add(binding.quickText3);
            messageViews.add(binding.recentText1);
            messageViews.add(binding.recentText2);

            for (View messageView : messageViews) {
                messageView.setOnClickListener(radioClickListener);
                ViewUtil.setSelectableBackground(context, messageView, false);
                messageView.setOnTouchListener((view, motionEvent) -> setRippleHotspot(view, motionEvent));
            }

            binding.quickText1.setText(LocalizedStrings.forDeviceLocale(context).cantTalkNow);
            binding.quickText2.setText(LocalizedStrings.forDeviceLocale(context).callYouLater);
            binding.quickText3.setText(LocalizedStrings.forDeviceLocale(context).onMyWay);
            binding.sentText.setText(LocalizedStrings.forDeviceLocale(context).messageSent);
            binding.recentTitle.setText(LocalizedStrings.forDeviceLocale(context).recent);

            actionViews = new ArrayList<>();
            // One tinted send drawable is shared by the three quick send icons.
            Drawable newMessage = AppCompatResources.getDrawable(context, R.drawable.ic_send);
            ViewUtil.tintDrawable(newMessage, colors.getAccentColor(context));
            actionViews.add(binding.quickSend1);
            actionViews.add(binding.quickSend2);
            actionViews.add(binding.quickSend3);
            binding.quickSend1.setImageDrawable(newMessage);
            binding.quickSend2.setImageDrawable(newMessage);
            binding.quickSend3.setImageDrawable(newMessage);

            actionViews.add(binding.customSend);
            actionViews.add(binding.recentAction1);
            actionViews.add(binding.recentAction2);

            for (View view : actionViews) {
                view.setOnClickListener(tileClickListener);
            }

            binding.customMessageInput.setHint(LocalizedStrings.forDeviceLocale(context).writePersonalMessage);
            binding.customMessageInput.setTextColor(colors.getTextColor());
            // Alpha 95 of 255 fades the hint, and the same faded text color is used for the
            // dividers, the input background and the cross icons.
            binding.customMessageInput.setHintTextColor(ColorUtils.setAlphaComponent(colors.getTextColor(), 95));

            // A touch on the input ends any row selection (-1) and turns touch focus back on after
            // a row click turned focusability off. Returning false lets the input still handle the
            // touch itself.
            binding.customMessageInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    unselectMessage(selectedIndex);
                    selectedIndex = -1;
                    getKeyboard();

                    binding.customMessageInput.setFocusableInTouchMode(true);
                    if (binding.customMessageInput.getText().toString().length() > 0) {
                        binding.customSend.setVisibility(View.VISIBLE);
                    }
                    return false;
                }
            });
            binding.customMessageInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // The custom send button shows only while the input holds text, and the input
                    // background switches between the full-alpha accent and the faded text tint.
                    // hintDrawable is assigned further down in this block, before the user can
                    // type.
                    if (charSequence.length() > 0) {
                        binding.customSend.setVisibility(View.VISIBLE);
                        hintDrawable.setAlpha(255);
                        ViewUtil.tintDrawable(hintDrawable, colors.getAccentColor(context));
                    } else {
                        binding.customSend.setVisibility(View.INVISIBLE);
                        hintDrawable.setAlpha(95);
                        ViewUtil.tintDrawable(hintDrawable, colors.getTextColor());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            binding.recentTitle.setTextColor(colors.getTextColor());

            binding.dividerTop.setBackgroundColor(ColorUtils.setAlphaComponent(colors.getTextColor(), 95));
            binding.dividerBottom.setBackgroundColor(ColorUtils.setAlphaComponent(colors.getTextColor(), 95));

            binding.quickText1.setTextColor(colors.getTextColor());
            binding.quickText2.setTextColor(colors.getTextColor());
            binding.quickText3.setTextColor(colors.getTextColor());
            binding.recentText1.setTextColor(colors.getTextColor());
            binding.recentText2.setTextColor(colors.getTextColor());
            binding.sentText.setTextColor(colors.getTextColor());

            // Kept in fields so the text watcher can re-tint hintDrawable later.
            hintDrawable = AppCompatResources.getDrawable(context, R.drawable.bg_sms_input);
            sendDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_send);
            crossDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_cross);

            ViewUtil.tintDrawable(hintDrawable, colors.getTextColor());
            ViewUtil.tintDrawable(sendDrawable, colors.getAccentColor(context));
            ViewUtil.tintDrawable(crossDrawable, colors.getTextColor());

            hintDrawable.setAlpha(95);
            crossDrawable.setAlpha(95);

            binding.recentAction1.setImageDrawable(crossDrawable);
            binding.recentAction2.setImageDrawable(crossDrawable);
            binding.customMessageBackground.setBackgroundDrawable(hintDrawable);
            binding.customSend.setBackgroundDrawable(sendDrawable);

            // The recent rows are filled before the root is cached, so the first display already
            // hides empty ones.
            updateRecentMessages();
            rootLayout = (ConstraintLayout) binding.getRoot();
        } else {
            // Reusing the layout: the old listeners still point at the SmsView that built it or
            // last reused it, so new listeners bound to this instance are installed on every row
            // and icon.
            radioClickListener = new QuickSmsClickListener(this);
            tileClickListener = new SmsTileClickListener(this);
            rootLayout.getViewById(R.id.send_button).setOnClickListener(tileClickListener);
            for (View messageView : messageViews) {
                messageView.setOnClickListener(radioClickListener);
            }
            for (RadioButton radioButton : radioButtons) {
                radioButton.setOnClickListener(radioClickListener);
            }
            for (View tile : actionViews) {
                tile.setOnClickListener(tileClickListener);
            }
        }
        return rootLayout;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 55 is the request code both tile listeners pass to requestPermissions.
        if (requestCode == 55) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // On a grant, the text for the stored action index goes to the stored number, as
                // the original click would have done.
                String msgSaved = getSmsText(pendingIndex);
                sendMessage(msgSaved, pendingNumber);
            } else if (permissions.length > 0) {

                boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permissions[0]);
                if (!showRationale) {// "Never ask again" was selected
                    // Once this is marked, the tile listeners stop asking and open the SMS app
                    // instead.
                    app.getConfigs().getPermissionConfig().markSmsPermissionDeniedForever();
                }
            }
        }
    }

    @Override
    public Drawable getIcon() {
        return AppCompatResources.getDrawable(context, R.drawable.ic_sms);
    }

    /**
     * Same selection steps as QuickSmsClickListener without its stats event; it is installed only
     * when the layout is first built.
     */
    private View.OnClickListener radioClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (binding.customMessageInput.hasFocus()) {
                binding.customMessageInput.setFocusable(false);
            }

            if (binding.customMessageInput.getText().toString().length() > 0) {
                binding.customSend.setVisibility(View.INVISIBLE);
            }

            // The previous row is cleared before selectedIndex changes, because unselectMessage
            // needs the old value.
            unselectMessage(selectedIndex);

            if (v instanceof RadioButton) {
                selectedIndex = radioButtons.indexOf(v);
            } else {
                selectedIndex = messageViews.indexOf(v);
            }

            Logger.log(TAG, "selectMessage: " + selectedIndex);

            radioButtons.get(selectedIndex).setChecked(true);
            // Quick rows show their own send icon and accent text. A recent row at 3 or 4 swaps
            // its cross at actionViews[4] or [5] for an accent send icon, which the tile listeners
            // then treat as send rather than delete.
            if (selectedIndex < 3) {
                actionViews.get(selectedIndex).setVisibility(View.VISIBLE);
                messageViews.get(selectedIndex).setTextColor(colors.getAccentColor(context));
            } else {
                Logger.log(TAG, "selectMessage: change icon to send");
                Drawable sendIcon = AppCompatResources.getDrawable(context, R.drawable.ic_send);
                ViewUtil.tintDrawable(sendIcon, colors.getAccentColor(context));
                ((ImageView) actionViews.get(selectedIndex + 1)).setImageDrawable(sendIcon);
            }
        }
    };

    @Override
    public void setAftercall(boolean isAftercall) {
        super.setAftercall(isAftercall);
        // Leaving aftercall mode drops the cached root so the next getRootView builds a new
        // layout; entering it keeps the cache.
        if (!isAftercall) {
            rootLayout = null;
        }
    }

    @Override
    public void aftercallDestroyed() {
        super.aftercallDestroyed();
        rootLayout = null;
    }

    @Override
    public boolean isActionTab() {
        return false;
    }

    @Override
    public void onDarkModeChanged(boolean isOnDarkMode) {
        super.onDarkModeChanged(isOnDarkMode);
        // Colors are applied only in the build branch of getRootView, so the cache is dropped to
        // rebuild with the new theme.
        rootLayout = null;
    }

    /**
     * Clears the page for the sent confirmation. The delayed runnable in sendMessage shows the
     * rows again, but the quick send icons come back only through selection and the custom send
     * only through typing.
     */
    private static void hideAllMessages() {
        for (TextView messageView : messageViews) {
            messageView.setVisibility(View.GONE);
        }
        for (View actionView : actionViews) {
            actionView.setVisibility(View.GONE);
        }
        for (RadioButton radioButton : radioButtons) {
            radioButton.setVisibility(View.GONE);
        }
        binding.customMessageInput.setVisibility(View.GONE);
        binding.recentTitle.setVisibility(View.GONE);
        binding.customMessageBackground.setVisibility(View.GONE);
        binding.dividerTop.setVisibility(View.GONE);
        binding.dividerBottom.setVisibility(View.GONE);
    }



    /**
     * Returns the text that an action index would send: 0-2 the quick row's text, 3 the custom
     * input (also passed to recentMessages.addItem), 4-5 the recent text at index - 1 only when
     * that row is selected, otherwise "". E.g. with selectedIndex 4, position 5 returns
     * recentText2's text, while position 4 returns "", which sendMessage rejects.
     */
    final String getSmsText(int position) {
        Logger.log(TAG, "getSmsText: index " + position + " out of " + messageViews.size());
        String msgSaved = "";
        if (position < 3) {
            msgSaved = messageViews.get(position).getText().toString();
        } else if (position == 3) {
            recentMessages.addItem(binding.customMessageInput.getText().toString());
            msgSaved = binding.customMessageInput.getText().toString();
        } else if (selectedIndex + 1 == position) {
            msgSaved = messageViews.get(position - 1).getText().toString();
        }
        return msgSaved;
    }

    /**
     * An empty message shows nothing; otherwise a snackbar shows the localized failure text
     * followed by the error string.
     */
    private void showSendError(String errorMessage) {
        if (!errorMessage.isEmpty()) {
            Logger.log(TAG, "Failed to send SMS. Error: " + errorMessage);
            SnackbarUtil.showSnackbar(context, binding.snackbarAnchor, LocalizedStrings.forDeviceLocale(context).failedSendSms + errorMessage);
        }
    }

    /**
     * -1 means no row is selected and is ignored. Quick rows hide their send icon (INVISIBLE keeps
     * its space) and go back to the text color. Recent rows get a faded cross back at position +
     * 1, so a later tap on it deletes again.
     */
    final void unselectMessage(int position) {
        Logger.log(TAG, "unselectMessage: " + position + " from " + actionViews.size());
        if (position != -1) {
            radioButtons.get(position).setChecked(false);
            if (position < 3) {
                actionViews.get(position).setVisibility(View.INVISIBLE);
                messageViews.get(position).setTextColor(colors.getTextColor());
            } else {
                Logger.log(TAG, "unselectMessage: change icon to cross");
                Drawable crossIcon = AppCompatResources.getDrawable(context, R.drawable.ic_cross);
                ViewUtil.tintDrawable(crossIcon, colors.getTextColor());
                crossIcon.setAlpha(95);
                ((ImageView) actionViews.get(position + 1)).setImageDrawable(crossIcon);
            }
        }
    }

    /**
     * Picks the stats event from the clicked row's text: a match with one of the three localized
     * quick texts gives that message's event, anything else a customize event, and isAftercall
     * chooses the aftercall_ or wic_ name.
     */
    static void trackMessageClick(SmsView smsView, int position) {
        // Only the quick and recent message rows have a text view; other actions count as customized
        String smsMessageClicked = position < messageViews.size() ? messageViews.get(position).getText().toString() : "";
        String hungarianString = LocalizedStrings.forDeviceLocale(smsView.context).cantTalkNow;
        String indonesianString = LocalizedStrings.forDeviceLocale(smsView.context).callYouLater;
        String koreanString = LocalizedStrings.forDeviceLocale(smsView.context).onMyWay;
        String eventString;
        if (smsMessageClicked.equals(hungarianString)) {
            if (smsView.isAftercall) {
                eventString = "aftercall_click_canttalkrightnow";
            } else {
                eventString = "wic_click_canttalkrightnow";
            }
        } else if (smsMessageClicked.equals(indonesianString)) {
            if (smsView.isAftercall) {
                eventString = "aftercall_click_callyoulater";
            } else {
                eventString = "wic_click_smscalllater";
            }
        } else if (smsMessageClicked.equals(koreanString)) {
            if (smsView.isAftercall) {
                eventString = "aftercall_click_smsonmyway";
            } else {
                eventString = "wic_click_smsonmyway";
            }
        } else if (smsView.isAftercall) {
            eventString = "aftercall_click_smscustomize";
        } else {
            eventString = "wic_click_smscustomize";
        }
        if (!eventString.isEmpty()) {
            StatsReceiver.sendEvent(smsView.context, eventString, null);
        }
    }

    /**
     * Shows at most two recent texts, taken from the start of recentMessages, and the title and
     * both dividers follow the first row. E.g. with one stored text, the title, dividers and row 3
     * are visible and row 4 is GONE; with none, the whole recent section is GONE.
     */
    public final void updateRecentMessages() {
        List<String> recentSubList = recentMessages.subList(0, 2 >= recentMessages.size() ? recentMessages.size() : 2);
        int firstVisible = recentSubList.size() > 0 ? View.VISIBLE : View.GONE;
        int secondVisible = recentSubList.size() > 1 ? View.VISIBLE : View.GONE;
        binding.recentTitle.setVisibility(firstVisible);
        binding.dividerTop.setVisibility(firstVisible);
        binding.dividerBottom.setVisibility(firstVisible);
        binding.recentRadio1.setVisibility(firstVisible);
        binding.recentText1.setVisibility(firstVisible);
        binding.recentAction1.setVisibility(firstVisible);
        binding.recentRadio2.setVisibility(secondVisible);
        binding.recentText2.setVisibility(secondVisible);
        binding.recentAction2.setVisibility(secondVisible);

        if (firstVisible == View.VISIBLE) {
            binding.recentText1.setText(recentSubList.get(0));
        }
        if (secondVisible == View.VISIBLE) {
            binding.recentText2.setText(recentSubList.get(1));
        }
    }

    /**
     * Sends msgSaved to phoneNumber with SmsManager once both are non-empty and the SIM is not in
     * one of the five listed states; any failure becomes a snackbar. On success the page switches
     * to the sent confirmation for 3000 ms, the selection is cleared and a send stats event is
     * recorded. When SEND_SMS is not held, nothing is sent and no error is shown.
     */
    final void sendMessage(String msgSaved, String phoneNumber) {
        Logger.log(TAG, "sendMessage: " + msgSaved + ", " + phoneNumber);
        String errorMessage = "";
        if (phoneNumber != null && phoneNumber.length() > 0 && msgSaved != null && msgSaved.length() > 0) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            int simState = telephonyManager.getSimState();
            // Only these SIM states count as failures; ready and every other state fall to default
            // and allow sending.
            switch (simState) {
                case TelephonyManager.SIM_STATE_UNKNOWN:
                    errorMessage = "SIM_STATE_UNKNOWN";
                    break;
                case TelephonyManager.SIM_STATE_ABSENT:
                    errorMessage = "SIM_STATE_ABSENT";
                    break;
                case TelephonyManager.SIM_STATE_PIN_REQUIRED:
                    errorMessage = "SIM_STATE_PIN_REQUIRED";
                    break;
                case TelephonyManager.SIM_STATE_PUK_REQUIRED:
                    errorMessage = "SIM_STATE_PUK_REQUIRED";
                    break;
                case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                    errorMessage = "SIM_STATE_NETWORK_LOCKED";
                    break;
                default:
                    break;
            }
        } else {
            errorMessage = "MISSING PHONE NUMBER OR MESSAGE";
        }
        if (!errorMessage.equals("")) {
            Logger.log(TAG, "We could not send a sms due to error: " + errorMessage);
            showSendError(errorMessage);
        } else {
            boolean sendSmsPermissionStatus = PermissionsUtil.hasPermission(context, Manifest.permission.SEND_SMS);

            if (sendSmsPermissionStatus) {
                SmsManager smsManager = SmsManager.getDefault();
                Logger.log(TAG, "SMS STEP 1");

                // divideMessage splits text longer than one SMS so sendMultipartTextMessage can
                // send it in parts; no sent or delivery intents are passed, so this code gets no
                // report of the outcome.
                ArrayList<String> parts = smsManager.divideMessage(msgSaved);
                smsManager.sendMultipartTextMessage(phoneNumber, null, parts, null, null);
                hideAllMessages();

                binding.sentText.setVisibility(View.VISIBLE);
                binding.sentAnimation.setVisibility(View.VISIBLE);
                binding.sentBackground.setVisibility(View.VISIBLE);


                Logger.log(TAG, "SMS STEP 2");
                // unselectMessage runs before selectedIndex becomes -1, so the old row's radio and
                // icon are reset.
                unselectMessage(selectedIndex);
                selectedIndex = -1;

                // After 3000 ms the rows, the input and the recent section are shown again and the
                // input is cleared; updateRecentMessages then hides any recent rows without text
                // that the blanket VISIBLE showed.
                new Handler().postDelayed(() -> {
                    for (TextView messageView : messageViews) {
                        messageView.setVisibility(View.VISIBLE);
                    }
                    for (RadioButton radioButton : radioButtons) {
                        radioButton.setVisibility(View.VISIBLE);
                    }
                    binding.customMessageInput.setVisibility(View.VISIBLE);
                    binding.customMessageBackground.setVisibility(View.VISIBLE);
                    binding.recentTitle.setVisibility(View.VISIBLE);
                    binding.dividerTop.setVisibility(View.VISIBLE);
                    binding.dividerBottom.setVisibility(View.VISIBLE);

                    binding.sentText.setVisibility(View.GONE);
                    binding.sentAnimation.setVisibility(View.GONE);
                    binding.sentBackground.setVisibility(View.GONE);

                    binding.customMessageInput.setText("");
                    updateRecentMessages();
                }, 3000);
                // Below API 21 the animation resource is set as a drawable without being started;
                // from 21 it is loaded as an AnimatedVectorDrawableCompat and started.
                if (Build.VERSION.SDK_INT < 21) {
                    Drawable sentCheckmark = AppCompatResources.getDrawable(context, R.drawable.anim_sms_sent);
                    binding.sentAnimation.setImageDrawable(sentCheckmark);
                } else {
                    AnimatedVectorDrawableCompat animation = AnimatedVectorDrawableCompat.create(context, R.drawable.anim_sms_sent);
                    binding.sentAnimation.setImageDrawable(animation);
                    animation.start();
                }

                // Outside aftercall, the event name depends on whether the call is currently
                // connected.
                if (!isAftercall) {
                    if (CalldoradoApplication.getInstance(context).getCallInfo().isCallConnected()) {
                        StatsReceiver.sendWicEvent(context, "wic_c_sms_send");
                    }
                    else {
                        StatsReceiver.sendWicEvent(context, "wic_d_sms_send");
                    }
                } else {
                    StatsReceiver.sendAftercallEvent(context, "ac_sms_send");
                }
                Logger.log(TAG, "SMS STEP 3");

            }
        }
    }

    /**
     * Hands the text to an app that handles sms: links. It records a send event, then opens a VIEW
     * intent on sms:<number> (a bare sms: when the number is empty) with the text in sms_body and
     * FLAG_ACTIVITY_NEW_TASK, and then calls minimizeWic.
     */
    static void openSmsApp(SmsView smsView, int position, String phoneNumber) {
        if (!smsView.isAftercall) {
            if (CalldoradoApplication.getInstance(smsView.context).getCallInfo().isCallConnected()) {
                StatsReceiver.sendWicEvent(smsView.context, "wic_c_sms_send");
            } else {
                StatsReceiver.sendWicEvent(smsView.context, "wic_d_sms_send");
            }
        } else {
            StatsReceiver.sendAftercallEvent(smsView.context, "ac_sms_send");
        }
        smsView.hideRevealView();
        Intent intent = new Intent("android.intent.action.VIEW");
        if (phoneNumber.length() == 0) {
            intent.setData(Uri.parse("sms:"));
        } else {
            intent.setData(Uri.parse("sms:" + phoneNumber));
        }
        Logger.log(TAG, smsView.context + "");
        intent.putExtra("sms_body", smsView.getSmsText(position));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        smsView.startActivity(intent);
        smsView.minimizeWic();
    }

    /**
     * Installed only when the layout is first built; reused layouts get SmsTileClickListener. It
     * takes the number from the call info, formatted by TelephonyUtil, rather than from
     * getCallData.
     */
    private View.OnClickListener tileClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int viewIndex = actionViews.indexOf(view);
            trackMessageClick(SmsView.this, viewIndex);

            // Action icons of recent messages delete the message unless that message is selected
            if (viewIndex > 3 && viewIndex != selectedIndex + 1) {
                // Recent icon 4 or 5 maps to its text at 3 or 4; after the removal, the refresh
                // fills the rows from the updated list.
                recentMessages.remove(messageViews.get(viewIndex - 1).getText().toString());
                updateRecentMessages();
                return;
            }

            boolean smsPermissionDeniedForever = app.getConfigs().getPermissionConfig().isSmsPermissionDeniedForever();
            String phoneNumber = TelephonyUtil.formatPhoneNumber(
                    CalldoradoApplication.getInstance(context).getCallInfo().getPhoneNumber());
            boolean smsPermissionStatus = ContextCompat.checkSelfPermission(
                    context, Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_GRANTED;

            Logger.log(TAG, "Phonenumber " + phoneNumber + " smsPermissionStatus " + smsPermissionStatus
                    + " smsPermissionDeniedForever " + smsPermissionDeniedForever + " isAftercall " + isAftercall);
            Logger.log(TAG,
                    "smsPermissionDeniedForever : " + smsPermissionDeniedForever + " phoneNumber : "
                            + phoneNumber + " smsPermissionStatus : " + smsPermissionStatus
                            + " isAftercall : " + isAftercall);

            // Direct sending needs SEND_SMS granted and a non-empty number; sendMessage still
            // rejects an empty text.
            if (smsPermissionStatus && phoneNumber.length() > 0) {
                Logger.log(TAG, "send message for position: " + viewIndex);
                sendMessage(getSmsText(viewIndex), phoneNumber);
                return;
            }
            // Permission is requested only in aftercall mode, with a number, and while it is not
            // marked denied forever; onRequestPermissionsResult then sends the stored index.
            if (!smsPermissionStatus && phoneNumber.length() > 0 && isAftercall && !smsPermissionDeniedForever) {
                pendingIndex = viewIndex;
                pendingNumber = phoneNumber;
                ActivityCompat.requestPermissions((Activity) context, new String[]{
                        Manifest.permission.SEND_SMS
                }, 55);
                return;
            }
            // The aftercall fallback records ac_sms_send_native here and openSmsApp adds
            // ac_sms_send, so both events are sent.
            if (isAftercall) {
                StatsReceiver.sendAftercallEvent(context, "ac_sms_send_native");
            }
            openSmsApp(SmsView.this, viewIndex, phoneNumber);
        }
    };
}
