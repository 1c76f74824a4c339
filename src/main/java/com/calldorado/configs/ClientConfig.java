package com.calldorado.configs;

import android.content.Context;

import com.calldorado.ui.settings.SettingsHandler;

/**
 * The client's own settings and the feature switches the server sends. Kept in SharedPreferences.
 */
public class ClientConfig extends BaseConfig {

    ClientConfig(Context context) {
        super(context);
    }

    public int getState() {
        return getInt("state", 0);
    }

    public void setState(int value) {
        putInt("state", value);
    }

    public boolean isEnabled() {
        return getBoolean("enabled", true);
    }

    public String getAppId() {
        return getString("appId", null);
    }

    public void setAppId(String value) {
        putString("appId", value);
    }

    public String getAccountId() {
        return getString("accountId", null);
    }

    public void setAccountId(String value) {
        putString("accountId", value);
    }

    public String getClid() {
        return getString("clid", "0");
    }

    public void setClid(String value) {
        putString("clid", value);
    }

    public long getCompletedCallTimeConstantMs() {
        return getLong("completedCallTimeConstantMs", 5000L);
    }

    public void setCompletedCallTimeConstantMs(long value) {
        putLong("completedCallTimeConstantMs", value);
    }

    public int getEventMinCallLengthSeconds() {
        return getInt("eventMinCallLengthSeconds", 0);
    }

    public void setEventMinCallLengthSeconds(int value) {
        putInt("eventMinCallLengthSeconds", value);
    }

    public boolean isFirstTimePhoneCall() {
        return getBoolean("firstTimePhoneCall", true);
    }

    public int getPackageRevision() {
        return getInt("packageRevision", 0);
    }

    public void setPackageRevision(int value) {
        putInt("packageRevision", value);
    }

    public int getInitState() {
        return getInt("initState", 0);
    }

    public void setInitState(int value) {
        putInt("initState", value);
    }

    public boolean isPhoneSettingsPending() {
        return getBoolean("phoneSettingsPending", true);
    }

    public void setPhoneSettingsPending(boolean value) {
        putBoolean("phoneSettingsPending", value);
    }

    public String getInstallType() {
        return getString("installType", "install");
    }

    public void setInstallType(String value) {
        putString("installType", value);
    }

    public boolean isManualSearch() {
        return getBoolean("manualSearch", false);
    }

    public boolean isUseStaging() {
        return getBoolean("useStaging", false);
    }

    public void setUseStaging(boolean value) {
        putBoolean("useStaging", value);
    }

    public String getMasterPackageName() {
        return getString("masterPackageName", null);
    }

    public void setMasterPackageName(String value) {
        putString("masterPackageName", value);
    }

    public int getBillingMode() {
        return getInt("billingMode", 0);
    }

    public void setBillingMode(int value) {
        putInt("billingMode", value);
    }

    public String getAccountStatus() {
        return getString("accountStatus", null);
    }

    public void setAccountStatus(String value) {
        putString("accountStatus", value);
    }

    public int getWicDisplayDelay() {
        return getInt("wicDisplayDelay", 0);
    }

    public void setWicDisplayDelay(int value) {
        putInt("wicDisplayDelay", value);
    }

    public boolean isOptInRequired() {
        return getBoolean("optInRequired", false);
    }

    public void setOptInRequired(boolean value) {
        putBoolean("optInRequired", value);
    }

    public int getOptInVersion() {
        return getInt("optInVersion", 0);
    }

    public void setOptInVersion(int value) {
        putInt("optInVersion", value);
    }

    public boolean isBlockingEnabled() {
        return getBoolean("blockingEnabled", false);
    }

    public void setBlockingEnabled(boolean value) {
        putBoolean("blockingEnabled", value);
    }

    public boolean isReengagementEnabled() {
        return getBoolean("reengagementEnabled", false);
    }

    public void setReengagementEnabled(boolean value) {
        putBoolean("reengagementEnabled", value);
    }

    public int getReengagementInterval() {
        return getInt("reengagementInterval", 0);
    }

    public void setReengagementInterval(int value) {
        putInt("reengagementInterval", value);
    }

    public boolean isNotificationEnabled() {
        return getBoolean("notificationEnabled", true);
    }

    public void setNotificationEnabled(boolean value) {
        putBoolean("notificationEnabled", value);
    }

    public boolean isCallLogEnabled() {
        return getBoolean("callLogEnabled", false);
    }

    public void setCallLogEnabled(boolean value) {
        putBoolean("callLogEnabled", value);
    }

    public boolean isLocationEnabled() {
        return getBoolean("locationEnabled", false);
    }

    public void setLocationEnabled(boolean value) {
        putBoolean("locationEnabled", value);
    }

