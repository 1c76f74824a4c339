/*
 * Non-action tab that builds a page of contact, lookup, email, SMS and settings actions from the
 * current call data. getRootView inflates a data-bound layout and passes this object to its
 * binding variable. It picks texts and icons from the call state: spam, in contacts, and whether
 * the optional action is hidden. It then gives each of the seven children u, v, x, t, w, y and z
 * the same accent-colored background and the secondary text color, and returns binding.A. The
 * click handlers start activities built from call data, and most of them then call minimizeWic and
 * send a stats event. changeViewIfNumberAdded queries contacts again and switches v to edit mode
 * once a named contact exists.
 */
package ads;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;

import com.calldorado.Calldorado;
import com.calldorado.CalldoradoApplication;
import com.calldorado.android.R;
import com.calldorado.android.databinding.CdoViewpageMoreBinding;
import com.calldorado.search.Search;
import com.calldorado.search.contact.ContactApi;
import com.calldorado.search.data_models.Contact;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.dialogs.DialogHandler;
import com.calldorado.ui.data_models.ColorCustomization;
import com.calldorado.ui.settings.SettingsActivity;
import com.calldorado.ui.shared_wic_aftercall.viewpager.CalldoradoFeatureView;
import com.calldorado.util.TelephonyUtil;

public class MoreFeatureView extends CalldoradoFeatureView
{
	private static final String TAG = "aI5";

	private CdoViewpageMoreBinding binding;
	private ColorCustomization colors;
	GradientDrawable background;
	/**
	 * Set to true only in changeViewIfNumberAdded and never reset in this class; once set,
	 * onContactClicked takes the edit path.
	 */
	boolean contactAdded = false;

	public MoreFeatureView(Context context)
	{
		super(context);
		colors = CalldoradoApplication.getInstance(context).getColorCustomization();
	}

	@Override
	public boolean isActionTab()
	{
		return false;
	}

	@Override
	public Drawable getIcon()
	{
		// The icon follows the same optional-action setting as the page: drawable a when the
		// action is shown, k when it is hidden.
		if (!CalldoradoApplication.getInstance(context).getConfigs().getAftercallConfig().isOptionalActionHidden())
		{
			return AppCompatResources.getDrawable(context, R.drawable.a);
		}
		else
		{
			return AppCompatResources.getDrawable(context, R.drawable.k);
		}
	}

