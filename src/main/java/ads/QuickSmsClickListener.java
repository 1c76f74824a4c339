/*
 * Handles a tap on a message row's radio button or text. It records an aftercall click event,
 * takes focus off the custom message input, clears the old selection through
 * SmsView.unselectMessage and marks the tapped row as SmsView.selectedIndex. It works only on
 * SmsView's static binding and view lists, so getRootView must have built them first. SmsView
 * installs a new instance on every row each time it reuses its cached layout.
 */
package ads;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.content.res.AppCompatResources;

import com.calldorado.android.R;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.util.ViewUtil;

final class QuickSmsClickListener implements View.OnClickListener {
    final SmsView smsView;

    QuickSmsClickListener(SmsView smsView) {
        this.smsView = smsView;
    }

    @Override
    public final void onClick(View view) {
        if (this.smsView.isAftercall) {
            StatsReceiver.sendAftercallEvent(this.smsView.context, "aftercall_click_quick_sms");
        }
        // Turning focusability off takes focus away from the input; the input's touch listener in
        // SmsView turns touch focus back on.
        if (SmsView.binding.customMessageInput.hasFocus()) {
            SmsView.binding.customMessageInput.setFocusable(false);
        }

        if (SmsView.binding.customMessageInput.getText().toString().length() > 0) {
            // The custom send button is hidden while a row is selected.
            SmsView.binding.customSend.setVisibility(View.INVISIBLE);
        }

        this.smsView.unselectMessage(SmsView.selectedIndex);

        // Radio buttons and message texts are added in the same row order, so either list's index
        // names the same row; e.g. tapping recentText2 gives 4.
        if (view instanceof RadioButton) {
            SmsView.selectedIndex = SmsView.radioButtons.indexOf(view);
        } else {
            SmsView.selectedIndex = SmsView.messageViews.indexOf(view);
        }

        Logger.log(SmsView.TAG, "selectMessage: " + SmsView.selectedIndex);

        SmsView.radioButtons.get(SmsView.selectedIndex).setChecked(true);
        // Quick rows (0-2) show their own send icon. Recent rows switch the
        // cross at actionViews[index + 1] to a send icon.
        if (SmsView.selectedIndex < 3) {
            SmsView.actionViews.get(SmsView.selectedIndex).setVisibility(View.VISIBLE);
            SmsView.messageViews.get(SmsView.selectedIndex).setTextColor(this.smsView.colors.getAccentColor(this.smsView.context));
            return;
        }
        Logger.log(SmsView.TAG, "selectMessage: change icon to send");
        Drawable sendIcon = AppCompatResources.getDrawable(this.smsView.context, R.drawable.ic_send);
        ViewUtil.tintDrawable(sendIcon, this.smsView.colors.getAccentColor(this.smsView.context));
        ((ImageView) SmsView.actionViews.get(SmsView.selectedIndex + 1)).setImageDrawable(sendIcon);
    }
}
