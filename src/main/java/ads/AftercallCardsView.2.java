package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.android.R;
import com.calldorado.search.Search;
import com.calldorado.search.contact.data_models.ContactManual;
import com.calldorado.search.data_models.Address;
import com.calldorado.search.data_models.Item;
import com.calldorado.search.data_models.Phone;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.aftercall.card_list.CardListItem;
import com.calldorado.ui.aftercall.card_views.UnansweredCallStore;
import com.calldorado.ui.aftercall.reengagement.database.dao.EventDatabase;
import com.calldorado.ui.aftercall.reengagement.database.dao.EventModel;
import com.calldorado.ui.shared_wic_aftercall.viewpager.CalldoradoFeatureView;
import com.calldorado.util.TelephonyUtil;
import com.calldorado.util.ViewUtil;

import listeners.CardActionListener;

import java.text.DateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public final class AftercallCardsView extends CalldoradoFeatureView implements CardActionListener {

	ArrayList<CardListItem> cards = new ArrayList<>();
	boolean isVisible = false;
	Search search;
	Item callItem;
	private boolean contactUpdateSent = false;

	@Override
	public boolean isActionTab() {
		return false;
	}

	/**
	 * Opens a chooser to share the given subject and text.
	 */
	static void shareText(AftercallCardsView cardsView, String subject, String text) {
		Intent intent = new Intent("android.intent.action.SEND");
		intent.setType("text/plain");
		intent.putExtra("android.intent.extra.SUBJECT", subject);
		intent.putExtra("android.intent.extra.TEXT", text);
		// The chooser is started only when a context is present.
		if (cardsView.context != null) {
			cardsView.startActivity(Intent.createChooser(intent, null));
		}
	}

	/**
	 * Only the first array element is used, so the array must not be empty.
	 */
	private View createCardView(final String[] StringArraycard) {
		View card = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.P, null);
		((TextView) card.findViewById(R.id.i2))
				.setText(LocalizedStrings.forDeviceLocale(context).cardTitle);
		((TextView) card.findViewById(R.id.i2)).setTextColor(Color.WHITE);
		((TextView) card.findViewById(R.id.g2))
				.setText(StringArraycard[0]);

		ImageView info = new ImageView(context);
		info.setImageResource(R.drawable.U);

		// If tinting or adding the icon fails, the card is still returned without the icon.
		try {
			ViewUtil.tintDrawable(info.getDrawable(), Color.WHITE);
			((FrameLayout) card.findViewById(R.id.j2))
					.addView(info);
		} catch (Exception e) {

		}
		card.setOnClickListener(v -> onCardClicked(v));

		return card;
	}

	private void onCardClicked(View v) {
		// Reports the same value that onNoAnswerClicked reports.
		CardRewardStore.getInstance(context).reportInteraction(680);
	}

	public String getAddressText() {
		// Returns null when there are no search results or callItem has no addresses.
		if (search == null || search.getCount() <= 0) {
			return null;
		}

		AbstractCollection addressesFromMainPlusOtherResults =
				callItem.getAddresses();

		if (addressesFromMainPlusOtherResults == null
				|| addressesFromMainPlusOtherResults.isEmpty()) {
			return null;
		}

		Address address = (Address) ((Item) this.search.getItems().get(0)).getAddresses()
				.get(0);

		// Example: street "Main", number "5", zip "1000", city "Town", country "Land" gives "Main
		// 5\n1000 Town, Land". Without a street it gives "1000 Town, Land", and with only a street
		// and a country, "Main 5\nLand". If every field is empty, the result is an empty string,
		// not null.
		String addressText = "";

		boolean hasStreet = false, hasCity = false;

		if (address.getStreet() != null
				&& !TextUtils.isEmpty(address.getStreet())) {
			addressText += "" + address.getStreet();
			if (address.getStreetNumber() != null
					&& !TextUtils.isEmpty(address.getStreetNumber())) {
				addressText += " " + address.getStreetNumber();
			}
			hasStreet = true;
		}

		if (address.getCity() != null && !TextUtils.isEmpty(address.getCity())) {
			hasCity = true;
			if (address.getZipCode() != null
					&& !TextUtils.isEmpty(address.getZipCode())) {
				if (hasStreet) {
					addressText += "\n" + address.getZipCode() + " "
							+ address.getCity();
				} else {
					addressText += address.getZipCode() + " "
							+ address.getCity();
				}
			} else {
				if (hasStreet) {
					addressText += "\n" + address.getCity();
				} else {
					addressText += address.getCity();
				}
			}
		}

		if (address.getCountry() != null
				&& !TextUtils.isEmpty(address.getCountry())) {
			if (hasStreet) {
				if (hasCity) {
					addressText += ", " + address.getCountry();
				} else {
					addressText += "\n" + address.getCountry();
				}
			} else {
				if (hasCity) {
					addressText += ", " + address.getCountry();
				} else {
					addressText += address.getCountry();
				}
			}
		}

		return addressText;
	}

	public void addReviewEvent(int stars, String message) {
		// isVisible makes this a once-only call, so a second rating from the same view is dropped
		// without a database insert or broadcast.
		if (!isVisible) {
			isVisible = true;
			Logger.debug("CardsViewPage", "Inserting review event to DB...!");
			// The timestamp is formatted in UTC; setTimeZone changes the shared
			// EventModel.DATE_FORMAT instance itself, not a copy.
			DateFormat dateFormat = EventModel.DATE_FORMAT;
			dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
			String currentDateandTime = dateFormat.format(Calendar.getInstance()
					.getTime());
			EventModel.CallType callType = EventModel.CallType.COMPLETED;
			// Call types 1, 3, 4, 5 and 6 map to specific events; 2 and any other value stay
			// COMPLETED.
			switch (getCallData(context).getType()) {
				case 1:
					callType = EventModel.CallType.SEARCH;
					break;
				case 3:
					callType = EventModel.CallType.MISSED;
					break;
				case 4:
					callType = EventModel.CallType.REDIAL;
					break;
				case 5:
					callType = EventModel.CallType.AUTOSUGGEST;
					break;
				case 6:
					callType = EventModel.CallType.UNKNOWN;
					break;
				default:
					break;
			}
			// Needs callItem with at least one phone, since only the first number is stored with
			// the review.
			EventDatabase.getInstance(context).insert(new EventModel(
					callType,
					getCallData(context).isBusiness(),
					getCallData(context).isIncoming(),
					getCallData(context).isInContacts(),
					EventModel.EventType.REVIEW,
					currentDateandTime,
					callItem.getName(),
					((Phone) callItem.getPhones().get(0)).getNumber(),
					stars,
					message));


			Intent intent = new Intent();
			intent.setAction("com.calldorado.android.intent.SEND_RATING_REQ");
			intent.putExtra("rating", "");
			context.sendBroadcast(intent);
		}
	}

	public void sendContactUpdate(String newName) {
		// Only the first name update per view instance is broadcast; later calls are ignored.
		if (!contactUpdateSent) {
			contactUpdateSent = true;
			Intent intent = new Intent();
			intent.setAction("com.calldorado.android.intent.CONTACT_MANUAL");

			ContactManual contactManualData = new ContactManual();
			contactManualData.setName(newName);

			Logger.info("CardsViewPage", "Send update contact - Name: " + newName);
			Logger.info("CardsViewPage", "Send update contact - Phone number: " + CalldoradoApplication.getInstance(context).getClientConfig().getPhoneNumber());

			// The phone number comes from the client config, not from callItem.
			contactManualData.setPhoneNumber(CalldoradoApplication.getInstance(context).getClientConfig().getPhoneNumber());

			intent.putExtra("contact-manual-data", ContactManual.toJson(contactManualData).toString());
			context.sendBroadcast(intent);
		}
	}

    private void onNoAnswerClicked(String phonenumber, View view) {
        StatsReceiver.sendStat(context, "aftercall_no_answer_card_clicked");
        // Removes the first stored unanswered call before dialing. Dialing needs an Activity
        // context, but the interaction is reported either way.
        UnansweredCallStore.getInstance(context).removeFirst();
        if (context instanceof Activity) {
            TelephonyUtil.callNumber((Activity) context, phonenumber);
        }
        CardRewardStore.getInstance(context).reportInteraction(680);
    }

	/**
	 * Decodes one of the strings packed into {@link #encodedBytes}.
	 */
	private static String decodeBytes(short l, short length, short m) {
		int i = 25 - length * 22;
		int j = 23 - l * 9;
		byte[] source = encodedBytes;
		int k = 103 - m * 6;

		// The output length is 23 - l * 9 bytes. Each byte after the first is the previous one
		// minus the next source byte minus 8.
		byte[] my = new byte[j];

		int pos;
		if (source == null) {
			pos = 0;
			k = k + -j - 8;
		} else {
			pos = 0;
		}
		while (true) {
			int next = pos + 1;
			my[pos] = (byte) k;
			if (next == j) {
				return new String(my, 0);
			}
			i++;
			byte b = source[i];
			pos = next;
			k = k + -b - 8;
		}
	}

	public static final byte[] encodedBytes = new byte[]{123, 88, -98, -91, -21, 2, -22, -5, -2, -3,
			46, -61, -20, -7, -14, 7, -17, -14, 62, -29, -52, -7, -14, 7,
			-27, -4, -6, -23, 28, -25, -10, -16, 2, -14, -6, 15, -27, -20, 0};
}
