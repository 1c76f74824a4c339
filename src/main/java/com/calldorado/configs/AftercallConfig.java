package com.calldorado.configs;

import android.content.Context;

/**
 * After-call screen settings sent by the server. Kept in SharedPreferences.
 */
public class AftercallConfig extends BaseConfig {

    AftercallConfig(Context context) {
        super(context);
    }

    public String getAftercallLayout() {
        return getString("aftercallLayout", null);
    }

    public void setAftercallLayout(String value) {
        putString("aftercallLayout", value);
    }

    public String getCardOrder() {
        return getString("cardOrder", null);
    }

    public void setCardOrder(String value) {
        putString("cardOrder", value);
    }

    public boolean isAftercallEnabled() {
        return getBoolean("aftercallEnabled", true);
    }

    public void setAftercallEnabled(boolean value) {
        putBoolean("aftercallEnabled", value);
    }

    public boolean isFollowUpEnabled() {
        return getBoolean("followUpEnabled", false);
    }

    public void setFollowUpEnabled(boolean value) {
        putBoolean("followUpEnabled", value);
    }

    public int getFollowUpInterval() {
        return getInt("followUpInterval", 0);
    }

    public void setFollowUpInterval(int value) {
        putInt("followUpInterval", value);
    }

    public int getCardLimit() {
        return getInt("cardLimit", 0);
    }

    public void setCardLimit(int value) {
        putInt("cardLimit", value);
    }

    public int getAftercallAdPosition() {
        return getInt("aftercallAdPosition", 0);
    }

    public void setAftercallAdPosition(int value) {
        putInt("aftercallAdPosition", value);
    }

    public int getAftercallAdDelay() {
        return getInt("aftercallAdDelay", 0);
    }

    public void setAftercallAdDelay(int value) {
        putInt("aftercallAdDelay", value);
    }

    public boolean isNoAnswerEnabled() {
        return getBoolean("noAnswerEnabled", false);
    }

    public void setNoAnswerEnabled(boolean value) {
        putBoolean("noAnswerEnabled", value);
    }

    public String getAftercallTitle() {
        return getString("aftercallTitle", null);
    }

    public void setAftercallTitle(String value) {
        putString("aftercallTitle", value);
    }

    public int getCardRefreshInterval() {
        return getInt("cardRefreshInterval", 0);
    }

    public void setCardRefreshInterval(int value) {
        putInt("cardRefreshInterval", value);
    }

    public boolean isWeatherCardEnabled() {
        return getBoolean("weatherCardEnabled", false);
    }

    public void setWeatherCardEnabled(boolean value) {
        putBoolean("weatherCardEnabled", value);
    }

    public boolean isOptionalActionHidden() {
        return getBoolean("optionalActionHidden", false);
    }

    public void setOptionalActionHidden(boolean value) {
        putBoolean("optionalActionHidden", value);
    }


    public com.calldorado.ui.aftercall.follow_up_list.FollowUpList getFollowUpList() {
        org.json.JSONObject json = getJson("followUpList");
        return json == null ? null : com.calldorado.ui.aftercall.follow_up_list.FollowUpList.fromJson(json);
    }

    public void setFollowUpList(com.calldorado.ui.aftercall.follow_up_list.FollowUpList list) {
        putJson("followUpList", com.calldorado.ui.aftercall.follow_up_list.FollowUpList.toJson(list));
    }

    /** The after-call cards the server sent, else the default cards. */
    public com.calldorado.ui.aftercall.card_list.AftercallCardList getCardList() {
        org.json.JSONObject json = getJson("cardList");
        return json == null ? com.calldorado.ui.aftercall.card_list.AftercallCardList.createDefault()
                : com.calldorado.ui.aftercall.card_list.AftercallCardList.fromJson(json);
    }

    public void setCardList(com.calldorado.ui.aftercall.card_list.AftercallCardList list) {
        putJson("cardList", com.calldorado.ui.aftercall.card_list.AftercallCardList.toJson(list));
    }
}