	@Override
	public View getRootView()
	{

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Each call inflates a new binding and replaces the stored one, so changeViewIfNumberAdded
		// updates only the latest page.
		binding = DataBindingUtil.inflate(inflater, R.layout.R, null, false);
		binding.setView(MoreFeatureView.this);
		Logger.log(TAG, "getView: getCallData(context) " + getCallData(context).toString());

		if (!CalldoradoApplication.getInstance(context).getConfigs().getAftercallConfig().isOptionalActionHidden())
		{
			binding.u.setText(LocalizedStrings.forDeviceLocale(context).optionalActionLabel);
			binding.u.setIconColor(AppCompatResources.getDrawable(context, R.drawable.a));
		}
		else
		{
			binding.u.setVisibility(View.GONE);
		}

		// Spam calls hide v completely; otherwise its text and icon switch between edit and add,
		// based on whether the call data says the number is in contacts.
		if (getCallData(context).isSpam())
		{
			binding.v.setVisibility(View.GONE);
		}
		else
		{
			if (getCallData(context).isInContacts())
			{
				binding.v.setText(LocalizedStrings.forDeviceLocale(context).editContactLabel);
				binding.v.setIconColor(AppCompatResources.getDrawable(context, R.drawable.u));
			}
			else
			{
				binding.v.setText(LocalizedStrings.forDeviceLocale(context).addToContacts);
				binding.v.setIconColor(AppCompatResources.getDrawable(context, R.drawable.h));
			}
		}

		// setEdgeEffectColor exists only from Android Q onward, so older devices keep the default
		// edge color.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
		{
			binding.A.setEdgeEffectColor(com.calldorado.CalldoradoApplication.getInstance(context).getColorCustomization().getAccentColor(context));
		}

		// Every child gets the same steps: apply resource c0, cast it to GradientDrawable so it
		// can be recolored, and set the accent and text colors; the cast requires c0 to inflate as
		// a GradientDrawable.
		binding.u.setBackgroundResource(R.drawable.c0);
		background = (GradientDrawable) binding.u.getBackground();
		background.setColor(CalldoradoApplication.getInstance(context).getColorCustomization().getAccentColor(context));
		binding.u.setBackgroundDrawable(background);
		binding.u.setTextColor(colors.getSecondaryColor());

		binding.v.setBackgroundResource(R.drawable.c0);
		background = (GradientDrawable) binding.v.getBackground();
		background.setColor(CalldoradoApplication.getInstance(context).getColorCustomization().getAccentColor(context));
		binding.v.setBackgroundDrawable(background);
		binding.v.setTextColor(colors.getSecondaryColor());

		binding.x.setBackgroundResource(R.drawable.c0);
		background = (GradientDrawable) binding.x.getBackground();
		background.setColor(CalldoradoApplication.getInstance(context).getColorCustomization().getAccentColor(context));
		binding.x.setBackgroundDrawable(background);
		binding.x.setIconColor(AppCompatResources.getDrawable(context, R.drawable.H));
		binding.x.setTextColor(colors.getSecondaryColor());

		binding.t.setBackgroundResource(R.drawable.c0);
		background = (GradientDrawable) binding.t.getBackground();
		background.setColor(CalldoradoApplication.getInstance(context).getColorCustomization().getAccentColor(context));
		binding.t.setBackgroundDrawable(background);
		binding.t.setIconColor(AppCompatResources.getDrawable(context, R.drawable.m));
		binding.t.setTextColor(colors.getSecondaryColor());

		binding.w.setBackgroundResource(R.drawable.c0);
		background = (GradientDrawable) binding.w.getBackground();
		background.setColor(CalldoradoApplication.getInstance(context).getColorCustomization().getAccentColor(context));
		binding.w.setBackgroundDrawable(background);
		binding.w.setIconColor(AppCompatResources.getDrawable(context, R.drawable.S));
		binding.w.setTextColor(colors.getSecondaryColor());

		binding.y.setBackgroundResource(R.drawable.c0);
		background = (GradientDrawable) binding.y.getBackground();
		background.setColor(CalldoradoApplication.getInstance(context).getColorCustomization().getAccentColor(context));
		binding.y.setBackgroundDrawable(background);
		binding.y.setIconColor(AppCompatResources.getDrawable(context, R.drawable.Q));
		binding.y.setTextColor(colors.getSecondaryColor());

		binding.z.setBackgroundResource(R.drawable.c0);
		background = (GradientDrawable) binding.z.getBackground();
		background.setColor(CalldoradoApplication.getInstance(context).getColorCustomization().getAccentColor(context));
		binding.z.setBackgroundDrawable(background);
		binding.z.setIconColor(AppCompatResources.getDrawable(context, R.drawable.j));
		binding.z.setTextColor(colors.getSecondaryColor());

		// The page root is binding.A, the same child whose edge effect was recolored above.
		return binding.A;
	}

