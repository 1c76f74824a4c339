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

import androidx.databinding.DataBindingUtil;

import com.calldorado.Calldorado;
import com.calldorado.CalldoradoApplication;
import com.calldorado.android.R;
import com.calldorado.android.databinding.CdoViewpageMoreBinding;
import com.calldorado.search.Search;
import com.calldorado.search.contact.ContactApi;
import com.calldorado.search.data_models.Contact;
import com.calldorado.search.data_models.Email;
import com.calldorado.search.data_models.Item;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.data_models.ColorCustomization;
import com.calldorado.ui.settings.SettingsActivity;
import com.calldorado.ui.shared_wic_aftercall.viewpager.CalldoradoFeatureView;
import com.calldorado.util.TelephonyUtil;

import e.a.k.a.a;

/**
 * Non-action tab that shows a panel of buttons for contact, SMS, email, lookup, settings and more.
 */
public class MoreFeatureView extends CalldoradoFeatureView
{
	private static final String TAG = "aI5";

	private CdoViewpageMoreBinding binding;
	private ColorCustomization colors;
	GradientDrawable background;
	boolean contactAdded = false;

	public MoreFeatureView(Context context)
	{
		super(context);
		colors = CalldoradoApplication.S(context).D();
	}

	@Override
	public boolean isActionTab()
	{
		return false;
	}

	@Override
	public Drawable getIcon()
	{
		// The same configuration flag picks the icon here and, in `getRootView`, whether the
		// optional action button is shown.
		if (!CalldoradoApplication.S(context).R().d().o())
		{
			return a.b(context, R.drawable.a);
		}
		else
		{
			return a.b(context, R.drawable.k);
		}
	}

	@Override
	public View getRootView()
	{

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// A new binding is inflated on each call and replaces the old one, which
		// `changeViewIfNumberAdded` relies on.
		binding = DataBindingUtil.inflate(inflater, R.layout.R, null, false);
		binding.I(MoreFeatureView.this);
		Logger.log(TAG, "getView: getCallData(context) " + getCallData(context).toString());

		if (!CalldoradoApplication.S(context).R().d().o())
		{
			binding.u.setText(LocalizedStrings.forDeviceLocale(context).optionalActionLabel);
			binding.u.setIconColor(a.b(context, R.drawable.a));
		}
		else
		{
			binding.u.setVisibility(View.GONE);
		}

		// Spam numbers get no save or edit contact button.
		if (getCallData(context).isSpam())
		{
			binding.v.setVisibility(View.GONE);
		}
		else
		{
			if (getCallData(context).isInContacts())
			{
				binding.v.setText(LocalizedStrings.forDeviceLocale(context).editContactLabel);
				binding.v.setIconColor(a.b(context, R.drawable.u));
			}
			else
			{
				binding.v.setText(LocalizedStrings.forDeviceLocale(context).addToContacts);
				binding.v.setIconColor(a.b(context, R.drawable.h));
			}
		}

		// `setEdgeEffectColor` exists only from API 29 (Q) on.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
		{
			binding.A.setEdgeEffectColor(com.calldorado.CalldoradoApplication.S(context).D().k(context));
		}

		// Each button gets the same rounded background, recolored with the theme color. The
		// GradientDrawable cast needs `c0` to stay a shape drawable.
		binding.u.setBackgroundResource(R.drawable.c0);
		background = (GradientDrawable) binding.u.getBackground();
		background.setColor(CalldoradoApplication.S(context).D().k(context));
		binding.u.setBackgroundDrawable(background);
		binding.u.setTextColor(colors.e());

		binding.v.setBackgroundResource(R.drawable.c0);
		background = (GradientDrawable) binding.v.getBackground();
		background.setColor(CalldoradoApplication.S(context).D().k(context));
		binding.v.setBackgroundDrawable(background);
		binding.v.setTextColor(colors.e());

		binding.x.setBackgroundResource(R.drawable.c0);
		background = (GradientDrawable) binding.x.getBackground();
		background.setColor(CalldoradoApplication.S(context).D().k(context));
		binding.x.setBackgroundDrawable(background);
		binding.x.setIconColor(a.b(context, R.drawable.H));
		binding.x.setTextColor(colors.e());

		binding.t.setBackgroundResource(R.drawable.c0);
		background = (GradientDrawable) binding.t.getBackground();
		background.setColor(CalldoradoApplication.S(context).D().k(context));
		binding.t.setBackgroundDrawable(background);
		binding.t.setIconColor(a.b(context, R.drawable.m));
		binding.t.setTextColor(colors.e());

		binding.w.setBackgroundResource(R.drawable.c0);
		background = (GradientDrawable) binding.w.getBackground();
		background.setColor(CalldoradoApplication.S(context).D().k(context));
		binding.w.setBackgroundDrawable(background);
		binding.w.setIconColor(a.b(context, R.drawable.S));
		binding.w.setTextColor(colors.e());

		binding.y.setBackgroundResource(R.drawable.c0);
		background = (GradientDrawable) binding.y.getBackground();
		background.setColor(CalldoradoApplication.S(context).D().k(context));
		binding.y.setBackgroundDrawable(background);
		binding.y.setIconColor(a.b(context, R.drawable.Q));
		binding.y.setTextColor(colors.e());

		binding.z.setBackgroundResource(R.drawable.c0);
		background = (GradientDrawable) binding.z.getBackground();
		background.setColor(CalldoradoApplication.S(context).D().k(context));
		binding.z.setBackgroundDrawable(background);
		binding.z.setIconColor(a.b(context, R.drawable.j));
		binding.z.setTextColor(colors.e());

		return binding.A;
	}

