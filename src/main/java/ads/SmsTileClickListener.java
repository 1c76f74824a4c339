/*
 * Handles a tap on one of SmsView's action icons: the quick send icons, the custom send button and
 * the recent rows' icons. It first sends a stats event chosen by comparing the row's text with the
 * three localized quick messages. It then does one of four things: deletes an unselected recent
 * message, sends the SMS directly through SmsView.sendMessage, asks for SEND_SMS and stores the
 * index and number in SmsView for onRequestPermissionsResult, or hands the text to an app that
 * handles sms: links. It reads SmsView's static view lists and selectedIndex, so the layout must
 * be built first.
 */
package ads;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.calldorado.CalldoradoApplication;
import com.calldorado.stats.StatsReceiver;

final class SmsTileClickListener implements View.OnClickListener {
    final SmsView smsView;

    SmsTileClickListener(SmsView smsView) {
        this.smsView = smsView;
    }

    @Override
    public final void onClick(View view) {
        int viewIndex = SmsView.actionViews.indexOf(view);

        String eventString = "";
        // Only the quick and recent message rows have a text view; other actions count as customized
        String smsMessageClicked = viewIndex < SmsView.messageViews.size()
                ? SmsView.messageViews.get(viewIndex).getText().toString() : "";
        String hungarianString = LocalizedStrings.forDeviceLocale(smsView.context).cantTalkNow;
        String indonesianString = LocalizedStrings.forDeviceLocale(smsView.context).callYouLater;
        String koreanString = LocalizedStrings.forDeviceLocale(smsView.context).onMyWay;
        // A match with one of the three localized quick texts picks that message's event, anything
        // else a customize event, and isAftercall chooses the aftercall_ or wic_ name.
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
        } else {
            if (smsView.isAftercall) {
                eventString = "aftercall_click_smscustomize";
            } else {
                eventString = "wic_click_smscustomize";
            }
        }
        if (!eventString.isEmpty()) {
            StatsReceiver.sendEvent(smsView.context, eventString, null);
        }

        // Action icons of recent messages delete the message unless that message is selected
        if (viewIndex > 3 && viewIndex != SmsView.selectedIndex + 1) {
            // Icons 4 and 5 sit over the recent texts at messageViews 3 and 4, hence the minus
            // one. E.g. with selectedIndex 3, a tap on icon 5 removes recentText2's text and
            // refreshes the rows, while a tap on icon 4 falls through and sends.
            Logger.log(SmsView.TAG, "onClick: msgSaved: " + SmsView.messageViews.get(viewIndex - 1).getText().toString());
            SmsView.messageViews.get(viewIndex - 1).getText();

            smsView.recentMessages.remove(SmsView.messageViews.get(viewIndex - 1).getText().toString());
            smsView.updateRecentMessages();
            if (smsView.parentWic != null) {
                LocalizedStrings.forDeviceLocale(smsView.context);
            }

            return;
        }

        boolean smsPermissionDeniedForever = smsView.app.getConfigs().getPermissionConfig().isSmsPermissionDeniedForever();
        String phoneNumber = smsView.getCallData(smsView.context).getPhone();

        boolean smsPermissionStatus = ContextCompat.checkSelfPermission(
                smsView.context, Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_GRANTED;

        Logger.log(SmsView.TAG,
                "smsPermissionDeniedForever : " + smsPermissionDeniedForever + " phoneNumber : "
                        + phoneNumber + " smsPermissionStatus : " + smsPermissionStatus
                        + " isAftercall : " + smsView.isAftercall);

        // Direct sending needs SEND_SMS granted and a non-empty number; sendMessage still turns an
        // empty text or a blocking SIM state into a snackbar.
        if (smsPermissionStatus && phoneNumber.length() > 0) {
            Logger.log(SmsView.TAG, "send message for position: " + viewIndex);

            smsView.sendMessage(smsView.getSmsText(viewIndex), phoneNumber);
        } else if (!smsPermissionStatus && phoneNumber.length() > 0 && smsView.isAftercall
                && !smsPermissionDeniedForever) {
            // The index and number are stored because the answer arrives later in
            // SmsView.onRequestPermissionsResult, which checks request code 55 and sends
            // getSmsText(pendingIndex) to pendingNumber.
            smsView.pendingIndex = viewIndex;
            smsView.pendingNumber = phoneNumber;

            ActivityCompat.requestPermissions((Activity) smsView.context, new String[]{
                    Manifest.permission.SEND_SMS
            }, 55);
        } else {
            // Every remaining case ends here: no permission outside aftercall, permission marked
            // denied forever, or an empty number. An sms: VIEW intent is prefilled instead, with a
            // bare sms: URI when the number is empty.
            if (!smsView.isAftercall) {

                if (CalldoradoApplication.getInstance(smsView.context).getCallInfo().isCallConnected()) {
                    StatsReceiver.sendWicEvent(smsView
                            .context, "wic_c_sms_send");

                } else {
                    StatsReceiver.sendWicEvent(smsView
                            .context, "wic_d_sms_send");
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
            Logger.log(SmsView.TAG, smsView.context + "");
            // For index 3, getSmsText also passes the custom input to recentMessages.addItem, so
            // opening the SMS app records that text as recent.
            intent.putExtra("sms_body", smsView.getSmsText(viewIndex));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            smsView.startActivity(intent);
            smsView.minimizeWic();
        }
    }
}
