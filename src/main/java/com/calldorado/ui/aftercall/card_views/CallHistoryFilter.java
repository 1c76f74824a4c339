/*
 * Decides whether to show a call-log card for one phone number by reading that number's last seven
 * days of calls from the system call log and looking for a name that recurs often in both
 * directions. shouldShowCard must run first. It applies a 300-minute cooldown and a shown-count
 * timeout kept in the card config, refills the incoming and outgoing lists, and then calls
 * checkBans. checkBans finds a cached name seen five times among outgoing calls that are more than
 * an hour old and five times among incoming calls. It keeps the matching incoming call for
 * getTriggerCall and records the showing in both the card config and CallLogDbHelper.
 */
package com.calldorado.ui.aftercall.card_views;

import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;

import ads.Logger;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CallHistoryFilter {

    private static final String TAG = "kGC";

    private Context context;
    /**
     * Holds outgoing calls and also missed and rejected calls, newest first, because
     * shouldShowCard sorts its query by date descending.
     */
    private ArrayList<CardCallLogHolder> outgoingCalls = new ArrayList<>();
    private ArrayList<CardCallLogHolder> incomingCalls = new ArrayList<>();
    private Configs configs;
    /**
     * Stays null until checkBans finds a trigger, and is never cleared afterwards.
     */
    private CardCallLogHolder triggerCall;
    private String number = "";

    /**
     * Loaded from the card config in shouldShowCard, then incremented and written back by
     * checkBans when a card triggers.
     */
    private int shownCount;

    public CallHistoryFilter(Context context, String number, boolean keepOpenOnEnd) {
        this.context = context;
        this.number = number;
        this.configs = CalldoradoApplication.getInstance(context).getConfigs();
    }

    private boolean checkBans() {
        Map<String, Integer> outgoingCounts = new HashMap<>();
        Map<String, Integer> incomingCounts = new HashMap<>();

        List<String> triggers = new ArrayList<>();
        List<String> bans = new ArrayList<>();
        boolean triggerFound = false;

        // With fewer than five calls in either list, the method returns false and writes no state.
        if (incomingCalls.size() >= 5 && outgoingCalls.size() >= 5) {
            for (CardCallLogHolder call : outgoingCalls) {
                // Because the list is newest first, a name with any outgoing call in the last 60
                // minutes is banned before its older calls are counted. For example, a call to "A"
                // 20 minutes ago bans "A" for the rest of the loop, so its older calls never reach
                // a count of five.
                if (call.getTimestamp() > 0 && isWithinMinutes(Calendar.getInstance().getTimeInMillis(), call.getTimestamp(), 60)) {
                    Logger.debug(TAG, " Banned = " + call.getName());
                    if (!bans.contains(call.getName())) {
                        if (triggers.contains(call.getName())) {
                            triggers.remove(call.getName());
                        }

                        if (outgoingCounts.containsKey(call.getName())) {
                            outgoingCounts.remove(call.getName());
                        }

                        bans.add(call.getName());

                    }
                } else if (call.getName() != null && !call.getName().isEmpty()) {
                    if (!bans.contains(call.getName())) {
                        if (outgoingCounts.containsKey(call.getName())) {
                            int value = outgoingCounts.get(call.getName());
                            value++;
                            outgoingCounts.put(call.getName(), value);
                            // Compares with exactly 5, so a name joins triggers once even if it
                            // has more calls.
                            if (value == 5) {
                                triggers.add(call.getName());
                            }
                        } else {
                            outgoingCounts.put(call.getName(), 1);
                        }

                    }
                }
            }

            if (triggers.size() > 0) {
                for (CardCallLogHolder call : incomingCalls) {
                    if (call.getName() != null && !call.getName().isEmpty()) {
                        if (triggers.contains(call.getName())) {
                            if (incomingCounts.containsKey(call.getName())) {
                                int value = incomingCounts.get(call.getName());
                                value++;
                                incomingCounts.put(call.getName(), value);
                                // Only the first trigger name whose incoming count reaches five is
                                // used; triggerFound blocks any later one.
                                if (!triggerFound && value == 5) {
                                    triggerCall = call;
                                    triggerFound = true;

                                    // This time is what the 300-minute cooldown in shouldShowCard
                                    // reads on the next check.
                                    configs.getCardConfig().setLastCardShownTime(Calendar.getInstance().getTimeInMillis());
                                    shownCount++;
                                    configs.getCardConfig().setCardShownCount(shownCount);
                                    // insertNumber creates the row first because the two updates
                                    // below change nothing when no row exists for the number.
                                    CallLogDbHelper callLogDb = CallLogDbHelper.getInstance(context);
                                    callLogDb.insertNumber(number, call.getName());
                                    callLogDb.setShownOnAftercall(number, Calendar.getInstance().getTimeInMillis());
                                    callLogDb.setShownCount(number, callLogDb.getShownCount(number) + 1);
                                }
                            } else {
                                incomingCounts.put(call.getName(), 1);
                            }

                        }
                    }
                }
            }
        }
        return triggerFound;
    }

    /**
     * Counts whole minutes, truncated by integer division. A gap of 60 min 59 s gives 60, which is
     * still within 60. A previous time later than now gives a negative gap and also counts as
     * within.
     */
    private static boolean isWithinMinutes(long now, long previous, int minutes) {
        long currentDate = Calendar.getInstance().getTimeInMillis();
        long diff;
        diff = now - previous;
        long min = diff / (60 * 1000);
        return min <= minutes;
    }

    public final CardCallLogHolder getTriggerCall() {
        return triggerCall;
    }

    /**
     * Returns true only when no cooldown or timeout applies and checkBans finds a trigger.
     */
    public final boolean shouldShowCard() {

        final long last = configs.getCardConfig().getLastCardShownTime();

        // 300 minutes means no card for five hours after the last one shown.
        if (last > 0 && isWithinMinutes(Calendar.getInstance().getTimeInMillis(), last, 300)) {
            return false;
        }

        // Cleared so repeated checks on the same instance do not add the same calls twice.
        if (outgoingCalls != null) {
            outgoingCalls.clear();
        }

        if (incomingCalls != null) {
            incomingCalls.clear();
        }

        String[] projection = new String[]{
                CallLog.Calls._ID,
                CallLog.Calls.CACHED_NAME,
                CallLog.Calls.DATE,
                CallLog.Calls.TYPE
        };
        Calendar calendar = Calendar.getInstance();
        // The query window runs from seven days before now up to now, both given as epoch
        // milliseconds.
        String stringToDate = String.valueOf(calendar.getTimeInMillis());
        calendar.add(Calendar.DAY_OF_YEAR, -7);
        String dateFromDate = String.valueOf(calendar.getTimeInMillis());

        Logger.debug(TAG, "fromDate = " + stringToDate + "toDate = " + dateFromDate);
        // Matches the stored number exactly, so every row belongs to this filter's number.
        final String SELECTION = CallLog.Calls.DATE + " BETWEEN ? AND ? AND " + CallLog.Calls.NUMBER + " = ?";
        String[] selectionArgs = new String[]{
                String.valueOf(dateFromDate),
                String.valueOf(stringToDate),
                number};
        final String SORTING = CallLog.Calls.DATE + " DESC";

        Cursor cursor = context.getContentResolver().query(
                CallLog.Calls.CONTENT_URI,
                projection,
                SELECTION,
                selectionArgs,
                SORTING);

        if (cursor != null) {
            Logger.debug(TAG, "Cursor not null");


            int dateIndex = cursor.getColumnIndex(CallLog.Calls.DATE);
            int cachedNameIndex = cursor.getColumnIndex(CallLog.Calls.CACHED_NAME);

            int callTypeIndex = cursor.getColumnIndex(CallLog.Calls.TYPE);


            if (cursor.moveToFirst()) {
                do {
                    int callType = cursor.getInt(callTypeIndex);
                    int type = 0;
                    // Any other call type stays 0 and is dropped by the switch below.
                    switch (callType) {
                        case CallLog.Calls.INCOMING_TYPE:
                            type = 1;
                            break;
                        case CallLog.Calls.OUTGOING_TYPE:
                            type = 2;
                            break;
                        case CallLog.Calls.MISSED_TYPE:
                        case CallLog.Calls.REJECTED_TYPE:
                            type = 3;
                            break;
                    }

                    String cachedName = cursor.getString(cachedNameIndex);
                    if (cachedName == null) {
                        cachedName = "";
                    }

                    CardCallLogHolder cardCallLogHolder = new CardCallLogHolder();

                    cardCallLogHolder.setName(cachedName);
                    cardCallLogHolder.setNumber(number);
                    cardCallLogHolder.setTimestamp(cursor.getLong(dateIndex));

                    Logger.verbose(TAG, "cardCallLogHolder=" + cardCallLogHolder.toString());

                    switch (type) {
                        case 1:
                            incomingCalls.add(cardCallLogHolder);
                            break;
                        case 2:
                        case 3:
                            outgoingCalls.add(cardCallLogHolder);
                            break;
                    }

                } while (cursor.moveToNext());
            }

            cursor.close();
        }
        Logger.debug(TAG, "outgoingCalls size = " + outgoingCalls.size());
        Logger.debug(TAG, "incomingCalls size = " + incomingCalls.size());

        shownCount = configs.getCardConfig().getCardShownCount();
        Logger.debug(TAG, "shownCount = " + shownCount);
        // After two cards the timeout turns on. Each later check then lowers the count and returns
        // false: 2 becomes 1, then 1 becomes 0, and at 0 the timeout is cleared. So the two checks
        // after the second card are skipped.
        if (shownCount >= 2) {
            configs.getCardConfig().setCardTimeout(true);
        }

        if (configs.getCardConfig().isCardTimeout()) {
            Logger.debug(TAG, "Timeout ");

            shownCount--;

            Logger.debug(TAG, "shownCount in timeout = " + shownCount);
            if (shownCount == 0) {
                configs.getCardConfig().setCardTimeout(false);
            }
            configs.getCardConfig().setCardShownCount(shownCount);

            return false;
        }

        boolean bansFound = checkBans();

        return bansFound;
    }


}
