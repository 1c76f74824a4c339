package com.calldorado.ad.data_models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One entry of the after-call ad waterfall the server sends (AdConfig's ad provider setting, a JSON
 * array in priority order): which network and format to load, with which ad unit, for which
 * placement.
 */
public class AdProfileModel implements Serializable {
    public static final String DFP_NATIVE = "dfp_native";
    public static final String DFP_BANNER = "dfp_banner";
    public static final String MOPUB_NATIVE = "mopub_native";
    public static final String MOPUB_BANNER = "mopub_banner";

    private String provider;
    private String adUnitId;
    private String adId;
    private String placement;
    private String displayName;
    private boolean testMode;
    private boolean fillAllowed = true;
    private boolean enabled = true;
    private int priority;

    public static AdProfileModel fromJson(JSONObject json, int priority) {
        AdProfileModel model = new AdProfileModel();
        model.provider = json.optString("provider", null);
        model.adUnitId = json.optString("adUnitId", null);
        model.adId = json.optString("adId", "");
        model.placement = json.optString("placement", "aftercall");
        model.displayName = json.optString("displayName", model.provider);
        model.testMode = json.optBoolean("testMode", false);
        model.fillAllowed = json.optBoolean("fillAllowed", true);
        model.enabled = json.optBoolean("enabled", true);
        model.priority = priority;
        return model;
    }

    /** The waterfall in the order given; an empty list for no setting or a setting that is not JSON. */
    public static List<AdProfileModel> listFromJson(String json) {
        List<AdProfileModel> list = new ArrayList<>();
        if (json == null) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.getJSONObject(i), i));
            }
        } catch (JSONException e) {
            list.clear();
        }
        return list;
    }

    public String getProvider() {
        return provider;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAdId() {
        return adId;
    }

    public String getPlacement() {
        return placement;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public boolean isFillAllowed() {
        return fillAllowed;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getPriority() {
        return priority;
    }

    /** A profile can be loaded: it names a provider and an ad unit (or runs on the test unit), and is on. */
    public boolean isValid() {
        return enabled && provider != null && (testMode || (adUnitId != null && !adUnitId.isEmpty()));
    }

    public String getDebugInfo() {
        return " [" + provider + ", " + placement + ", " + adUnitId + (testMode ? ", test" : "") + "]";
    }
}
