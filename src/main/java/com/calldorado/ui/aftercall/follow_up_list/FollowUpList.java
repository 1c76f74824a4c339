package com.calldorado.ui.aftercall.follow_up_list;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The server's follow-up actions for the after-call screen (their names, in order). */
public class FollowUpList {

    private final ArrayList<String> items = new ArrayList<>();

    public List<String> getItems() {
        return items;
    }

    public static FollowUpList fromJson(JSONObject json) {
        FollowUpList list = new FollowUpList();
        JSONArray array = json == null ? null : json.optJSONArray("items");
        for (int i = 0; array != null && i < array.length(); i++) {
            list.items.add(array.optString(i));
        }
        return list;
    }

    public static JSONObject toJson(FollowUpList list) {
        JSONObject json = new JSONObject();
        try {
            json.put("items", new JSONArray(list.items));
        } catch (JSONException ignored) {
        }
        return json;
    }
}
