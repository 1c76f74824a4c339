package com.calldorado.configs;

import android.content.Context;

/**
 * In-call window (WIC) settings sent by the server. Kept in SharedPreferences.
 */
public class WicConfig extends BaseConfig {

    WicConfig(Context context) {
        super(context);
    }

    public String getWicLayout() {
        return getString("wicLayout", null);
    }

    public void setWicLayout(String value) {
        putString("wicLayout", value);
    }

    public String getWicColor() {
        return getString("wicColor", null);
    }

    public void setWicColor(String value) {
        putString("wicColor", value);
    }

    public boolean isWicNotificationEnabled() {
        return getBoolean("wicNotificationEnabled", false);
    }

    public void setWicNotificationEnabled(boolean value) {
        putBoolean("wicNotificationEnabled", value);
    }

    public int getWicTimeout() {
        return getInt("wicTimeout", 0);
    }

    public void setWicTimeout(int value) {
        putInt("wicTimeout", value);
    }

    public int getWicPosition() {
        return getInt("wicPosition", 0);
    }

    public void setWicPosition(int value) {
        putInt("wicPosition", value);
    }

    public String getWicTitle() {
        return getString("wicTitle", null);
    }

    public void setWicTitle(String value) {
        putString("wicTitle", value);
    }

    public String getWicSubtitle() {
        return getString("wicSubtitle", null);
    }

    public void setWicSubtitle(String value) {
        putString("wicSubtitle", value);
    }

    public String getWicIcon() {
        return getString("wicIcon", null);
    }

    public void setWicIcon(String value) {
        putString("wicIcon", value);
    }

    public int getDefaultCheckFlag() {
        return getInt("defaultCheckFlag", 0);
    }

    public void setDefaultCheckFlag(int value) {
        putInt("defaultCheckFlag", value);
    }

    public int getLockedCheckFlag() {
        return getInt("lockedCheckFlag", 0);
    }

    public void setLockedCheckFlag(int value) {
        putInt("lockedCheckFlag", value);
    }


    /** The search result shown in the in-call window (a manual search from it). */
    public com.calldorado.search.Search getWicSearch() {
        org.json.JSONObject json = getJson("wicSearch");
        return json == null ? null : com.calldorado.search.Search.fromJson(json);
    }

    public void setWicSearch(com.calldorado.search.Search search, String reason) {
        ads.Logger.debug("WicConfig", "setWicSearch from " + reason);
        putJson("wicSearch", search == null ? null : com.calldorado.search.Search.toJson(search));
    }
}