	public final void onContactClicked()
	{

		String num = getCallData(context).getPhone();
		// An empty number skips all contact logic and just opens the contacts list.
		if (num.length() > 0)
		{
			boolean inContacts = getCallData(context).isInContacts();


			// Spam takes priority: the number and its country zip code go to sendSpamRequest, and
			// no contacts screen opens.
			if (getCallData(context).isSpam())
			{
				Calldorado.sendSpamRequest(context, getCallData(context).getCountryZipCode(), num, null);
			}
			else if (!inContacts && !contactAdded)
			{
				// Reached only when neither the call data nor an earlier changeViewIfNumberAdded
				// found the contact; opens the insert form prefilled with the number.
				Logger.log(TAG, "isNotInContacts");
				Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
				intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
				intent.putExtra(ContactsContract.Intents.Insert.PHONE,
					getCallData(context).getPhone());

				startActivity(intent);
				minimizeWic();

				StatsReceiver.sendStat(context, "aftercall_click_save");
			}
			else
			{
				Logger.log(TAG, "isInContacts");
				ContactApi contactApi = ContactApi.getInstance();
				// If the lookup finds no contact, the contacts list is opened instead.
				Contact contact = contactApi.findContact(context, getCallData(context).getPhone());
				if (contact == null)
				{
					startActivity(new Intent(Intent.ACTION_VIEW, ContactsContract.Contacts.CONTENT_URI));
					return;
				}
				// The edit intent targets the contact's row by appending its id to the contacts
				// content URI.
				Intent contactIntent = new Intent(Intent.ACTION_EDIT);
				contactIntent.setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI,
					String.valueOf(contact.getId())));
				startActivity(contactIntent);
				minimizeWic();

				StatsReceiver.sendStat(context, "aftercall_click_edit");
			}
		}
		else
		{
			Intent intent = new Intent(Intent.ACTION_VIEW, ContactsContract.Contacts.CONTENT_URI);
			startActivity(intent);
		}

	}

	public final void onLookupClicked()
	{
		Search search = CalldoradoApplication.getInstance(context).getConfigs().getClientConfig().getSearch();
		String url = "";
		// With no search configured, the URL stays empty and is still passed on.
		if (search != null)
		{
			url = search.getUrl();
		}

		// The URL opens only when the context is a CallerIdActivity; in any other context the
		// click does nothing.
		if (context instanceof CallerIdActivity)
		{
			DialogHandler.openUrl(context, url);
		}
	}

	public final void onEmailClicked()
	{
		StatsReceiver.sendStat(context, "aftercall_click_writeemail");
		String email = "";
		try
		{
			// Any missing step in this chain, such as no search, no items or no emails, throws and
			// is logged; the recipient stays empty and the composer still opens.
			email = CalldoradoApplication.getInstance(context).getConfigs().getClientConfig().getSearch().getItems().get(0).getEmails().get(0).getAddress();
		}
		catch (Exception e)
		{
			Logger.log(TAG, "onEmailClicked: " + e.getMessage());
		}

		Intent intent = new Intent(android.content.Intent.ACTION_SENDTO);
		intent.setData(Uri.fromParts("mailto", email, null));
		intent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
		intent.putExtra(Intent.EXTRA_TEXT, "Body");
		startActivity(Intent.createChooser(intent, "Send email..."));
		minimizeWic();
	}

	public final void onSmsClicked()
	{
		String num = getCallData(context).getPhone();

		Intent smsIntent = new Intent(Intent.ACTION_VIEW);

		// The sms scheme with the number prefills the recipient in the messaging app that handles
		// it.
		smsIntent.setData(Uri.fromParts("sms", num, null));
		startActivity(smsIntent);
		minimizeWic();
		StatsReceiver.sendStat(context, "aftercall_click_sms");
	}

	public final void onSettingsClicked()
	{
		// Unlike the other actions, opening settings does not call minimizeWic.
		startActivity(new Intent(context, SettingsActivity.class));
		StatsReceiver.sendStat(context, "aftercall_click_settings");
	}

	public final void changeViewIfNumberAdded()
	{
		String number = getCallData(context).getPhone();
		Logger.log(TAG, "changeViewIfNumberAdded = " + number);
		Contact contact = ContactApi.getInstance().findContact(context, number);
		// A contact with no name or an empty name counts as not added.
		if (contact != null && contact.getName() != null && !contact.getName().isEmpty())
		{
			contactAdded = true;

			// binding is null until getRootView has run; in that case only the flag changes here.
			if (binding != null)
			{
				binding.v.setText(LocalizedStrings.forDeviceLocale(context).editContactLabel);
				binding.v.setIconColor(AppCompatResources.getDrawable(context, R.drawable.u));
			}
		}
	}
}
