package com.calldorado.configs;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server's config reply ("cfg" in a reply), read straight off its JSON; a key the server leaves out
 * reads as its default. Configs.getServerConfig() gives the few values the client reads back later.
 */
public class ServerConfig {

    private final JSONObject json;

    public ServerConfig(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    static ServerConfig stored(Context context, boolean statsEnabled, String endpoint) {
        JSONObject json = new JSONObject();
        try {
            json.put("statsEnabled", statsEnabled);
            if (endpoint != null) {
                json.put("statsUrl", endpoint.endsWith("/") ? endpoint + "stats" : endpoint + "/stats");
            }
        } catch (JSONException e) {
            // the values above are always valid JSON
        }
        return new ServerConfig(json);
    }

    public static JSONObject toJson(ServerConfig config) {
        return config.json;
    }

    public int getRet() {
        return json.optInt("ret", -1);
    }

    public String getErrorMessage() {
        return json.isNull("errorMessage") ? null : json.optString("errorMessage", null);
    }

    public String getHandshakeToken() {
        return json.isNull("handshakeToken") ? null : json.optString("handshakeToken", null);
    }

    public Integer getBillingMode() {
        return json.optInt("billingMode", 0);
    }

    public boolean isDebugOverride() {
        return json.optBoolean("debugOverride", false);
    }

    public int getPackageRevision() {
        return json.optInt("packageRevision", 0);
    }

    public String getAccountStatus() {
        return json.isNull("accountStatus") ? null : json.optString("accountStatus", null);
    }

    public int getTermsVersion() {
        return json.optInt("termsVersion", 0);
    }

    public Integer getWicDisplayDelay() {
        return json.optInt("wicDisplayDelay", 0);
    }

    public boolean getOptInRequired() {
        return json.optBoolean("optInRequired", false);
    }

    public int getOptInVersion() {
        return json.optInt("optInVersion", 0);
    }

    public boolean getBlockingEnabled() {
        return json.optBoolean("blockingEnabled", false);
    }

    public String getThemeName() {
        return json.isNull("themeName") ? null : json.optString("themeName", null);
    }

    public String getWicLayout() {
        return json.isNull("wicLayout") ? null : json.optString("wicLayout", null);
    }

    public String getAftercallLayout() {
        return json.isNull("aftercallLayout") ? null : json.optString("aftercallLayout", null);
    }

    public String getConsentText() {
        return json.isNull("consentText") ? null : json.optString("consentText", null);
    }

    public String getConsentUrl() {
        return json.isNull("consentUrl") ? null : json.optString("consentUrl", null);
    }

    public String getAdPrivacyUrl() {
        return json.isNull("adPrivacyUrl") ? null : json.optString("adPrivacyUrl", null);
    }

    public String getEulaLanguage() {
        return json.isNull("eulaLanguage") ? null : json.optString("eulaLanguage", null);
    }

    public boolean getReengagementEnabled() {
        return json.optBoolean("reengagementEnabled", false);
    }

    public int getReengagementInterval() {
        return json.optInt("reengagementInterval", 0);
    }

    public boolean getNotificationEnabled() {
        return json.optBoolean("notificationEnabled", true);
    }

    public String getCardOrder() {
        return json.isNull("cardOrder") ? null : json.optString("cardOrder", null);
    }

    public String getAdProvider() {
        return json.isNull("adProvider") ? null : json.optString("adProvider", null);
    }

    public boolean getAftercallEnabled() {
        return json.optBoolean("aftercallEnabled", true);
    }

    public String getSearchUrl() {
        return json.isNull("searchUrl") ? null : json.optString("searchUrl", null);
    }

    public boolean getCallLogEnabled() {
        return json.optBoolean("callLogEnabled", false);
    }

    public boolean getFollowUpEnabled() {
        return json.optBoolean("followUpEnabled", false);
    }

    public int getFollowUpInterval() {
        return json.optInt("followUpInterval", 0);
    }

    public int getHostAppPriority() {
        return json.optInt("hostAppPriority", 0);
    }

    public String getWicColor() {
        return json.isNull("wicColor") ? null : json.optString("wicColor", null);
    }

    public int getAdRefreshInterval() {
        return json.optInt("adRefreshInterval", 0);
    }

    public boolean getStatsEnabled() {
        return json.optBoolean("statsEnabled", true);
    }

    public boolean getLocationEnabled() {
        return json.optBoolean("locationEnabled", false);
    }

    public boolean getContactsSyncEnabled() {
        return json.optBoolean("contactsSyncEnabled", false);
    }

    public int getAdTimeout() {
        return json.optInt("adTimeout", 0);
    }

    public String getActionButtons() {
        return json.isNull("actionButtons") ? null : json.optString("actionButtons", null);
    }

    public String getAftercallTabs() {
        return json.isNull("aftercallTabs") ? null : json.optString("aftercallTabs", null);
    }

    public int getCardLimit() {
        return json.optInt("cardLimit", 0);
    }

    public String getSdkId() {
        return json.isNull("sdkId") ? null : json.optString("sdkId", null);
    }

    public int getSdkIdAction() {
        return json.optInt("sdkIdAction", -1);
    }

    public boolean getWicNotificationEnabled() {
        return json.optBoolean("wicNotificationEnabled", false);
    }

    public int getWicTimeout() {
        return json.optInt("wicTimeout", 0);
    }

    public boolean getSpamProtectionEnabled() {
        return json.optBoolean("spamProtectionEnabled", false);
    }

    public String getServerEndpoint() {
        return json.isNull("serverEndpoint") ? null : json.optString("serverEndpoint", null);
    }

    public int getWicPosition() {
        return json.optInt("wicPosition", 0);
    }

    public String getAdZones() {
        return json.isNull("adZones") ? null : json.optString("adZones", null);
    }

    public String getCampaignId() {
        return json.isNull("campaignId") ? null : json.optString("campaignId", null);
    }

    public String getSearchType() {
        return json.isNull("searchType") ? null : json.optString("searchType", null);
    }

    public int getSearchTimeout() {
        return json.optInt("searchTimeout", 0);
    }

    public boolean getRateAppEnabled() {
        return json.optBoolean("rateAppEnabled", false);
    }

    public int getRateAppInterval() {
        return json.optInt("rateAppInterval", 0);
    }

    public int getLoadType() {
        return json.optInt("loadType", 0);
    }

    public int getExportSettingsVersion() {
        return json.optInt("exportSettingsVersion", 0);
    }

    public int getSearchRetryCount() {
        return json.optInt("searchRetryCount", 0);
    }

    public int getAftercallAdPosition() {
        return json.optInt("aftercallAdPosition", 0);
    }

    public int getAftercallAdDelay() {
        return json.optInt("aftercallAdDelay", 0);
    }

    public boolean getCallerIdDemo() {
        return json.optBoolean("callerIdDemo", false);
    }

    public String getCallerIdDemoNumber() {
        return json.isNull("callerIdDemoNumber") ? null : json.optString("callerIdDemoNumber", null);
    }

    public boolean getMissedCallEnabled() {
        return json.optBoolean("missedCallEnabled", true);
    }

    public boolean getUnknownCallEnabled() {
        return json.optBoolean("unknownCallEnabled", true);
    }

    public boolean getCompletedCallEnabled() {
        return json.optBoolean("completedCallEnabled", true);
    }

    public boolean getNoAnswerEnabled() {
        return json.optBoolean("noAnswerEnabled", true);
    }

    public boolean getAdPreloadEnabled() {
        return json.optBoolean("adPreloadEnabled", false);
    }

    public int getAdCacheSize() {
        return json.optInt("adCacheSize", 0);
    }

    public String getHelpUrl() {
        return json.isNull("helpUrl") ? null : json.optString("helpUrl", null);
    }

    public String getFaqUrl() {
        return json.isNull("faqUrl") ? null : json.optString("faqUrl", null);
    }

    public String getFeedbackUrl() {
        return json.isNull("feedbackUrl") ? null : json.optString("feedbackUrl", null);
    }

    public String getShareText() {
        return json.isNull("shareText") ? null : json.optString("shareText", null);
    }

    public String getShareUrl() {
        return json.isNull("shareUrl") ? null : json.optString("shareUrl", null);
    }

    public String getWicTitle() {
        return json.isNull("wicTitle") ? null : json.optString("wicTitle", null);
    }

    public String getWicSubtitle() {
        return json.isNull("wicSubtitle") ? null : json.optString("wicSubtitle", null);
    }

    public String getAftercallTitle() {
        return json.isNull("aftercallTitle") ? null : json.optString("aftercallTitle", null);
    }

    public String getWicIcon() {
        return json.isNull("wicIcon") ? null : json.optString("wicIcon", null);
    }

    public int getCardRefreshInterval() {
        return json.optInt("cardRefreshInterval", 0);
    }

    public boolean getWeatherCardEnabled() {
        return json.optBoolean("weatherCardEnabled", false);
    }

    public int getPackageTimeout() {
        return json.optInt("packageTimeout", 0);
    }

    public int getPackageRetryCount() {
        return json.optInt("packageRetryCount", 0);
    }

    public int getPackageSyncInterval() {
        return json.optInt("packageSyncInterval", 0);
    }

    public int getSessionTimeout() {
        return json.optInt("sessionTimeout", 0);
    }

    public boolean getReminderEnabled() {
        return json.optBoolean("reminderEnabled", true);
    }

    public boolean getSmsEnabled() {
        return json.optBoolean("smsEnabled", true);
    }

    public boolean getMuteEnabled() {
        return json.optBoolean("muteEnabled", true);
    }

    public boolean getCalendarEnabled() {
        return json.optBoolean("calendarEnabled", false);
    }

    public boolean getBlockHiddenNumbers() {
        return json.optBoolean("blockHiddenNumbers", false);
    }

    public boolean getBlockInternational() {
        return json.optBoolean("blockInternational", false);
    }

    public boolean getBlockUnknown() {
        return json.optBoolean("blockUnknown", false);
    }

    public boolean getBlockTopSpammers() {
        return json.optBoolean("blockTopSpammers", false);
    }

    public int getBlockMethod() {
        return json.optInt("blockMethod", 0);
    }

    public int getNativeAdRatio() {
        return json.optInt("nativeAdRatio", 0);
    }

    public boolean getInterstitialEnabled() {
        return json.optBoolean("interstitialEnabled", false);
    }

    public int getInterstitialInterval() {
        return json.optInt("interstitialInterval", 0);
    }

    public boolean getPhoneDefaultDialer() {
        return json.optBoolean("phoneDefaultDialer", false);
    }

    public boolean getPhoneCallLogTab() {
        return json.optBoolean("phoneCallLogTab", false);
    }

    public boolean getPhoneContactsTab() {
        return json.optBoolean("phoneContactsTab", false);
    }

    public boolean getPhoneFavoritesTab() {
        return json.optBoolean("phoneFavoritesTab", false);
    }

    public String getCheckFlags() {
        return json.isNull("checkFlags") ? null : json.optString("checkFlags", null);
    }

    public boolean isResetRequested() {
        return json.optBoolean("resetRequested", false);
    }

    public boolean isStatsEnabled() {
        return json.optBoolean("statsEnabled", true);
    }

    public String getStatsUrl() {
        return json.isNull("statsUrl") ? null : json.optString("statsUrl", null);
    }

    public int getStatsRowLimit() {
        return json.optInt("statsRowLimit", 100);
    }

    public boolean isPartnerP3Enabled() {
        return json.optBoolean("partnerP3Enabled", false);
    }
}
