package com.calldorado.util;

import android.content.Context;

import ads.Logger;
import ads.PackageBundle;
import ads.PackageSet;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.data_models.TargetingCurrent;
import com.calldorado.ad.data_models.TargetingHistoric;
import com.calldorado.ad.data_models.TargetingNameLists;
import com.calldorado.configs.ServerConfig;
import com.calldorado.configs.in_app.HostAppDataConfig;
import com.calldorado.data.CallLogEntries;
import com.calldorado.data.GoogleInfo;
import com.calldorado.search.Search;
import com.calldorado.util.xml.CalldoradoXML;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Turns the SDK server's reply into the objects the reply receiver applies, one per key of the
 * reply ("cfg" a ServerConfig, "search" a Search, "reasons" plain strings, ...). The client id the
 * server gives in "clid" is stored at once.
 */
public class JsonUtil {

    private static final String TAG = "JsonUtil";

    public static ArrayList<Object> parseReply(Context context, JSONObject reply, String from) {
        ArrayList<Object> objects = new ArrayList<>();
        if (reply == null) {
            return objects;
        }
        String clid = reply.optString("clid", null);
        if (clid != null && !clid.isEmpty()) {
            CalldoradoApplication.getInstance(context).getConfigs().getClientConfig().setClid(clid);
        }
        JSONObject json;
        if ((json = reply.optJSONObject("cfg")) != null) {
            objects.add(new ServerConfig(json));
        }
        if ((json = reply.optJSONObject("search")) != null) {
            objects.add(Search.fromJson(json));
        }
        if ((json = reply.optJSONObject("packageBundle")) != null) {
            objects.add(PackageBundle.fromJson(json));
        }
        if ((json = reply.optJSONObject("packageSet")) != null) {
            objects.add(PackageSet.fromJson(json));
        }
        if ((json = reply.optJSONObject("targetingNameLists")) != null) {
            objects.add(TargetingNameLists.fromJson(json));
        }
        if ((json = reply.optJSONObject("targetingCurrent")) != null) {
            objects.add(TargetingCurrent.fromJson(json));
        }
        if ((json = reply.optJSONObject("targetingHistoric")) != null) {
            objects.add(TargetingHistoric.fromJson(json));
        }
        if ((json = reply.optJSONObject("callLogEntries")) != null) {
            objects.add(CallLogEntries.fromJson(json));
        }
        if ((json = reply.optJSONObject("googleInfo")) != null) {
            objects.add(GoogleInfo.fromJson(json));
        }
        if ((json = reply.optJSONObject("xml")) != null) {
            objects.add(CalldoradoXML.fromJson(json));
        }
        if ((json = reply.optJSONObject("hostAppData")) != null) {
            objects.add(HostAppDataConfig.fromJson(json));
        }
        if ((json = reply.optJSONObject("followUpList")) != null) {
            objects.add(com.calldorado.ui.aftercall.follow_up_list.FollowUpList.fromJson(json));
        }
        if ((json = reply.optJSONObject("viewPagerLadder")) != null) {
            objects.add(com.calldorado.ui.shared_wic_aftercall.viewpager.ViewPagerLadder.fromJson(json));
        }
        if ((json = reply.optJSONObject("aftercallCardList")) != null) {
            objects.add(com.calldorado.ui.aftercall.card_list.AftercallCardList.fromJson(json));
        }
        JSONArray reasons = reply.optJSONArray("reasons");
        for (int i = 0; reasons != null && i < reasons.length(); i++) {
            objects.add(reasons.optString(i));
        }
        Logger.debug(TAG, "parsed " + objects.size() + " object(s) " + from);
        return objects;
    }
}
