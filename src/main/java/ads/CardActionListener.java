/*
 * Handles taps and long presses on aftercall cards and picks an action from each card's integer
 * type. A long press shares the card's text and extra through the owning view. A tap usually sends
 * a usage stat, which most branches skip when the call data marks a manual search, and then opens
 * maps, a web search, a dialog, settings, a share sheet or a broadcast, or edits the owner's card
 * list. Both paths end by reporting the card type to the CardRewardStore singleton. All state read
 * or changed lives in the owning AftercallCardsView: its context, call data, card list, call item
 * and application handle.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.calldorado.Calldorado;
import com.calldorado.CalldoradoApplication;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.aftercall.card_list.CardListItem;
import com.calldorado.ui.dialogs.DialogHandler;
import com.calldorado.ui.settings.SettingsActivity;
import com.calldorado.util.IntentUtil;
import com.calldorado.util.TelephonyUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.Map;

final class CardActionListener implements com.calldorado.ui.aftercall.card_list.CardListItem.CardClickListener {
    // Encoded data from which a class and method name are decoded at runtime.
    public static final byte[] ENCODED_STRINGS = {105, -58, 6, 30, 21, -2, 22, 5, 2, 3, -46, 61, 20, 7, 14, -7, 17, 14, -62, 29,
            52, 7, 14, -7, 27, 4, 6, 23, -28, 25, 10, 16, -2, 14, 6, -15, 27, 20, 0};
    /**
     * Assigned once in the static block. Only DECODE_SEED & 5 reaches decodeString, as the shift
     * argument.
     */
    public static final int DECODE_SEED;
    /**
     * View that owns the card list. Every handler reads its context and call data through it, and
     * some branches change its cards, comments or reviews.
     */
    final AftercallCardsView owner;

    static {
        DECODE_SEED = 27;
    }

    CardActionListener(AftercallCardsView page) {
        this.owner = page;
    }

    @Override
    public final void onCardLongClick(com.calldorado.ui.aftercall.card_list.CardListItem card) {
        String cardText = card.getText();
        String cardExtra = card.getExtra();
        card.getType();
        // The owner formats and shares the pair. The interaction is then reported under the card's
        // type, as a tap is.
        AftercallCardsView.shareText(this.owner, cardText, cardExtra);
        CardRewardStore.getInstance(this.owner.context).reportInteraction(card.getType());
    }

    @Override
    public final void onCardClick(com.calldorado.ui.aftercall.card_list.CardListItem card) {
        // The try wraps every branch. Any Throwable, including checked ones rethrown by the
        // reflective lookups below, leaves through sneakyThrow with no throws clause. The reward
        // report at the end runs only when no branch threw.
        try {
            int type = card.getType();
            // Scan index, used only by the 350 branch to find the first card of that type.
            int i = 0;
            // Starts empty, so an address lookup that finds nothing falls through to the
            // country-name fallback.
            String mapQuery = "";
            // Cleared when the call item has a null or empty address list. For example, an empty
            // list leaves mapQuery as "" and sends the code to the country lookup.
            boolean hasLocations = true;
            switch (type) {
                case CardListItem.TYPE_CALL_INFO:
                    Logger.d("CardsViewPage", "CALLINFO");
                    // Same pattern as the other branches: the click counter is recorded only for
                    // calls, not for manual searches.
                    if (!this.owner.getCallData(this.owner.context).isManualSearch()) {
                        StatsReceiver.sendStat(this.owner.context, "aftercall_click_call_counter");
                        break;
                    }
                    break;
                case CardListItem.TYPE_ADDRESS:
                    Logger.d("CardsViewPage", "ADDRESS");
                    if (!this.owner.getCallData(this.owner.context).isManualSearch()) {
                        StatsReceiver.sendStat(this.owner.context, "aftercall_click_maps");
                    }
                    // With a call item, the owner's address text is tried first. Without one, the
                    // only query comes from the country derived from the call's zip code.
                    if (this.owner.callItem != null) {
                        Logger.d("CardsViewPage", "item not null");
                        AbstractCollection locations = this.owner.callItem.getAddresses();
                        if (locations == null || locations.isEmpty()) {
                            hasLocations = false;
                        }
                        if (hasLocations) {
                            mapQuery = this.owner.getAddressText();
                        }
                        if (!mapQuery.isEmpty()) {
                            Logger.d("CardsViewPage", "address is not empty");
                            // The query is appended without URL encoding. Pinning the package
                            // means the intent resolves only if that maps app is installed. When
                            // resolveActivity returns null, nothing starts and the aftercall stays
                            // open.
                            Intent mapsIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://maps.google.co.in/maps?q=" + mapQuery));
                            mapsIntent.setPackage("com.google.android.apps.maps");
                            if (mapsIntent.resolveActivity(this.owner.context.getPackageManager()) != null) {
                                this.owner.startActivity(mapsIntent);
                                if (this.owner.context instanceof Activity) {
                                    // The aftercall screen is closed only when the context really
                                    // is an Activity. With another context, the maps app opens on
                                    // top of it.
                                    com.calldorado.badge.AftercallExit.close((Activity) this.owner.context);
                                }
                            }
                            break;
                        }
                        Logger.d("CardsViewPage", "Item is null -Using country from prefix for MAP card");
                        // Fallback for a call item with addresses that yield empty text, or with
                        // no addresses at all. It uses the country name for the call's zip code.
                        if (!TextUtils.isEmpty(this.owner.getCallData(this.owner.context).getCountryZipCode())) {
                            mapQuery = TelephonyUtil.getCountryName(this.owner.context, this.owner.getCallData(this.owner.context).getCountryZipCode(), true);
                            if (mapQuery != null && !mapQuery.isEmpty()) {
                                Intent mapsIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://maps.google.co.in/maps?q=" + mapQuery));
                                mapsIntent.setPackage("com.google.android.apps.maps");
                                if (mapsIntent.resolveActivity(this.owner.context.getPackageManager()) != null) {
                                    this.owner.startActivity(mapsIntent);
                                    if (this.owner.context instanceof Activity) {
                                        com.calldorado.badge.AftercallExit.close((Activity) this.owner.context);
                                    }
                                }
                            }
                        }
                    } else {
                        // No call item at all. Only the country lookup can build a map query.
                        Logger.d("CardsViewPage", "Item is null -Using country from prefix for MAP card");
                        if (!TextUtils.isEmpty(this.owner.getCallData(this.owner.context).getCountryZipCode())) {
                            mapQuery = TelephonyUtil.getCountryName(this.owner.context, this.owner.getCallData(this.owner.context).getCountryZipCode(), true);
                            if (mapQuery != null && !mapQuery.isEmpty()) {
                                Intent mapsIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://maps.google.co.in/maps?q=" + mapQuery));
                                mapsIntent.setPackage("com.google.android.apps.maps");
                                if (mapsIntent.resolveActivity(this.owner.context.getPackageManager()) != null) {
                                    this.owner.startActivity(mapsIntent);
                                    if (this.owner.context instanceof Activity) {
                                        com.calldorado.badge.AftercallExit.close((Activity) this.owner.context);
                                    }
                                }
                            }
                        }
                    }
                // The address case has no break of its own, so it runs into this break.
                default:
                    break;
                case 350:
                    // Besides the stat, this branch swaps the list entry; it does not open
                    // anything.
                    Logger.d("CardsViewPage", "ALTERNATIVEBUSINESS");
                    if (!this.owner.getCallData(this.owner.context).isManualSearch()) {
                        StatsReceiver.sendStat(this.owner.context, "aftercall_click_call_ab");
                    }
                    // Replace the first alternative-business card with a 351 card carrying the same data.
                    for (; i < this.owner.cards.size(); i++) {
                        // Only the first card of type 350 is replaced. The replacement carries the
                        // clicked card's data, not that of the card it overwrites.
                        if (this.owner.cards.get(i).getType() == 350) {
                            com.calldorado.ui.aftercall.card_list.CardListItem replacement = new com.calldorado.ui.aftercall.card_list.CardListItem();
                            replacement.setType(351);
                            replacement.setData(card.getData());
                            this.owner.cards.set(i, replacement);
                            break;
                        }
                    }
                    break;
                case 390:
                    Logger.d("CardsViewPage", "HELPUS");
                    if (!this.owner.getCallData(this.owner.context).isManualSearch()) {
                        StatsReceiver.sendStat(this.owner.context, "aftercall_click_helpusimprove");
                    }
                    // The manual-search flag is passed on to the dialog. The listener below
                    // decides whether the dialog closes.
                    DialogHandler.showCommentDialog(this.owner.context, this.owner.getCallData(this.owner.context).isManualSearch(), new com.calldorado.ui.dialogs.CommentListener() {
                        @Override
                        public final void onComment(Dialog dialog, String comment) {
                            // An empty comment leaves the dialog open and saves nothing. A
                            // non-empty one dismisses it, stores it through the owner and shows
                            // the thank-you toast.
                            if (!TextUtils.isEmpty(comment)) {
                                dialog.dismiss();
                                CardActionListener.this.owner.saveComment(comment);
                                Toast.makeText(CardActionListener.this.owner.context, LocalizedStrings.forDeviceLocale(CardActionListener.this.owner.context).thanksHelping, 0).show();
                            }
                        }
                    });
                    break;
                case 400:
                    Logger.d("CardsViewPage", "NATIVE_ACTION");
                    break;
                case 430:
                    Logger.d("CardsViewPage", "GREETINGS");
                    if (!this.owner.getCallData(this.owner.context).isManualSearch()) {
                        StatsReceiver.sendStat(this.owner.context, "aftercall_click_greetings");
                        break;
                    }
                    break;
                case 440:
                    Logger.d("CardsViewPage", "REMINDER");
                    if (!this.owner.getCallData(this.owner.context).isManualSearch()) {
                        StatsReceiver.sendStat(this.owner.context, "aftercall_click_reminder");
                    }
                    // The picked time is only logged here, and nothing is scheduled in this
                    // listener.
                    DialogHandler.pickReminderTime(this.owner.context, new DialogHandler.ReminderCallback() {
                        @Override
                        public final void onTimePicked(long millis) {
                            Logger.d("CardsViewPage", "millis " + millis);
                        }
                    });
                    break;
                case 520:
                    if (!this.owner.getCallData(this.owner.context).isManualSearch()) {
                        StatsReceiver.sendStat(this.owner.context, "aftercall_click_quotes");
                        break;
                    }
                    break;
                case 670:
                    if (!this.owner.getCallData(this.owner.context).isManualSearch()) {
                        StatsReceiver.sendStat(this.owner.context, "aftercall_click_favourite");
                    }
                    // The stat is sent before this check, so it is still recorded when the context
                    // is not an Activity and no call is placed.
                    if (this.owner.context instanceof Activity) {
                        TelephonyUtil.callNumber((Activity) this.owner.context, this.owner.favouriteText);
                        break;
                    }
                    break;
                case 720:
                    // Unlike most branches, this stat is sent even for manual searches.
                    StatsReceiver.sendStat(this.owner.context, "aftercall_click_feature");
                    Intent settingsIntent = new Intent(this.owner.context, SettingsActivity.class);
                    settingsIntent.putExtra("FromFeature", "FromFeature");
                    settingsIntent.setFlags(343932928);
                    this.owner.startActivity(settingsIntent);
                    // Run after the settings screen is started, so the feature card's state
                    // changes even though the new screen opens independently.
                    CalldoradoApplication.getInstance(this.owner.context).getConfigs().getActivationConfig().setFeatureCardState(-1);
                    break;
                case 740:
                    // Acts only when the opt-in state equals 1; any other state makes the tap a
                    // no-op apart from the reward report. The steps mark opt-in and EULA
                    // acceptance in configs, report EULA and privacy policy as accepted, and
                    // persist a flag with a synchronous commit. An external broadcast is sent
                    // last.
                    if (this.owner.calldoradoApplication.getConfigs().getActivationConfig().getOptInState() == 1) {
                        this.owner.calldoradoApplication.getConfigs().getActivationConfig().acceptOptIn();
                        this.owner.calldoradoApplication.getConfigs().getUiConfig().markEulaAccepted();
                        Map<Calldorado.Condition, Boolean> hashMap = new HashMap<>();
                        hashMap.put(Calldorado.Condition.EULA, Boolean.valueOf(true));
                        hashMap.put(Calldorado.Condition.PRIVACY_POLICY, Boolean.valueOf(true));
                        Calldorado.acceptConditions((Context) this.owner.context, hashMap);
                        this.owner.context.getSharedPreferences("optin_prefs", 0).edit().putBoolean("optin_eula_accepted", true).commit();
                        IntentUtil.sendExternalBroadcast(this.owner.context, "WB_User_EULA_Accepted", IntentUtil.EXTERNAL_BROADCAST_TYPE.firebase, "");
                        break;
                    }
                    break;
                case CardListItem.TYPE_RATE:
                    Logger.d("CardsViewPage", "RATE");
                    // One Rating object is shared by both callbacks, so the stars set in
                    // onCommentRequested are still there when the nested comment arrives.
                    final com.calldorado.ui.views.Rating rating = new com.calldorado.ui.views.Rating();
                    DialogHandler.showRatingDialog(this.owner.context, new com.calldorado.ui.dialogs.RatingListener() {
                        @Override
                        public final void onCommentRequested(float value) {
                            // The float is truncated by the int cast, so 4.5 stars is stored as 4.
                            rating.setStars((int) value);
                            // The comment dialog needs an Activity. With another context, the
                            // stars are set but no review event is added.
                            if (CardActionListener.this.owner.context instanceof Activity) {
                                Activity activity = (Activity) CardActionListener.this.owner.context;
                                CardActionListener.this.owner.getCallData(CardActionListener.this.owner.context).isManualSearch();
                                DialogHandler.showRatingCommentDialog(activity, new com.calldorado.ui.dialogs.RatingCommentListener() {
                                    @Override
                                    public final void onComment(String comment) {
                                        rating.setComment(comment);
                                        CardActionListener.this.owner.addReviewEvent(rating.getStars(), rating.getComment());
                                        Toast.makeText(CardActionListener.this.owner.context, LocalizedStrings.forDeviceLocale(CardActionListener.this.owner.context).thanksHelping, 0).show();
                                    }
                                });
                            }
                        }

                        @Override
                        public final void onRated(float value) {
                            rating.setStars((int) value);
                            // A direct rating is recorded with an empty comment. The submit stat
                            // is sent after the toast and only for calls, not manual searches.
                            CardActionListener.this.owner.addReviewEvent(rating.getStars(), "");
                            Toast.makeText(CardActionListener.this.owner.context, LocalizedStrings.forDeviceLocale(CardActionListener.this.owner.context).thanksHelping, 0).show();
                            if (!CardActionListener.this.owner.getCallData(CardActionListener.this.owner.context).isManualSearch()) {
                                StatsReceiver.sendStat(CardActionListener.this.owner.context, "aftercall_click_rate_submit");
                            }
                        }
                    });
                    break;
                case CardListItem.TYPE_SEARCH_ON_GOOGLE:
                    Logger.d("CardsViewPage", "SEARCHONGOOGLE");
                    if (!this.owner.getCallData(this.owner.context).isManualSearch()) {
                        StatsReceiver.sendStat(this.owner.context, "aftercall_click_searchongoogle");
                    }
                    // Nothing opens without a call item. When owner.search is null, the number
                    // comes from the application's current call info. Otherwise, the call item's
                    // first phone is used, and only if it exists and is non-empty.
                    if (this.owner.callItem != null) {
                        String searchQuery = null;
                        if (this.owner.search == null) {
                            String query = this.owner.calldoradoApplication.getCallInfo().getPhoneNumber();
                            try {
                                // If encoding fails, searchQuery stays null and the text "null" ends up
                                // in the query URL.
                                searchQuery = URLEncoder.encode(query, "utf-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            DialogHandler.openUrl(this.owner.context, "https://www.google.com/search?q=" + searchQuery);
                        } else if (this.owner.callItem != null && this.owner.callItem.getPhones() != null && !this.owner.callItem.getPhones().isEmpty() && this.owner.callItem.getPhones().get(0).getNumber() != null && !TextUtils.isEmpty(this.owner.callItem.getPhones().get(0).getNumber())) {
                            try {
                                searchQuery = URLEncoder.encode(this.owner.callItem.getPhones().get(0).getNumber(), "utf-8");
                            } catch (UnsupportedEncodingException e2) {
                                e2.printStackTrace();
                            }
                            DialogHandler.openUrl(this.owner.context, "https://www.google.com/search?q=" + searchQuery);
                        }
                    }
                    break;
                case CardListItem.TYPE_CALL_LOG:
                    if (this.owner.context instanceof Activity) {
                        // The call data's phone is dialled before the stat is sent, and only when
                        // the context is an Activity.
                        TelephonyUtil.callNumber((Activity) this.owner.context, this.owner.getCallData(this.owner.context).getPhone());
                    }
                    if (!this.owner.getCallData(this.owner.context).isManualSearch()) {
                        StatsReceiver.sendStat(this.owner.context, "aftercall_click_calllog");
                        break;
                    }
                    break;
                case 370: {
                    Logger.d("CardsViewPage", "WARN");
                    if (!this.owner.getCallData(this.owner.context).isManualSearch()) {
                        StatsReceiver.sendStat(this.owner.context, "aftercall_click_warnyourfriends");
                    }
                    // The first phone replaces every "###" in the localized warning text. A space
                    // is appended before the store link.
                    String phone = this.owner.getFirstPhone();
                    Context shareContext = this.owner.context;
                    String subject = LocalizedStrings.forDeviceLocale(this.owner.context).warnFriends;
                    StringBuilder message = new StringBuilder()
                            .append(LocalizedStrings.forDeviceLocale(this.owner.context).spamWarningShare.replace("###", phone)).append(" ");
                    Context lookupContext = this.owner.context;
                    String decoded;
                    // Resolves a class and a no-argument method by decoded name and invokes it on the context.
                    try {
                        byte shift = (byte) (DECODE_SEED & 5);
                        byte[] data = ENCODED_STRINGS;
                        byte start = (byte) data[38];
                        Class<?> targetClass = Class.forName(decodeString(shift, start, (byte) (start + 1)));
                        byte methodStart = (byte) data[38];
                        decoded = (String) targetClass.getMethod(decodeString(methodStart, (byte) (methodStart + 1), (byte) data[38]), null)
                                .invoke(lookupContext, null);
                    } catch (Throwable e) {
                        // Reflective invoke wraps exceptions from the called method. Rethrowing
                        // the cause surfaces the original one, and a throwable with no cause is
                        // rethrown as-is. The outer catch then passes either through sneakyThrow.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The decoded string is appended straight after the id= parameter of the store
                    // link. The full message goes out through the share helper under the localized
                    // subject.
                    IntentUtil.shareText(shareContext, subject, message.append("https://play.google.com/store/apps/details?id=" + decoded).toString());
                    break;
                }
                case 380: {
                    Logger.d("CardsViewPage", "BANNERFREE");
                    if (!this.owner.getCallData(this.owner.context).isManualSearch()) {
                        StatsReceiver.sendStat(this.owner.context, "aftercall_click_gopremium");
                    }
                    // The action string is fixed. The decoded value below becomes the intent's
                    // package, so only receivers in that package get it.
                    Intent bannerFreeIntent = new Intent("com.ciamedia.caller.id.OPEN_BANNERFREE_FROM_CALLDORADO");
                    Context lookupContext = this.owner.context;
                    String decoded;
                    // Resolves a class and a no-argument method by decoded name and invokes it on the context.
                    try {
                        byte shift = (byte) (DECODE_SEED & 5);
                        byte[] data = ENCODED_STRINGS;
                        byte start = (byte) data[38];
                        Class<?> targetClass = Class.forName(decodeString(shift, start, (byte) (start + 1)));
                        byte methodStart = (byte) data[38];
                        decoded = (String) targetClass.getMethod(decodeString(methodStart, (byte) (methodStart + 1), (byte) data[38]), null)
                                .invoke(lookupContext, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    bannerFreeIntent.setPackage(decoded);
                    bannerFreeIntent.putExtra("fromCalldorado", true);
                    // On API 26 and later, the intent goes through
                    // PacemakerBroadcaster.sendToReceivers. Earlier versions use a plain
                    // sendBroadcast from the owner's context.
                    if (Build.VERSION.SDK_INT >= 26) {
                        PacemakerBroadcaster.sendToReceivers(this.owner.context, bannerFreeIntent);
                        break;
                    }
                    this.owner.context.sendBroadcast(bannerFreeIntent);
                    break;
                }
            }
            // Reached after every case, including unhandled types that hit default, so each tap
            // that does not throw is reported once under its type.
            CardRewardStore.getInstance(this.owner.context).reportInteraction(card.getType());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from ENCODED_STRINGS starting at the given position.
    private static String decodeString(int shift, byte start, short lengthFactor) {
        // The start byte selects where deltas are read: start * 22 + 4. The first output byte is
        // 103 - shift * 6, and the output length is lengthFactor * 9 + 14, so a lengthFactor of 1
        // gives 23 bytes.
        int index = start * 22 + 4;
        byte[] data = ENCODED_STRINGS;
        int value = 103 - shift * 6;
        int length = lengthFactor * 9 + 14;
        byte[] out = new byte[length];
        int pos;
        if (data == null) {
            index++;
            value = value + length - 8;
            pos = 0;
        } else {
            pos = 0;
        }
        // Each pass stores the running value, then adds the next table byte minus 8. The table is
        // read length - 1 times, because the first byte needs no delta.
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == length) {
                // The hibyte constructor turns each byte into a char whose high byte is 0, using
                // the byte's unsigned value.
                return new String(out, 0);
            }
            byte delta = data[index];
            index++;
            value = value + delta - 8;
            pos = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type parameter is unchecked, so any Throwable passes without a
        // throws clause. The RuntimeException return type lets callers write throw
        // sneakyThrow(...), but the method never returns.
        throw (T) thrown;
    }
}
