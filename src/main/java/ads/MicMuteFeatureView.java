/*
 * Action tab, offered only while the phone is off-hook, that toggles the microphone mute each time
 * it is selected. The muted flag and the icon change first, then a toast and a stats event report
 * the new state, and last the audio manager is switched to call mode and set to match the flag.
 * The muteWatcher thread polls the real mute state once a second while a call lasts and posts
 * updates to the main thread, so the flag and the icon tint follow changes made elsewhere.
 */
package ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.calldorado.android.R;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.shared_wic_aftercall.viewpager.CalldoradoFeatureView;
import com.calldorado.util.ViewUtil;

public final class MicMuteFeatureView extends CalldoradoFeatureView
{
	private Context context;
	private Drawable icon;
	private boolean muted = false;

	public MicMuteFeatureView(Context context)
	{
		super(context);
		// The application context is kept, so the tab does not hold the caller's context.
		this.context = context.getApplicationContext();
		icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.B);
	}

	@Override
	public final Drawable getIcon()
	{
		return icon;
	}

	@Override
	public final View getRootView()
	{
		return null;
	}

	@Override
	public final void onSelected()
	{
		Logger.log("MuteMicViewPage", "onSelected: " + muted);

		if (!muted)
		{
			muted = true;
			icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.C);
			ViewUtil.tintDrawable(icon, Color.WHITE);
			Toast toast = Toast
				.makeText(context.getApplicationContext(), LocalizedStrings.forDeviceLocale(context).microphoneMuted, Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, 50);
			toast.show();

			StatsReceiver.sendWicEvent(context, "wic_microphone_muted");
		}
		else
		{
			muted = false;
			if (icon != null)
			{
				// Unmuting swaps back to drawable B and removes any tint left from the muted
				// state.
				icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.B);
				icon.clearColorFilter();
			}
			Toast toast = Toast
				.makeText(context.getApplicationContext(), LocalizedStrings.forDeviceLocale(context).microphoneUnmuted, Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, 50);
			toast.show();

			StatsReceiver.sendWicEvent(context, "wic_microphone_unmuted");
		}
		AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		// Without an audio service, the flag, icon and toast change but the microphone itself is
		// left as it was.
		if(audioManager == null)
		{
			return;
		}
		audioManager.setMode(AudioManager.MODE_IN_CALL);
		audioManager.setMicrophoneMute(muted);
	}

	@Override
	public final boolean isActionTab()
	{
		return true;
	}

	// Polls the microphone state once a second while a call is active and keeps the icon in sync
	Thread muteWatcher = new Thread()
	{
		@Override
		public final void run()
		{
			try
			{
				// The loop ends once the phone state returns to idle; any exception, including an
				// interrupt during sleep, ends the thread.
				while (getCallData(context).getPhoneState() != TelephonyManager.CALL_STATE_IDLE)
				{
					Thread.sleep(1000);
					AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
					audioManager.setMode(AudioManager.MODE_IN_CALL);
					// The state is applied on the main looper so the flag and the drawable are
					// changed from the UI thread.
					new Handler(Looper.getMainLooper()).post(() -> updateMuteState(audioManager));
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

		}

		private void updateMuteState(AudioManager audioManager)
		{
			if (!audioManager.isMicrophoneMute())
			{
				Logger.log("MuteMicViewPage", "run: false");
				muted = false;
				if (icon != null)
				{
					icon.clearColorFilter();
				}
			}
			else
			{
				Logger.log("MuteMicViewPage", "run: true");
				muted = true;
				ViewUtil.tintDrawable(icon, Color.WHITE);
			}
		}
	};

	@Override
	public final boolean shouldShow()
	{
		// Off-hook means a call is dialing, active or on hold, so the tab appears only then.
		return getCallData(context).getPhoneState() == TelephonyManager.CALL_STATE_OFFHOOK;
	}
}