	public final void onContactClicked()
	{

		String num = getCallData(context).getPhone();
		// An empty number opens the contacts list instead of acting on a contact.
		if (num.length() > 0)
		{
			boolean inContacts = getCallData(context).isInContacts();


			// Spam numbers go to a Calldorado handler before any save or edit choice.
			if (getCallData(context).isSpam())
			{
				Calldorado.b(context, getCallData(context).getCountryZipCode(), num, null);
			}
			else if (!inContacts && !contactAdded)
			{
				Logger.log(TAG, "isNotInContacts");
				Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
				intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
				intent.putExtra(ContactsContract.Intents.Insert.PHONE,
					getCallData(context).getPhone());

				startActivity(intent);
				minimizeWic();

				StatsReceiver.g(context, "aftercall_click_save");
			}
			else
			{
				Logger.log(TAG, "isInContacts");
				ContactApi contactApi = ContactApi.b();
				// If the lookup finds no contact, `contact.c()` will throw.
				Contact contact = contactApi.e(context, getCallData(context).getPhone());
				Intent contactIntent = new Intent(Intent.ACTION_EDIT);
				contactIntent.setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI,
					String.valueOf(contact.c())));
				startActivity(contactIntent);
				minimizeWic();

				StatsReceiver.g(context, "aftercall_click_edit");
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
		Search search = CalldoradoApplication.S(context).R().k().p1();
		// Falls back to an empty URL when there is no search result. The lookup only runs when the
		// context is a CallerIdActivity.
		String url = "";
		if (search != null)
		{
			url = search.h();
		}

		if (context instanceof CallerIdActivity)
		{
			TelephonyUtil.n((CallerIdActivity) context, url);
		}
	}

	public final void onEmailClicked()
	{
		StatsReceiver.g(context, "aftercall_click_writeemail");
		String email = "";
		try
		{
			// Any failure along this chain, such as no result, no items or no emails, is logged
			// and leaves the address empty, so the mail app opens with no recipient.
			email = ((Email) ((Item) CalldoradoApplication.S(context).R().k().p1().b().get(0)).E().get(0)).a();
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

		// Using the sms scheme with the caller's number opens a message thread to that number.
		smsIntent.setData(Uri.fromParts("sms", num, null));
		startActivity(smsIntent);
		minimizeWic();
		StatsReceiver.g(context, "aftercall_click_sms");
	}

	public final void onSettingsClicked()
	{
		startActivity(new Intent(context, SettingsActivity.class));
		StatsReceiver.g(context, "aftercall_click_settings");
	}

	/**
	 * Switches the button to edit mode once the number is found with a non-empty field on the
	 * saved contact, for example after returning from the add-contact screen.
	 */
	public final void changeViewIfNumberAdded()
	{
		String number = getCallData(context).getPhone();
		Logger.log(TAG, "changeViewIfNumberAdded = " + number);
		Contact contact = ContactApi.b().d(context, number);
		if (contact != null && contact.e() != null && !contact.e().isEmpty())
		{
			contactAdded = true;

			// The binding is null until `getRootView` has run. The flag is still set in that case.
			if (binding != null)
			{
				binding.v.setText(LocalizedStrings.forDeviceLocale(context).editContactLabel);
				binding.v.setIconColor(a.b(context, R.drawable.u));
			}
		}
	}
}