    public boolean isContactsSyncEnabled() {
        return getBoolean("contactsSyncEnabled", false);
    }

    public void setContactsSyncEnabled(boolean value) {
        putBoolean("contactsSyncEnabled", value);
    }

    public String getSdkId() {
        return getString("sdkId", null);
    }

    public void setSdkId(String value) {
        putString("sdkId", value);
    }

    public boolean isUseNewSdkId() {
        return getBoolean("useNewSdkId", false);
    }

    public void setUseNewSdkId(boolean value) {
        putBoolean("useNewSdkId", value);
    }

    public boolean isSpamProtectionEnabled() {
        return getBoolean("spamProtectionEnabled", false);
    }

    public void setSpamProtectionEnabled(boolean value) {
        putBoolean("spamProtectionEnabled", value);
    }

    public long getLastConfigUpdate() {
        return getLong("lastConfigUpdate", 0L);
    }

    public void setLastConfigUpdate(long value) {
        putLong("lastConfigUpdate", value);
    }

    public boolean isRateAppEnabled() {
        return getBoolean("rateAppEnabled", false);
    }

    public void setRateAppEnabled(boolean value) {
        putBoolean("rateAppEnabled", value);
    }

    public int getRateAppInterval() {
        return getInt("rateAppInterval", 0);
    }

    public void setRateAppInterval(int value) {
        putInt("rateAppInterval", value);
    }

    public boolean isCallerIdDemo() {
        return getBoolean("callerIdDemo", false);
    }

    public void setCallerIdDemo(boolean value) {
        putBoolean("callerIdDemo", value);
    }

    public String getCallerIdDemoNumber() {
        return getString("callerIdDemoNumber", null);
    }

    public void setCallerIdDemoNumber(String value) {
        putString("callerIdDemoNumber", value);
    }

    public boolean isMissedCallEnabled() {
        return getBoolean("missedCallEnabled", true);
    }

    public void setMissedCallEnabled(boolean value) {
        putBoolean("missedCallEnabled", value);
    }

    public boolean isUnknownCallEnabled() {
        return getBoolean("unknownCallEnabled", true);
    }

    public void setUnknownCallEnabled(boolean value) {
        putBoolean("unknownCallEnabled", value);
    }

    public boolean isCompletedCallEnabled() {
        return getBoolean("completedCallEnabled", true);
    }

    public void setCompletedCallEnabled(boolean value) {
        putBoolean("completedCallEnabled", value);
    }

    public boolean isReminderEnabled() {
        return getBoolean("reminderEnabled", true);
    }

    public void setReminderEnabled(boolean value) {
        putBoolean("reminderEnabled", value);
    }

    public boolean isSmsEnabled() {
        return getBoolean("smsEnabled", true);
    }

    public void setSmsEnabled(boolean value) {
        putBoolean("smsEnabled", value);
    }

    public boolean isMuteEnabled() {
        return getBoolean("muteEnabled", true);
    }

    public void setMuteEnabled(boolean value) {
        putBoolean("muteEnabled", value);
    }

    public boolean isCalendarEnabled() {
        return getBoolean("calendarEnabled", false);
    }

    public void setCalendarEnabled(boolean value) {
        putBoolean("calendarEnabled", value);
    }

    public boolean isBlockHiddenNumbers() {
        return getBoolean("blockHiddenNumbers", false);
    }

    public void setBlockHiddenNumbers(boolean value) {
        putBoolean("blockHiddenNumbers", value);
    }

    public boolean isBlockInternational() {
        return getBoolean("blockInternational", false);
    }

    public void setBlockInternational(boolean value) {
        putBoolean("blockInternational", value);
    }

    public boolean isBlockUnknown() {
        return getBoolean("blockUnknown", false);
    }

    public void setBlockUnknown(boolean value) {
        putBoolean("blockUnknown", value);
    }

    public boolean isBlockTopSpammers() {
        return getBoolean("blockTopSpammers", false);
    }

    public void setBlockTopSpammers(boolean value) {
        putBoolean("blockTopSpammers", value);
    }

    public int getBlockMethod() {
        return getInt("blockMethod", 0);
    }

    public void setBlockMethod(int value) {
        putInt("blockMethod", value);
    }

    public boolean isPhoneDefaultDialer() {
        return getBoolean("phoneDefaultDialer", false);
    }

    public void setPhoneDefaultDialer(boolean value) {
        putBoolean("phoneDefaultDialer", value);
    }

    public boolean isPhoneCallLogTab() {
        return getBoolean("phoneCallLogTab", false);
    }

    public void setPhoneCallLogTab(boolean value) {
        putBoolean("phoneCallLogTab", value);
    }

    public boolean isPhoneContactsTab() {
        return getBoolean("phoneContactsTab", false);
    }

