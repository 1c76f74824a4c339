/*
 * Keeps reminders in memory as an ArrayList and mirrors the whole list as a JSON array in the
 * cdo_pager shared preferences, under the key given to the constructor. Every insert, replace and
 * remove changes the list first and then writes the full JSON again with apply(), so storage
 * follows each change. Loading reads that key once at construction and rebuilds the list in stored
 * order.
 */
package com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page;

import android.content.Context;
import android.content.SharedPreferences;

import ads.Logger;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReminderList extends ArrayList {

    private static final String TAG = ReminderList.class.getSimpleName();

    private Context context;
    private String storageKey;
    private SharedPreferences preferences;


    public ReminderList(Context context, String storageKey) {
        this.context = context;
        this.storageKey = storageKey;

        preferences = this.context.getSharedPreferences("cdo_pager", Context.MODE_PRIVATE);
        String json = this.context.getSharedPreferences("cdo_pager", Context.MODE_PRIVATE)
                .getString(this.storageKey, null);

        // With no stored value the list stays empty.
        if (json != null) {
            loadFromJson(json);
        }
    }

    private void loadFromJson(String json) {
        // Each stored entry is re-added through insertAndSave, so the JSON is rewritten once per
        // entry while loading. An entry with a missing or mistyped field is skipped, and text that
        // does not parse as a JSON array leaves the list empty.
        this.clear();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                try {
                    JSONObject item = array.getJSONObject(i);
                    insertAndSave(this.size(), new Reminder(
                            item.getString("title"),
                            item.getLong("date"),
                            item.getInt("color"),
                            item.getInt("id")
                    ));
                } catch (JSONException e) {
                    continue;
                }
            }
        } catch (JSONException e) {
            return;
        }
    }

    /**
     * Writes only color, title, date and id; if one put fails, the partly filled object is still
     * added to the array.
     */
    private String toJsonString() {
        JSONArray array = new JSONArray();

        for (Iterator iterator = this.iterator(); iterator.hasNext();) {
            Reminder reminder = (Reminder) iterator.next();
            JSONObject item = new JSONObject();
            try {
                item.put("color", reminder.getColor());
                item.put("title", reminder.getTitle());
                item.put("date", reminder.getDate());
                item.put("id", reminder.getId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            array.put(item);
        }

        Logger.log(TAG, "toJsonString: "+array.toString());
        return array.toString();
    }

    private void insertAndSave(int index, Reminder reminder) {
        super.add(index, reminder);
        String json = toJsonString();
        preferences.edit().putString(this.storageKey, json).apply();
    }

    public final Reminder replaceItem(int index, Reminder reminder) {
        Reminder previous = (Reminder) super.set(index, reminder);
        String json = toJsonString();
        preferences.edit().putString(this.storageKey, json).apply();
        return previous;
    }


    /**
     * The index-based add keeps the caller's index and saves.
     */
    @Override
    public void add(int index, Object element) {
        insertAndSave(index, (Reminder) element);
    }

    public final boolean addFirst(Reminder reminder) {
        insertAndSave(0, reminder);
        return true;
    }


    /**
     * An index at or past the size returns null instead of throwing, but a negative index still
     * reaches ArrayList, which throws.
     */
    public final Reminder removeAt(int index) {
        if(index >= this.size()) { return null; }
        Reminder removed = (Reminder) super.remove(index);
        String json = toJsonString();
        preferences.edit().putString(this.storageKey, json).apply();
        return removed;
    }

    @Override
    public Object remove(int index) {
        return removeAt(index);
    }

    @Override
    public Object set(int index, Object element) {
        return replaceItem(index, (Reminder) element);
    }

    /**
     * A plain add inserts at the front, not the end, so add(a) then add(b) gives [b, a].
     */
    @Override
    public boolean add(Object o) {
        return addFirst((Reminder) o);
    }


    @Override
    public boolean remove(Object o) {
        // Saves even when the object was not in the list.
        boolean removed = super.remove(o);
        String json = toJsonString();
        preferences.edit().putString(this.storageKey, json).apply();
        return removed;
    }


}
