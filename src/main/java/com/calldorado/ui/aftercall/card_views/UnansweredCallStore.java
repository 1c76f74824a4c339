/*
 * Keeps a queue of unanswered calls in one shared-preferences string. Items are joined by
 * itemSeparator, and each item has six fields joined by fieldSeparator: number, name, time in
 * milliseconds, count, answered flag and show-open flag. Every change rewrites storedList and
 * calls save. addItem, getNextCall, removeCompleted and clearFirst each reset the whole list to
 * empty and save it when an exception occurs. addItem either inserts an item or raises the count
 * and time of an existing one, and then sorts. getNextCall then reads item 0, dropping items older
 * than 24 hours or matching the last number shown.
 */
package com.calldorado.ui.aftercall.card_views;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import ads.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class UnansweredCallStore {
    public static final String TAG = "DJ7";

    private static UnansweredCallStore instance;
    /**
     * Every item, including the last, ends with itemSeparator.
     */
    private String storedList;
    private String itemSeparator = "_;@";
    private String fieldSeparator = "_,@";
    private Context context;


    private UnansweredCallStore(Context context) {
        this.context = context;
        storedList = PreferenceManager.getDefaultSharedPreferences(context).getString("unanswered_calls_linked_list", "");
        Logger.debug(TAG, "StringLinkedList: " + storedList);
        // A saved value that is only a separator is treated as an empty list.
        if (TextUtils.equals(itemSeparator, storedList)) {
            storedList = "";
        }

    }

    private int getItemCount() {
        Logger.debug(TAG, "numberOfItems");
        if (storedList.isEmpty()) {
            return 0;
        }
        try {
            return storedList.split(itemSeparator).length;
        } catch (Exception e) {
            Logger.debug(TAG, "numberOfItems: " + e.getMessage());
        }
        return 0;

    }

    /**
     * An out-of-range position or field index throws; callers catch this and reset the list.
     */
    private String getField(int position, int fieldIndex) {
        String[] items = storedList.split(itemSeparator);
        String[] fields = items[position].split(fieldSeparator);
        Logger.debug(TAG, "getFieldForPosition " + items.length + ", " + fields.length);
        return fields[fieldIndex];
    }

    private void save() {
        Logger.debug(TAG, "updateChanges");
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("unanswered_calls_linked_list", storedList).apply();
        Logger.debug(TAG, "StringLinkedList: " + storedList);
    }

    /**
     * Every call with a non-null context discards the previous instance and builds a new one
     * reloaded from preferences. A null context returns null.
     */
    public static UnansweredCallStore getInstance(Context context) {
        if (instance != null) {
            instance = null;
        }
        if (context != null) {
            synchronized (UnansweredCallStore.class) {
                if (context != null) {
                    instance = new UnansweredCallStore(context);
                }
            }
        }
        return instance;
    }

    private String getFieldValue(String item, int index) {
        Logger.debug(TAG, "getFieldValue");
        return item.split(fieldSeparator)[index];
    }

    /**
     * Orders by count, highest first, then by time, latest first. An item with count 2 at time 100
     * comes before one with count 1 at 500. With equal counts, the item at 500 comes first.
     */
    private void sortItems() {
        Logger.debug(TAG, "sortList");
        String[] items = storedList.split(itemSeparator);
        Arrays.sort(items, new Comparator() {
            @Override
            public int compare(Object o, Object t1) {
                // A non-numeric time or count field throws here, and addItem's catch then resets
                // the list.
                long time1 = Long.parseLong(getFieldValue((String) o, 2));
                long time2 = Long.parseLong(getFieldValue((String) t1, 2));
                int amount1 = Integer.parseInt(getFieldValue((String) o, 3));
                int amount2 = Integer.parseInt(getFieldValue((String) t1, 3));

                if (amount1 < amount2) {
                    return 1;
                } else if (amount1 > amount2) {
                    return -1;
                } else {
                    if (time1 > time2) {
                        return -1;
                    } else if (time1 < time2){
                        return 1;
                    } else {
                        return 0;
                    }
                }
            }
        });

        // Rebuilt with a separator after each item, and saved immediately.
        storedList = "";
        for (String item : items) {
            storedList += item + itemSeparator;
        }
        save();
    }

    private void clearFirst() {
        try {
            Logger.debug(TAG, "clearFirst");
            if (storedList.isEmpty()) {
                return;
            }
            String[] items = storedList.split(itemSeparator);

            // replace removes every occurrence of the first item's text followed by the separator.
            if (storedList.contains(items[0] + itemSeparator)) {
                storedList = storedList.replace(items[0] + itemSeparator, "");
            }

            save();
        } catch (Exception e) {
            storedList = "";
            save();
            Logger.debug(TAG, "clearFirst: " + e.getMessage());
        }

    }

    /*  Returnerar 0: Nummer
                   1: Namn
                   2: Tidssstämpel
                   3: Antal
                   4: Svarade
                   5: Valt att visa öppna på sammanfattningen
     */
    public final String[] getNextCall(String lastItemNumber) {
        try {
            Logger.debug(TAG, "getNextCall: " + storedList);
            // Each pass either returns item 0 or removes it, so the loop ends once the list is
            // empty.
            while (!storedList.isEmpty()) {
                String[] itemToReturn = new String[]{
                        getField(0, 0),
                        getField(0, 1),
                        getField(0, 2),
                        getField(0, 3),
                        getField(0, 4),
                        getField(0, 5)
                };
                long existingCallTimeMs = Long.parseLong(itemToReturn[2]);

                // 1000 * 60 * 60 * 24 = 86.400.000 milliseconds in the day
                // Means we'll show missed call and triggers as long as call was < 24 hours ago.
                if ((System.currentTimeMillis() - existingCallTimeMs) < 1000L * 60 * 60 * 24) {
                    // An item for the number passed in is treated as already handled, so it is
                    // removed rather than returned.
                    if (!TextUtils.equals(lastItemNumber, itemToReturn[0])) {
                        return itemToReturn;
                    }
                }
                clearFirst();
            }
        } catch (Exception e) {
            Logger.debug(TAG, "getNextCall: " + e);
            storedList = "";
            save();
        }
        // Reached when every item was dropped or the list was reset.
        return null;
    }

    public final void removeFirst() {
        clearFirst();
    }

    /**
     * Matching is by substring in both directions: completing "5551234" removes a stored
     * "+15551234", and completing "+15551234" removes a stored "5551234".
     */
    public final void removeCompleted(String number) {
        try {
            Logger.debug(TAG, "notifyCallCompleted: " + storedList);
            // This whole-string check skips the rebuild and the save when the number appears
            // nowhere.
            if (storedList.contains(number)) {
                String[] items = storedList.split(itemSeparator);
                ArrayList<String> listToAdd = new ArrayList<>();
                for (int i = 0; i < items.length; i++) {
                    if (!getField(i, 0).contains(number) && !number.contains(getField(i, 0))) {
                        listToAdd.add(listToAdd.size(), items[i]);
                    }
                }
                storedList = "";
                for (String listItem : listToAdd) {
                    storedList += listItem + itemSeparator;
                }
                save();
            }
        } catch (Exception e) {
            storedList = "";
            save();
            Logger.debug(TAG,  "notifyCallCompleted: " + e.getMessage());

        }
    }

    /**
     * A new item starts with count "1". The booleans are written as "true" or "false", and the
     * item ends with itemSeparator so it can be put in front of the list.
     */
    private String getNewItemString(String number, String name, long timeMillis, boolean answered, boolean showOpenOnSummary) {
        Logger.debug(TAG, "getNewItemString");
        return number + fieldSeparator + name + fieldSeparator + timeMillis + fieldSeparator + "1" + fieldSeparator + answered + fieldSeparator + showOpenOnSummary + itemSeparator;
    }

    public final void addItem(String number, String name, long timeMillis, boolean answered, boolean showOpenOnSummary) {
        try {
            Logger.debug(TAG, "addItem");
            // This is a substring test over the whole string. If no item's number field equals the
            // number exactly, the call is added as a new item, unless its number is hidden.
            boolean exists = storedList.contains(number);
            if (exists) {
                // If call to this number is already stored, increment its amount and update its timestamp
                Logger.debug(TAG, "addToAmount " + number);
                int positionToSet = -1;
                // Only an exact match on the number field counts as the same item.
                for (int i = 0; i < getItemCount(); i++) {
                    if (getField(i, 0).equals(number)) {
                        positionToSet = i;
                        break;
                    }
                }
                if (positionToSet == -1) {
                    Logger.debug(TAG, "addToAmount: could not find the item");
                    // An empty number is not added here, since an empty string is contained in any
                    // stored list.
                    if (!number.isEmpty()) {
                        storedList = getNewItemString(number, name, timeMillis, answered, showOpenOnSummary) + storedList;
                    }
                } else {
                    // Replaces the "time<sep>count" text with the current clock time and count+1,
                    // not timeMillis. For example, "…_,@1000_,@2_,@…" becomes "…_,@<now>_,@3_,@…".
                    int previousAmount = Integer.valueOf(getField(positionToSet, 3));
                    storedList = storedList.replace(getField(positionToSet, 2) + fieldSeparator + String.valueOf(previousAmount), String.valueOf(System.currentTimeMillis()) + fieldSeparator + String.valueOf(previousAmount + 1));
                }
            } else {
                // If call to this number is not stored, put it on top of the list with its timestamp and an amount of 1
                storedList = getNewItemString(number, name, timeMillis, answered, showOpenOnSummary) + storedList;
            }
            // Sorting also saves, so both new and updated items are stored in order.
            sortItems();
        } catch (Exception e) {
            storedList = "";
            save();
            Logger.debug(TAG,  "addItem: " + e.getMessage());


        }


    }


}
