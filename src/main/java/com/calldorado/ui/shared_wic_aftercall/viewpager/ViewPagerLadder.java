package com.calldorado.ui.shared_wic_aftercall.viewpager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The order of the pages of the after-call screen, as the server sends it (page names). */
public class ViewPagerLadder {

    public static final String CARDS = "cards";
    public static final String SMS = "sms";
    public static final String REMINDER = "reminder";
    public static final String MORE = "more";
    public static final String MIC_MUTE = "mute";
    public static final String EMAIL = "email";
    public static final String WEB = "web";

    private final ArrayList<String> pages = new ArrayList<>();

    /** The order the screen uses when the server has sent none. */
    public static ViewPagerLadder createDefault() {
        ViewPagerLadder ladder = new ViewPagerLadder();
        ladder.pages.addAll(Arrays.asList(CARDS, SMS, REMINDER, MORE, MIC_MUTE, EMAIL, WEB));
        return ladder;
    }

    public List<String> getPages() {
        return pages;
    }

    public static ViewPagerLadder fromJson(JSONObject json) {
        ViewPagerLadder ladder = new ViewPagerLadder();
        JSONArray array = json == null ? null : json.optJSONArray("pages");
        for (int i = 0; array != null && i < array.length(); i++) {
            ladder.pages.add(array.optString(i));
        }
        return ladder;
    }

    public static JSONObject toJson(ViewPagerLadder ladder) {
        JSONObject json = new JSONObject();
        try {
            json.put("pages", new JSONArray(ladder.pages));
        } catch (JSONException ignored) {
        }
        return json;
    }
}
