/*
 * Builds the aftercall page as a vertical RecyclerView of cards, picked from the server's card
 * list and filled from the search result, the call data and local call stores. getRootView builds
 * the view lazily, once, and creates a CardVisibilityTracker and the adapter. update and
 * reloadCards clear and refill the shared cards list and push it into the adapter. The page
 * lifecycle calls (select, unselect, resume, pause, scroll, visible bounds, destroy) are forwarded
 * to the tracker. Card actions end in a review event in the database, a manual contact update
 * broadcast, a call back to an unanswered number, or a share chooser.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.android.R;
import com.calldorado.phone.CallLogManager;
import com.calldorado.phone.CallLogObject;
import com.calldorado.search.Search;
import com.calldorado.search.contact.data_models.ContactManual;
import com.calldorado.search.data_models.Address;
import com.calldorado.search.data_models.Item;
import com.calldorado.search.data_models.Phone;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.aftercall.card_list.AftercallCardList;
import com.calldorado.ui.aftercall.card_list.CardListItem;
import com.calldorado.ui.aftercall.card_list.CardListAdapter;
import com.calldorado.ui.aftercall.card_views.CallHistoryFilter;
import com.calldorado.ui.aftercall.card_views.CardCallLogHolder;
import com.calldorado.ui.aftercall.card_views.UnansweredCallStore;
import com.calldorado.ui.aftercall.reengagement.database.dao.EventDatabase;
import com.calldorado.ui.aftercall.reengagement.database.dao.EventModel;
import com.calldorado.ui.data_models.ColorCustomization;
import com.calldorado.ui.shared_wic_aftercall.viewpager.CalldoradoFeatureView;
import com.calldorado.ui.views.CustomEdgeEffectFactory;
import com.calldorado.util.TelephonyUtil;
import com.calldorado.util.ViewUtil;
import com.google.android.gms.security.ProviderInstaller;

import java.text.DateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public final class AftercallCardsView extends CalldoradoFeatureView implements CardVisibilityTracker.Callback {

   private static final String TAG = "CardsViewPage";
   public static final int DEFAULT_CARD_ID = 154;
   /**
    * Static, so all instances share one tracker; each first call to getRootView replaces it with a
    * tracker bound to that view's RecyclerView.
    */
   private static CardVisibilityTracker cardsController;
   /**
    * Read by decodeBytes, which walks it from a start index it derives from its arguments.
    */
   public static final byte[] encodedBytes = {123, 88, -98, -91, -21, 2, -22, -5, -2, -3, 46, -61, -20, -7, -14, 7, -17, -14, 62, -29, -52, -7, -14, 7, -27, -4, -6, -23, 28, -25, -10, -16, 2, -14, -6, 15, -27, -20, 0};
   CalldoradoApplication calldoradoApplication;
   String favouriteText;
   private RecyclerView recyclerView;
   private LinearLayoutManager layoutManager;
   private CardListAdapter cardAdapter;
   /**
    * Set in reloadCards to a listener whose callbacks all do nothing.
    */
   private CardListItem.AdViewListener cardStyle;
   /**
    * Owned by this view and handed to the adapter by reference; reloadCards clears it and
    * initCardList refills it in the server's order.
    */
   ArrayList<CardListItem> cards = new ArrayList<>();
   /**
    * Set on the first sendContactUpdate, so later calls send nothing.
    */
   private boolean contactUpdateSent = false;
   private boolean selected = false;
   private String alternativeUrl = "";
   private boolean attached = false;
   private boolean alternativeCardShown = false;
   Search search;
   Item callItem;
   /**
    * Set by addReviewEvent before it inserts, so a further call while it is true inserts no second
    * review.
    */
   boolean isVisible = false;

    /**
     * Keeps the first item of the search as callItem, the source of the name, phones and addresses
     * that the cards show.
     */
    public AftercallCardsView(Context context, Search search) {
        super(context);
        this.search = search;
        callItem = Search.getFirstItem(search);
    }

    @Override
    public void update(Search search) {
        super.update(search);
        this.search = search;
        callItem = Search.getFirstItem(search);
        // While alternativeCardShown is true, a new search only replaces search and callItem, and
        // the cards on screen stay as they are.
        if(!alternativeCardShown) {
            reloadCards();
        }
    }

    @Override
    public void aftercallDestroyed() {
        super.aftercallDestroyed();
        // The tracker exists only after getRootView has run, so a page destroyed before it was
        // shown only saves the reward store.
        if (cardsController != null) {
            cardsController.finishSession();
        }
        CardRewardStore.getInstance(this.context).save();
    }

    @Override
    public void aftercallPaused() {
        super.aftercallPaused();
        if (this.cardsController != null) {
            this.cardsController.pause();
        }
    }


    @Override
    public View getRootView() {
        Logger.d(TAG, "getView: ");

        // The view tree, tracker and adapter are built on the first call only; later calls return
        // the same RecyclerView.
        if (recyclerView == null) {
            calldoradoApplication = CalldoradoApplication.getInstance(context);
            recyclerView = new RecyclerView(this.context);
            // Dark mode takes the customised primary color; otherwise a fixed light grey is used.
            if (calldoradoApplication.getConfigs().getClientConfig().isDarkMode()) {
                recyclerView.setBackgroundColor(calldoradoApplication.getColorCustomization().getPrimaryColor());
            } else {
                recyclerView.setBackgroundColor(Color.parseColor("#e8e8e8"));
            }

            layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            // The tracker must exist before the cards are loaded, and it reports back through this
            // view's Callback methods.
            cardsController = new CardVisibilityTracker(context, recyclerView, this);
            reloadCards();
            // Replaces the adapter that reloadCards created when none existed, this time bound to
            // the filled cards list, before the click listener is set.
            cardAdapter = new CardListAdapter(context, cards);
            cardAdapter.setClickListener(new CardActionListener(this));
            recyclerView.setAdapter(cardAdapter);
            recyclerView.setNestedScrollingEnabled(false);

            // setEdgeEffectFactory is only called on API 21 and up.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                recyclerView.setEdgeEffectFactory(new CustomEdgeEffectFactory());
            }
        }

        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d(TAG, "onResume: ");
        // A resume while the page is not selected leaves the tracker paused, so only the visible
        // tab tracks cards.
        if (selected && cardsController != null) {
            cardsController.resume();
        }
    }

    @Override
    public void onScrolled() {
        if (cardsController != null) {
            cardsController.onScrolled();
        }
    }

    @Override
    public void onSelected() {
        super.onSelected();
        selected = true;
        if (cardsController != null) {
            cardsController.resume();
        }
    }

    @Override
    public void onUnselected() {
        super.onUnselected();
        selected = false;
        if (cardsController != null) {
            cardsController.pause();
        }
    }

    @Override
    public void setVisibleRect(Rect visibleRect) {
        super.setVisibleRect(visibleRect);
        if (cardsController != null) {
            // Passes the field that super.setVisibleRect stored rather than the argument.
            cardsController.setVisibleBounds(this.visibleRect);
        }
    }

    private void updateCardText(String text) {
        // Any exception, for example cardAdapter still being null, is dropped and no card changes.
        try {
            // When the adapter exposes a card, only that card gets the text. Otherwise every card
            // with type 430 is updated, refreshing the adapter once per match.
            if (cardAdapter.getExposedCard() != null) {
                cardAdapter.getExposedCard().setText(text);
                cardAdapter.notifyDataSetChanged();
            } else {
                for (CardListItem c : cards) {
                    if (c.getType() == 430) {
                        c.setText(text);
                        cardAdapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception e) {
            // silent
        }
    }

    /**
     * Clears the cards first, so a reload never appends to the old list, then makes sure an
     * adapter exists for refreshAdapter to update.
     */
    private void reloadCards() {
        cards.clear();
        if (cardAdapter == null) {
            cardAdapter = new CardListAdapter(context, new ArrayList<>());
        }
        try {
            // Asks Google Play services to update the security provider; any failure is caught and
            // the cards are still built.
            ProviderInstaller.installIfNeeded(context);
        } catch (Exception e) {
            String error = e.getMessage();
        }

        // A fresh listener whose callbacks are all empty is made on every reload.
        cardStyle = new CardListItem.AdViewListener() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdSizeChanged() {

            }

            @Override
            public void changeAdBackgroundVisibility(boolean doeschange) {

            }

            @Override
            public void changeHeaderTextVisibility(boolean doesChange) {

            }

            @Override
            public void infoBtnVisibility(boolean b) {

            }

            @Override
            public void infoBtnClick(String title, String body) {

            }

            @Override
            public void changeMoreBtnVisibility(int visibility) {

            }

            @Override
            public void changeLocationVisibility(boolean doesChange) {

            }

            @Override
            public void attachFailed() {

            }

            @Override
            public void attachSuccess(View adView) {

            }
        };

        initCardList();
    }
    /**
     * Fills the cards from the server's card list (the default list when it sent none): the
     * caller's name and number, the calls with this number, the last unanswered call, the
     * address, a web search and the rating. A card with nothing to show is left out.
     */
    private void initCardList() {
        AftercallCardList cardList = CalldoradoApplication.getInstance(context).getConfigs().getAftercallConfig().getCardList();
        // A missing or empty server list falls back to the default list, so the page always has
        // card types to try.
        if (cardList == null || cardList.getCardTypes().isEmpty()) {
            cardList = AftercallCardList.createDefault();
        }
        LocalizedStrings.StringSet texts = LocalizedStrings.forDeviceLocale(context);
        String number = getCallData(context).getPhone();
        // Cards keep the order of the type list; a type matching none of the branches adds
        // nothing.
        for (int type : cardList.getCardTypes()) {
            if (type == CardListItem.TYPE_CALL_INFO) {
                // An item with no name, or no item at all, shows the localised unknown-caller
                // text.
                String name = callItem != null && !TextUtils.isEmpty(callItem.getName()) ? callItem.getName() : texts.unknownCaller;
                cards.add(new CardListItem(type, name, number));
            } else if (type == CardListItem.TYPE_CALL_LOG) {
                // A frequent caller (the call history filter's trigger call) gets the card with
                // the name and time of that call; otherwise it counts this number's calls.
                CallHistoryFilter frequentCaller = new CallHistoryFilter(context, number, false);
                CallLogObject log = CallLogManager.getInstance(context).getCallDetails();
                // The filter card wins; the count card is added only when the call log has at
                // least one call in its span, e.g. 3 plus the span name.
                if (frequentCaller.shouldShowCard()) {
                    CardCallLogHolder call = frequentCaller.getTriggerCall();
                    cards.add(new CardListItem(type, call.getName(), call.getDateString(context) + " " + call.getTimeString(context)));
                } else if (log != null && log.getCounterForSpan() > 0) {
                    cards.add(new CardListItem(type, texts.callLog, log.getCounterForSpan() + " " + log.getSpanDisplayName(context)));
                }
            } else if (type == CardListItem.TYPE_NO_ANSWER) {
                // A null result means no unanswered call is waiting for this number, and no card
                // is added.
                String[] unanswered = UnansweredCallStore.getInstance(context).getNextCall(number);
                if (unanswered != null) {
                    CardListItem card = new CardListItem(type, null, null);
                    card.setData(createNoAnswerCard(unanswered));
                    cards.add(card);
                }
            } else if (type == CardListItem.TYPE_ADDRESS) {
                String address = getAddressText();
                if (!TextUtils.isEmpty(address)) {
                    cards.add(new CardListItem(type, address, null));
                }
            } else if (type == CardListItem.TYPE_SEARCH_ON_GOOGLE) {
                if (!TextUtils.isEmpty(number)) {
                    cards.add(new CardListItem(type, texts.searchOnGoogle, number));
                }
            } else if (type == CardListItem.TYPE_RATE) {
                // The rating card is offered only when the first result is a business.
                if (callItem != null && callItem.isBusiness()) {
                    cards.add(new CardListItem(type, texts.rateCompany, null));
                }
            }
        }
        // Hands the refilled list to the adapter, or creates one bound to it.
        refreshAdapter();
    }

    /** The comment of the "help us improve" card, sent as a review without stars. */
    public void saveComment(String comment) {
        // Zero stars marks the event as a plain comment; it goes through the same once-only guard
        // as a rating.
        addReviewEvent(0, comment);
    }

    /**
     * Expects data as number, name, date in epoch milliseconds, then at index 4 and 5 the flags
     * "true" or anything else; index 3 is not read.
     */
    private View createNoAnswerCard(String[] data) {

        View v = ((LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.M, null);


        String numberFrom = data[0];
        String name = data[1];
        String date = data[2];
        // Only the exact lowercase "true" counts; any other text is false, and a null element
        // throws.
        boolean incoming = data[4].equals("true");
        boolean reminder = data[5].equals("true");

        ColorCustomization colorCustomization = CalldoradoApplication.getInstance(context).getColorCustomization();
        v.findViewById(R.id.e2).setBackgroundColor(colorCustomization.getPrimaryColor());
        ((TextView) v.findViewById(R.id.i2)).setText((incoming) ? LocalizedStrings.forDeviceLocale(context).missedCall : LocalizedStrings.forDeviceLocale(context).noAnswer);
        ((TextView) v.findViewById(R.id.i2)).setTextColor(colorCustomization.getTextColor());
        ((TextView) v.findViewById(R.id.g2)).setTextColor(colorCustomization.getTextColor());
        // The two spans cover just the number after ", ": for name "Ann" and number "555" the text
        // is "Ann, 555" and the spans run from 5 to 8.
        SpannableString numberAndName = new SpannableString(name + ", " + numberFrom);
        numberAndName.setSpan(new TypefaceSpan("sans-serif-light"), name.length() + 2, name.length() + numberFrom.length() + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        numberAndName.setSpan(new RelativeSizeSpan(0.9f), name.length() + 2, name.length() + numberFrom.length() + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ((TextView) v.findViewById(R.id.g2)).setText(numberAndName);
        ((TextView) v.findViewById(R.id.h2)).setTextColor(colorCustomization.getTextColor());
        ((TextView) v.findViewById(R.id.h2)).setText(DateUtils.formatDateTime(context, Long.parseLong(date), 65689));

        // Outgoing calls get the arrow mirrored horizontally, so its direction shows incoming
        // against outgoing.
        ImageView arrow = new ImageView(context);
        arrow.setImageResource(R.drawable.D);
        // If tinting or adding the arrow fails, the card is still returned, only without the
        // arrow.
        try {
            if (!incoming) {
                arrow.setScaleX(-1f);
            }
            ViewUtil.tintDrawable(arrow.getDrawable(), CalldoradoApplication.getInstance(context).getColorCustomization().getAccentColor(context));
            ((FrameLayout) v.findViewById(R.id.j2)).addView(arrow);
        } catch (Exception e) {
        }

        // The click captures this card's number, so it always calls back the number the card
        // shows.
        v.findViewById(R.id.e2).setOnClickListener(
                (view) -> onNoAnswerClicked(numberFrom, view));

        StatsReceiver.sendStat(context, "aftercall_no_answer_card_show");


        return v;
    }

    /**
     * Keeps one adapter: an existing one gets the same cards list through setCards instead of
     * being rebuilt.
     */
    private void refreshAdapter() {
        if (cardAdapter == null) {
            cardAdapter = new CardListAdapter(context, cards);
        } else {
            cardAdapter.setCards(cards);
        }
    }

    @Override
    public Drawable getIcon() {
        return AppCompatResources.getDrawable(context, R.drawable.o);
    }

	@Override
	public boolean isActionTab() {
		return false;
	}

	/**
	 * Opens a chooser to share the given subject and text.
	 */
	static void shareText(AftercallCardsView cardsView, String subject, String text) {
		// A plain-text SEND intent with subject and text extras, shown in a chooser with no title.
		Intent intent = new Intent("android.intent.action.SEND");
		intent.setType("text/plain");
		intent.putExtra("android.intent.extra.SUBJECT", subject);
		intent.putExtra("android.intent.extra.TEXT", text);
		// With no context nothing is started and the call is silently dropped.
		if (cardsView.context != null) {
			cardsView.startActivity(Intent.createChooser(intent, null));
		}
	}

	/**
	 * Only the first array element is shown as the body text, under the localised card title, in
	 * white.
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

		try {
			ViewUtil.tintDrawable(info.getDrawable(), Color.WHITE);
			((FrameLayout) card.findViewById(R.id.j2))
					.addView(info);
		} catch (Exception e) {

		}
		// A click only reports a TYPE_NO_ANSWER interaction to the reward store.
		card.setOnClickListener(v -> onCardClicked(v));

		return card;
	}

	private void onCardClicked(View v) {
		CardRewardStore.getInstance(context).reportInteraction(CardListItem.TYPE_NO_ANSWER);
	}

	public String getAddressText() {
		// With no search or zero results, there is no address and the card is left out.
		if (search == null || search.getCount() <= 0) {
			return null;
		}

		AbstractCollection addressesFromMainPlusOtherResults =
				callItem.getAddresses();

		if (addressesFromMainPlusOtherResults == null
				|| addressesFromMainPlusOtherResults.isEmpty()) {
			return null;
		}

		// Only the first address is shown, even when the item holds several.
		Address address = callItem.getAddresses()
				.get(0);

		// Example: street "Main St", number "5", zip "1234", city "Oslo", country "NO" gives "Main
		// St 5\n1234 Oslo, NO"; without the city it is "Main St 5\nNO".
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

		// The zip is shown only with a city, and goes before it; the city starts a new line only
		// after a street.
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

		// The country follows a city after ", ", otherwise it takes its own line after a street,
		// or stands alone.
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

		// If the address has none of these fields this is "", which initCardList treats as empty
		// and skips.
		return addressText;
	}

	/** The first number of the search result, or the call's own number when the result has none. */
	String getFirstPhone() {
		// Falls back to the call's number when there is no item, no phone list, an empty list, a
		// null first entry or an empty first number.
		return (callItem == null || callItem.getPhones() == null || callItem.getPhones().isEmpty() || callItem.getPhones().get(0) == null || TextUtils.isEmpty(callItem.getPhones().get(0).getNumber())) ? getCallData(context).getPhone() : callItem.getPhones().get(0).getNumber();
	}

	public void addReviewEvent(int stars, String message) {
		// The flag is set before the insert, so the review and the broadcast below happen at most
		// once while it stays true.
		if (!isVisible) {
			isVisible = true;
			Logger.debug("CardsViewPage", "Inserting review event to DB...!");
			DateFormat dateFormat = EventModel.DATE_FORMAT;
			// Sets UTC on the shared EventModel.DATE_FORMAT object itself, so the stamp is UTC
			// time.
			dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
			String currentDateandTime = dateFormat.format(Calendar.getInstance()
					.getTime());
			EventModel.EventType callType = EventModel.EventType.COMPLETED;
			// Call types 1 and 3 to 6 map to their event types; 2 and any other value stay
			// COMPLETED.
			switch (getCallData(context).getType()) {
				case 1:
					callType = EventModel.EventType.SEARCH;
					break;
				case 3:
					callType = EventModel.EventType.MISSED;
					break;
				case 4:
					callType = EventModel.EventType.REDIAL;
					break;
				case 5:
					callType = EventModel.EventType.AUTOSUGGEST;
					break;
				case 6:
					callType = EventModel.EventType.UNKNOWN;
					break;
				default:
					break;
			}
			// Only the first number is stored with the review; without one, the call's number is.
			EventDatabase.getInstance(context).insertEvent(new EventModel(
					callType,
					getCallData(context).isBusiness(),
					getCallData(context).isIncoming(),
					getCallData(context).isInContacts(),
					EventModel.EventSource.REVIEW,
					currentDateandTime,
					callItem == null ? null : callItem.getName(),
					getFirstPhone(),
					stars,
					message));


			// The rating extra is always an empty string; the stars travel only in the stored
			// event.
			Intent intent = new Intent();
			intent.setAction("com.calldorado.android.intent.SEND_RATING_REQ");
			intent.putExtra("rating", "");
			context.sendBroadcast(intent);
		}
	}

	public void sendContactUpdate(String newName) {
		// Sent once per view: the flag is set before the intent is built.
		if (!contactUpdateSent) {
			contactUpdateSent = true;
			Intent intent = new Intent();
			intent.setAction("com.calldorado.android.intent.CONTACT_MANUAL");

			ContactManual contactManualData = new ContactManual();
			contactManualData.setName(newName);

			Logger.info("CardsViewPage", "Send update contact - Name: " + newName);
			Logger.info("CardsViewPage", "Send update contact - Phone number: " + CalldoradoApplication.getInstance(context).getConfigs().getClientConfig().getPhoneNumber());

			// The phone number comes from the client config, not from the call or the search
			// result.
			contactManualData.setPhoneNumber(CalldoradoApplication.getInstance(context).getConfigs().getClientConfig().getPhoneNumber());

			intent.putExtra("contact-manual-data", ContactManual.toJson(contactManualData).toString());
			context.sendBroadcast(intent);
		}
	}

    private void onNoAnswerClicked(String phonenumber, View view) {
        StatsReceiver.sendStat(context, "aftercall_no_answer_card_clicked");
        // Drops the first entry in the unanswered store, which should be the one this card showed,
        // so the next reload shows the following call.
        UnansweredCallStore.getInstance(context).removeFirst();
        // Dialling needs an Activity context; with any other context the stat and the interaction
        // are still recorded, but no call is placed.
        if (context instanceof Activity) {
            TelephonyUtil.callNumber((Activity) context, phonenumber);
        }
        CardRewardStore.getInstance(context).reportInteraction(CardListItem.TYPE_NO_ANSWER);
    }

	/**
	 * Decodes one of the strings packed into {@link #encodedBytes}.
	 */
	private static String decodeBytes(short l, short length, short m) {
		// The output length is j = 23 - l * 9, e.g. l = 0 gives 23 bytes. Each byte after the
		// first is the previous value minus the next table byte minus 8, read from index 26 -
		// length * 22 onward. The first output byte is the starting value 103 - m * 6.
		int i = 25 - length * 22;
		int j = 23 - l * 9;
		byte[] source = encodedBytes;
		int k = 103 - m * 6;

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
				// The hibyte form of the String constructor with 0 makes each char the unsigned
				// value of its byte.
				return new String(my, 0);
			}
			i++;
			byte b = source[i];
			pos = next;
			k = k + -b - 8;
		}
	}
}