    public void setPhoneContactsTab(boolean value) {
        putBoolean("phoneContactsTab", value);
    }

    public boolean isPhoneFavoritesTab() {
        return getBoolean("phoneFavoritesTab", false);
    }

    public void setPhoneFavoritesTab(boolean value) {
        putBoolean("phoneFavoritesTab", value);
    }

    public boolean isUpdatePending() {
        return getBoolean("updatePending", false);
    }

    public void setUpdatePending(boolean value) {
        putBoolean("updatePending", value);
    }

    public String getLastError() {
        return getString("lastError", null);
    }

    public void setLastError(String value) {
        putString("lastError", value);
    }

    public int getCallLogUploadIndex() {
        return getInt("callLogUploadIndex", 0);
    }

    public void setCallLogUploadIndex(int value) {
        putInt("callLogUploadIndex", value);
    }

    public boolean isCallLogUploadEnabled() {
        return getBoolean("callLogUploadEnabled", false);
    }

    public void setCallLogUploadEnabled(boolean value) {
        putBoolean("callLogUploadEnabled", value);
    }

    public boolean isNoNetworkPending() {
        return getBoolean("noNetworkPending", false);
    }

    public String getPhoneNumber() {
        return getString("phoneNumber", "");
    }

    public void setPhoneNumber(String value) {
        putString("phoneNumber", value);
    }

    /** The dark-mode toggle of the SDK's settings (SettingsHandler's DarkMode, seeded off). */
    public boolean isDarkMode() {
        return SettingsHandler.getInstance(context).isDarkModeEnabled();
    }

    public void setDarkMode(boolean value) {
        SettingsHandler.getInstance(context).setDarkModeEnabled(value);
    }

    public int getCommunicationErrors() {
        return getInt("communicationErrors", 0);
    }

    public long getLastCommunicationSuccess() {
        return getLong("lastCommunicationSuccess", 0L);
    }

    public void setFirstTimePhoneCallSent() {
        putBoolean("firstTimePhoneCall", false);
    }

    public void markNoNetworkPending() {
        putBoolean("noNetworkPending", true);
    }

    public void clearNoNetworkPending() {
        putBoolean("noNetworkPending", false);
    }

    public void markReferralReceived() {
        putLong("referralTime", System.currentTimeMillis());
    }

    /** A reply came back: the error count starts again and the no-network mark is cleared. */
    public void onCommunicationSuccess() {
        putInt("communicationErrors", 0);
        putLong("lastCommunicationSuccess", System.currentTimeMillis());
        putBoolean("noNetworkPending", false);
    }

    public void onCommunicationError() {
        putInt("communicationErrors", getCommunicationErrors() + 1);
    }

    /** The package bundle is kept under one key for the client, package and settings configs. */
    public ads.PackageBundle getPackageBundle() {
        return getPackageBundleValue();
    }

    public void setCallLogEntries(com.calldorado.data.CallLogEntries entries) {
        putJson("callLogEntries", com.calldorado.data.CallLogEntries.toJson(entries));
    }

    public com.calldorado.data.CallLogEntries getCallLogEntries() {
        org.json.JSONObject json = getJson("callLogEntries");
        return json == null ? null : com.calldorado.data.CallLogEntries.fromJson(json);
    }

    public void setGoogleInfo(com.calldorado.data.GoogleInfo info) {
        putJson("googleInfo", com.calldorado.data.GoogleInfo.toJson(info));
    }

    public com.calldorado.data.GoogleInfo getGoogleInfo() {
        org.json.JSONObject json = getJson("googleInfo");
        return json == null ? null : com.calldorado.data.GoogleInfo.fromJson(json);
    }

    /** The set id of this app's entry in the package set, and where it came from. */
    public void setSpid(String spid, com.calldorado.ui.settings.data_models.SettingFlag flag) {
        putString("spid", spid);
        putInt("spidFlag", flag == null ? -1 : flag.getValue());
    }

    public String getSpid() {
        return getString("spid", null);
    }

    /** The id requests go out with; the session config's bndi (one id for both reply checks). */
    public String getInitClid() {
        return new SessionConfig(context).getApplicationBndi();
    }

    /** The search result of the current call (null when there is none). */
    public com.calldorado.search.Search getSearch() {
        org.json.JSONObject json = getJson("search");
        return json == null ? null : com.calldorado.search.Search.fromJson(json);
    }

    /** Stores the current call's search result; null clears it. The reason is logged. */
    public void setSearch(com.calldorado.search.Search search, String reason) {
        ads.Logger.debug("ClientConfig", "setSearch from " + reason);
        putJson("search", search == null ? null : com.calldorado.search.Search.toJson(search));
    }
}
