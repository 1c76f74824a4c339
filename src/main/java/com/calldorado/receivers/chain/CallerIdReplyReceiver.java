/*
 * Handles the broadcast that ends one exchange with the server: it checks that the reply belongs
 * to this process, then decodes and decrypts the payload. Each parsed object is applied to the
 * stored configs, search state, targeting data or package data. handleIntent is the entry point;
 * it either passes the intent down the handler chain or builds a list of objects and hands it to
 * processReply, which dispatches on each object's runtime type. Search replies and failed
 * exchanges update the shared static running flag and wake threads waiting on the shared lock, so
 * those steps run inside synchronized(lock). Two steps resolve a name by reflection, using
 * decodeString over the static table encodedData.
 */
package com.calldorado.receivers.chain;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Toast;

import ads.AppPackage;
import ads.ClientPackageInfo;
import ads.Logger;
import ads.PackageBundle;
import ads.PackageInfo2;
import ads.PackageProcessor;
import ads.PackageSet;
import ads.PackageStore;
import ads.PacemakerBroadcaster;
import ads.SyncStarter;

import com.calldorado.Calldorado;
import com.calldorado.CalldoradoApplication;
import com.calldorado.CalldoradoEventsManager;
import com.calldorado.ThirdPartyLibraries;
import com.calldorado.ad.AdTargetingProvider;
import com.calldorado.ad.Targeting;
import com.calldorado.ad.data_models.TargetingCurrent;
import com.calldorado.ad.data_models.TargetingHistoric;
import com.calldorado.ad.data_models.TargetingNameLists;
import com.calldorado.configs.Configs;
import com.calldorado.configs.ServerConfig;
import com.calldorado.configs.in_app.HostAppData;
import com.calldorado.configs.in_app.HostAppDataConfig;
import com.calldorado.data.CallLogEntries;
import com.calldorado.data.Country;
import com.calldorado.data.GoogleInfo;
import com.calldorado.search.Search;
import com.calldorado.search.manual_search.ManualSearchHandler;
import com.calldorado.services.GoogleSyncService;
import com.calldorado.services.scraping.DataUtilityService;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.aftercall.card_list.AftercallCardList;
import com.calldorado.ui.aftercall.follow_up_list.FollowUpList;
import com.calldorado.ui.debug_dialog_items.DebugInvestigation;
import com.calldorado.ui.settings.SettingsHandler;
import com.calldorado.ui.settings.data_models.Setting;
import com.calldorado.ui.settings.data_models.SettingFlag;
import com.calldorado.ui.shared_wic_aftercall.viewpager.ViewPagerLadder;
import com.calldorado.util.Base64Util;
import com.calldorado.util.CampaignUtil;
import com.calldorado.util.DeviceUtil;
import com.calldorado.util.EncryptionUtil;
import com.calldorado.util.JsonUtil;
import com.calldorado.util.NotificationUtil;
import com.calldorado.util.PermissionsUtil;
import com.calldorado.util.TelephonyUtil;
import com.calldorado.util.xml.CalldoradoXML;
import com.calldorado.util.xml.XMLAttributes;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One link in the IntentHandler chain. It consumes only the COMM_END action and passes any other
 * action to nextHandler when one is set.
 */
public class CallerIdReplyReceiver extends IntentHandler {

    /**
     * Simple class name, used as the log tag throughout. Static initializers run in source order,
     * so it is set before the later static block fills encodedData.
     */
    private static final String className;
    static {
        className = CallerIdReplyReceiver.class.getSimpleName();
    }

    public CallerIdReplyReceiver(Context context) {
        super(context);
    }

    /**
     * Stores the bundle in the package config first and logs the id, clid and apid of each
     * contained package. It then hands the same bundle and the context to the static
     * PackageProcessor.process.
     */
    private void processPackageInfo(PackageBundle packageBundle) {
        Configs configs = app.getConfigs();
        configs.getPackageConfig().setPackageBundle(packageBundle);
        Logger.debug(className, "processPackageInfo" + packageBundle.getPackageId());

        for (AppPackage packag : packageBundle.getPackages()) {
            Logger.debug(className, "processPackageInfo packag.getId(): " + packag.getId());
            Logger.debug(className, "processPackageInfo  packag.getClid(): " + packag.getClid());
            Logger.debug(className, "processPackageInfo packag.getApid():" + packag.getApid());
        }

        new PackageProcessor();
        // Runs only after the bundle is stored and logged. Any exception it throws reaches
        // processReply, whose catch rethrows it unchecked.
        PackageProcessor.process(context, packageBundle);

    }

    /**
     * Merges the pending host app data entries into the stored host app data
     * and clears the pending entries afterwards.
     */
    private void processPutHostAppData() {
        Configs configs = app.getConfigs();
        try {
            // Both lists come from the package config. If the pending list is null,
            // serverList.getEntries() throws, the catch below only logs it, and neither the stored
            // data nor the pending entries change.
            HostAppDataConfig localList = configs.getPackageConfig().getHostAppData();

            HostAppDataConfig serverList = configs.getPackageConfig().getPendingHostAppData();
            // -1 means no local entry has the pending entry's name. It is reset for every pending
            // entry.
            int foundId = -1;

            // Update local with the version from server for those we have
            // Add those that are only on server to local too
            for (int i = 0; i < serverList.getEntries().size(); i++) {
                // Example: local a=1, b=2 and pending b=5, c=7 give local a=1, b=5, c=7. Names
                // match exactly and case-sensitively, and only the first local entry with that
                // name gets the new value.
                HostAppData serverEntry = serverList.getEntries().get(i);

                // Find server entry name in localList
                foundId = -1;
                // Linear scan, so merging n pending entries into m local ones costs up to n*m
                // comparisons. Entries appended during this loop are scanned for later pending
                // entries, so a name repeated in the pending list updates the entry added earlier
                // instead of adding a second one.
                for (int j = 0; j < localList.getEntries().size(); j++) {
                    if (localList.getEntries().get(j).getName().equals(serverEntry.getName())) {
                        foundId = j;
                        break;
                    }
                }

                // Update or store for inclusion
                if (foundId != -1) {
                    // Copy over the value on server side
                    localList.getEntries().get(foundId).setValue(serverEntry.getValue());
                } else {
                    // Add the new entry
                    localList.getEntries().add(serverEntry);
                }
            }
            // The merged list is written back before the pending list is cleared. If this setter
            // throws, the clearing below is skipped and the pending entries remain for another
            // merge.
            configs.getPackageConfig().setHostAppData(localList);

            // Clear the pending entries now that they are merged
            configs.getPackageConfig().setPendingHostAppData(null);
            Logger.debug(className, "processPutHostAppData = " + HostAppDataConfig
                    .toJson(localList).toString());
        } catch (Exception e) {
            // Any failure, including a null pending list, is only logged and is not passed to
            // processReply.
            Logger.error(className, e.getMessage());
        }

    }


    /**
     * Stores a received package set if it is newer than the stored one and
     * applies the settings of the entry that matches this application.
     *
     * @param list the received package set
     */
    private void processLocalScreenPriority(PackageSet list) {
        // Wraps the whole body so that Throwables from the reflective call below leave through
        // rethrowUnchecked at the end.
        try {
            int numberOfInitializedApps;
            // This local app shadows the inherited field with the instance returned by getInstance
            // for this context.
            CalldoradoApplication app = CalldoradoApplication.getInstance(this.context);
            PackageStore packageStore = app.getPackageStore();

            //get the number of initialized apps from the list
            if (list == null || list.getPackages() == null) {
                // A null list, or a list whose packages are null, counts as one app. That count
                // later selects the single-app flag path.
                numberOfInitializedApps = 1;
            } else {
                numberOfInitializedApps = list.getPackages().size();
                Logger.debug(className, "numberOfInitializedApps: " + numberOfInitializedApps);
            }

            //only continue when the received list is newer than the stored one
            if (packageStore.getPackages() != null && !list.getCreatedDate().after(packageStore
                    .getPackages().getCreatedDate())) {
                return;
            }

            //Log the current saved list
            if (packageStore.getPackages() != null && packageStore.getPackages().getPackages() != null) {
                for (PackageInfo2 packageInfo2 : packageStore.getPackages().getPackages()) {
                    Logger.debug(className, "localScreenPriority getPackageName: " + packageInfo2.getPackageName());
                }
            }

            // The received list replaces the stored one before the per-package loop. getSetting on
            // the package store further down is therefore called after the replacement.
            app.getPackageStore().setPackages(list);

            // Only marks the first package of the list. It counts up but is tested only for zero.
            int counter = 0;
            // For each package, a name is resolved by reflection. When it equals the package's
            // name ignoring case, that package's setting is applied.
            for (PackageInfo2 packageInfo2 : list.getPackages()) {
                String resolvedName;
                try {
                    // The class and method names come from decodeString over encodedData. The keys
                    // are taken from the table itself: one less than data[5], and data[38]. The
                    // named no-argument method is invoked on the context and its result is cast to
                    // String.
                    byte[] data = CallerIdReplyReceiver.encodedData;
                    byte classKey = (byte) (data[5] - 1);
                    Class<?> target = Class.forName(decodeString(classKey, classKey, data[38]));
                    byte methodKey = data[38];
                    resolvedName = (String) target.getMethod(decodeString(methodKey, methodKey, (byte) (methodKey + 1)), null)
                            .invoke(context, null);
                } catch (Throwable e) {
                    // Reflection wraps an exception thrown inside the invoked method. The cause is
                    // rethrown so the original error surfaces; without a cause the caught
                    // throwable itself is rethrown. The outer catch turns both into unchecked
                    // throws.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only an entry whose name matches the resolved name, case ignored, changes
                // settings. Entries that don't match are still counted for the master-package step
                // below.
                if (resolvedName.equalsIgnoreCase(packageInfo2.getPackageName())) {

                    Configs configs = CalldoradoApplication.getInstance(context).getConfigs();
                    // Any pending setting is cleared before the matching entry's setting is
                    // applied.
                    configs.getPackageConfig().clearPendingSetting();
                    Setting settings = packageInfo2.getSetting();
                    // The reset runs before applySetting, so the received setting is applied on
                    // top of reset session settings.
                    if (settings.shouldResetSettings()) {
                        app.getConfigs().getSessionConfig().resetSettings();
                    }


                    SettingFlag settingFlag;
                    // Example: a list of 3 packages gives SettingFlag(4). A list of 1 gives
                    // SettingFlag(-1), and if the missed-calls flag currently holds 4, flag 4 is
                    // first removed from all settings. Only the missed-calls flag is checked to
                    // decide this.
                    if (numberOfInitializedApps > 1) {
                        settingFlag = new SettingFlag(4);
                    } else {
                        SettingsHandler settingsHandler = SettingsHandler.getInstance(this.context);
                        if (settingsHandler.getMissedCallsFlag().getValue() == 4) {
                            settingsHandler.removeFlagFourFromAll();
                        }
                        settingFlag = new SettingFlag(-1);
                    }
                    app.getConfigs().getSessionConfig().applySetting(settings, settingFlag);
                    Logger.debug(className, "Found prio " + settings);

                    // processReply writes this preference as false when it resets the client
                    // package info. When it is true and only one app is present, the store's
                    // setting is forced with the same flag after the normal apply.
                    boolean packageRemovedOrCleared = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("packageRemovedOrCleared", false);
                    if (packageRemovedOrCleared && numberOfInitializedApps == 1) {
                        configs.getPackageConfig().forceSetting(app.getPackageStore().getSetting(), settingFlag);
                    }
                }

                // The first package in list order becomes the master package whether or not it
                // matched. The end notification therefore fires at most once per call.
                if (counter == 0) {
                    app.getConfigs().getClientConfig().setMasterPackageName(packageInfo2.getPackageName());
                    app.getReceiverEndNotifier().notifyEnd(this.context, "endreceiver prio");
                }
                counter++;
            }


            // Runs once, after every package has been processed. The created instance isn't kept.
            new PacemakerBroadcaster(this.context, className);
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns. The throw keyword here only satisfies the compiler's
            // flow analysis.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Notify any threads locked
     */
    private void notifySearchThreads() {
        // running is true while a search waits for its reply, and only then are waiters released.
        // A late or duplicate reply only logs a warning.
        if (IntentHandler.running) {
            Logger.debug("ReceiverThread", "Search ready. Notifying threads.");
            // Threads listed in phoneHelper are only logged here. Waking them depends on notifyAll
            // below.
            for (Thread thread : IntentHandler.phoneHelper) {
                Logger.debug("ReceiverThread", "Notifying " + thread.getName());
            }

            // Cleared before waking, so any waiter that reads the flag after waking sees false.
            // Search.onSearchReady also runs before the wake-up.
            IntentHandler.running = false;
            Search.onSearchReady(context);
            // notifyAll needs the monitor of lock. The only caller shown invokes this method
            // inside synchronized(lock); without it, IllegalMonitorStateException is thrown.
            IntentHandler.lock.notifyAll();
        } else {
            Logger.warn("ReceiverThread", "searchActive was already false when the reply arrived...");
        }
    }

    @Override
    public final void handleIntent(Intent i) {
        // The action must be non-null, because equals is called on it. Only COMM_END is handled
        // here.
        if (i.getAction().equals("com.calldorado.android.intent.COMM_END")) {
            Logger.debug(className, " processing intent ...");
            // Stored in the inherited currentIntent field before any check, so it is set even for
            // replies that are then ignored.
            currentIntent = i;

            // Check that the reply matches this process and make sure it is intended for us
            String senderGuid = null;
            try {
                // A missing extra gives null, which falls through to the ignore branch below.
                senderGuid = i.getStringExtra("senderClidInit");
            } catch (Exception e) {
                Logger.debug(className, "No senderPid - old client");
            }
            // Only replies whose sender id equals this process's application bndi are processed. A
            // null or different id is logged and dropped, and it is not passed to nextHandler.
            if (senderGuid != null && senderGuid.equals(app.getConfigs().getSessionConfig().getApplicationBndi())) {
                // Reply is for us

                // Look out for if the returned request contains errors
                String errorString = i.getStringExtra("errorString");

                // No errors, try to process reply if there is one
                String replyString = i.getStringExtra("replyList");
                // Decoding is attempted only when errorString is null and replyString is non-null.
                // Otherwise the empty list goes to processReply together with the error text.
                Logger.debug(className, "processReply()     " + "errorString = " + errorString);

                // This starts as an empty list. When nothing can be parsed, processReply gets an
                // empty list and takes its error path.
                ArrayList<Object> reply = new ArrayList<Object>();

                if (errorString == null && replyString != null) {
                    try {
                        // An empty string leaves the list empty. Otherwise the string's UTF-8
                        // bytes are Base64-decoded and then decrypted. A null result from decrypt
                        // also leaves the list empty, which sends processReply down its error
                        // path.
                        if (!replyString.isEmpty()) {

                            // Got reply value, see if it is parsable
                            replyString = EncryptionUtil.decrypt(Base64Util.decode(replyString.getBytes("UTF-8")));
                            JSONObject replyJSON = null;
                            if (replyString != null) {
                                try {
                                    // A malformed JSON string only prints a stack trace. replyJSON
                                    // then stays null and is still passed to parseReply below.
                                    replyJSON = new JSONObject(replyString);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                if (replyJSON != null) {
                                    // Indented by 4 spaces for the verbose log. Skipped when
                                    // parsing failed.
                                    Logger.verbose(className + " res", replyJSON.toString(4));
                                }

                                // Should turn into a list of objects
                                reply = JsonUtil.parseReply(context, replyJSON, "");

                                // The decrypted text is stored for the debug config only after
                                // parseReply returns. An exception thrown while parsing skips this
                                // step.
                                CalldoradoApplication.getInstance(context).getConfigs().getDebugConfig().setLastReply(replyString);
                            }
                        }

                    } catch (IOException e) {
                        // getBytes with a charset name declares an IOException. This catch and the
                        // general one below only print the trace; reply keeps its empty list
                        // unless parseReply had already returned.
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Reached for every reply that matches this process, including ones that failed to
                // decode, so failures still reach the error branch that wakes waiting threads.
                processReply(errorString, reply, i);

            } else {
                Logger.debug(className, "SenderGuidInit (" + senderGuid
                        + ") != Application bndi (" + app.getConfigs().getSessionConfig().getApplicationBndi()
                        + "). Ignore");
                return;
            }
        } else if (this.nextHandler != null) {
            // Actions other than COMM_END go further down the chain. With no next handler they are
            // dropped.
            nextHandler.handleIntent(i);
        }
    }

    /**
     * Success requires a null errorString and a non-empty list. The objects are then handled in
     * list order, each type updating its own state, and sync starts once afterwards. Otherwise the
     * error branch records the failure and wakes waiters. It is public, so a parsed list can also
     * be passed in directly.
     */
    public final void processReply(String errorString, List<Object> reply, Intent i) {
        try {
            Logger.trace(className);
            if (errorString == null && reply != null && reply.size() != 0) {
                // Case: The handshake has gone through with no errors
                Logger.debug(className, "comm ok ");
                // Success is recorded before any object is applied, so it stands even if a later
                // object throws.
                app.getConfigs().getClientConfig().onCommunicationSuccess();

                // Do specific processing stuff depending on what comes through
                for (Object replyObject : reply) {
                    /**
                     * Decide what type of object this is and perform the needed processing.
                     */
                    if (replyObject instanceof ServerConfig) {
                        ServerConfig serverConfig = (ServerConfig) replyObject;

                        Logger.debug(className, "return code: " + serverConfig.getRet());
                        String resolvedName;
                        try {
                            // Same reflective lookup as in processLocalScreenPriority. Here the
                            // resolved name is only logged.
                            byte[] data = CallerIdReplyReceiver.encodedData;
                            byte classKey = (byte) (data[5] - 1);
                            Class<?> target = Class.forName(decodeString(classKey, classKey, data[38]));
                            byte methodKey = data[38];
                            String methodName = decodeString(methodKey, methodKey, (byte) (methodKey + 1));
                            resolvedName = (String) target.getMethod(methodName, null).invoke(context, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        Logger.debug(className, "package name: " + resolvedName);
                        // A non-zero return code is an error reply: a message is chosen by code
                        // and shown, and the rest of this config object is skipped.
                        if (serverConfig.getRet() != 0) {
                            String toastText = null;
                            String toastTitle = "Calldorado";

                            // Example: ret 14 gives the fixed title with "Invalid account id", and
                            // ret 99 uses the server's own message. Any other non-zero code, such
                            // as 12, leaves the text null and also sets the title to null.
                            switch (serverConfig.getRet()) {
                                case 11 :
                                    toastText = "Invalid binary id";
                                    break;

                                case 13:
                                    toastText = "Package name already in use by another calldorado account!";
                                    break;

                                case 14:
                                    toastText = "Invalid account id";
                                    break;

                                case 15:
                                    toastText = "Invalid distributor id";
                                    break;

                                case 16:
                                    toastText = "Tampering detected!";
                                    break;

                                case 99:
                                    toastText = serverConfig.getErrorMessage();
                                    break;

                                default:
                                    toastTitle = null;
                                    break;

                            }

                            Logger.error(className, toastText);
                            // DeviceUtil.shouldUseToast chooses between a system alert dialog and
                            // a long toast. Both use the same title and text.
                            if (!DeviceUtil.shouldUseToast()) {
                                AlertDialog.Builder stopDialog = new AlertDialog.Builder(this.context);
                                stopDialog.setMessage(toastText).setTitle(toastTitle);
                                Dialog dialog = stopDialog.create();
                                // The system alert window type lets the dialog attach without an
                                // activity window. Errors from show() are swallowed so the
                                // remaining reply objects are still handled.
                                dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

                                try {
                                    dialog.show();
                                } catch (Exception e) {
                                }
                            } else {
                                Toast.makeText(context, toastTitle + " - " + toastText, Toast.LENGTH_LONG).show();
                            }

                            // Moves on to the next reply object. The remaining config fields, the
                            // handshake flag and the end notification are left untouched.
                            continue;

                        }

                        Configs configs = app.getConfigs();
                        // The handshake token and billing mode are stored before the debug check
                        // below, so they apply even when the rest of the config is ignored.
                        configs.getSessionConfig().setHandshakeToken(serverConfig.getHandshakeToken());

                        app.getConfigs().getClientConfig().setBillingMode(serverConfig.getBillingMode().intValue());

                        // With a local debug config active and no debug override from the server,
                        // everything below is skipped for this object, including the
                        // first-handshake step.
                        if (configs.getDebugConfig().isDebugConfigActive() && !serverConfig.isDebugOverride()) {
                            Logger.error(className, "Debug config is set in the debug dialog and a new conf is received from the server, the new conf is ignored");
                            continue;
                        }

                        // A changed revision is stored first. The client package info is then
                        // reset when none exists or its cclid equals the new revision. Example:
                        // stored 3, server 5 and cclid 5 resets it; cclid 4 keeps it. The
                        // preference written here is the one processLocalScreenPriority reads.
                        if (serverConfig.getPackageRevision() !=
                                configs.getClientConfig().getPackageRevision()) {
                            configs.getClientConfig().setPackageRevision(serverConfig.getPackageRevision());
                            if (configs.getPackageConfig().getClientPackageInfo() == null || configs.getClientConfig().getPackageRevision() == configs
                                    .getPackageConfig().getClientPackageInfo().getCclid()) {
                                ClientPackageInfo clientPackageInfo = new ClientPackageInfo();
                                clientPackageInfo.setPackages(new ArrayList<>());
                                configs.getPackageConfig().setClientPackageInfo(clientPackageInfo);
                                PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("packageRemovedOrCleared", false).apply();
                            }
                        }


                        // Apply the server config
                        configs.getClientConfig().setAccountStatus(serverConfig.getAccountStatus());
                        configs.getUiConfig().setTermsVersion(serverConfig.getTermsVersion());
                        configs.getClientConfig().setWicDisplayDelay(serverConfig.getWicDisplayDelay().intValue());
                        configs.getClientConfig().setOptInRequired(serverConfig.getOptInRequired());
                        configs.getClientConfig().setOptInVersion(serverConfig.getOptInVersion());
                        configs.getClientConfig().setBlockingEnabled(serverConfig.getBlockingEnabled());
                        configs.getUiConfig().setThemeName(serverConfig.getThemeName());
                        configs.getWicConfig().setWicLayout(serverConfig.getWicLayout());
                        configs.getAftercallConfig().setAftercallLayout(serverConfig.getAftercallLayout());
                        configs.getUiConfig().setConsentText(serverConfig.getConsentText());
                        configs.getUiConfig().setConsentUrl(serverConfig.getConsentUrl());
                        configs.getAdConfig().setAdPrivacyUrl(serverConfig.getAdPrivacyUrl());

                        // Only set when nothing is stored yet and the device language is English
                        if((configs.getUiConfig().getEulaLanguage() == null || configs.getUiConfig().getEulaLanguage().length() == 0)
                                && Locale.getDefault().getLanguage().equals("en")) {
                            configs.getUiConfig().setEulaLanguage(serverConfig.getEulaLanguage());
                        }

                        configs.getClientConfig().setReengagementEnabled(serverConfig.getReengagementEnabled());
                        configs.getClientConfig().setReengagementInterval(serverConfig.getReengagementInterval());
                        configs.getClientConfig().setNotificationEnabled(serverConfig.getNotificationEnabled());

                        configs.getAftercallConfig().setCardOrder(serverConfig.getCardOrder());
                        configs.getAdConfig().setAdProvider(serverConfig.getAdProvider());
                        configs.getAftercallConfig().setAftercallEnabled(serverConfig.getAftercallEnabled());
                        configs.getGeneralConfig().setSearchUrl(serverConfig.getSearchUrl());


                        configs.getClientConfig().setCallLogEnabled(serverConfig.getCallLogEnabled());
                        configs.getAftercallConfig().setFollowUpEnabled(serverConfig.getFollowUpEnabled());
                        configs.getAftercallConfig().setFollowUpInterval(serverConfig.getFollowUpInterval());
                        configs.getPackageConfig().setHostAppPriority(serverConfig.getHostAppPriority());
                        configs.getWicConfig().setWicColor(serverConfig.getWicColor());
                        configs.getAdConfig().setAdRefreshInterval(serverConfig.getAdRefreshInterval());
                        configs.getGeneralConfig().setStatsEnabled(serverConfig.getStatsEnabled());
                        configs.getClientConfig().setLocationEnabled(serverConfig.getLocationEnabled());
                        configs.getClientConfig().setContactsSyncEnabled(serverConfig.getContactsSyncEnabled());
                        configs.getAdConfig().setAdTimeout(serverConfig.getAdTimeout());
                        configs.getUiConfig().setActionButtons(serverConfig.getActionButtons());
                        configs.getUiConfig().setAftercallTabs(serverConfig.getAftercallTabs());
                        configs.getAftercallConfig().setCardLimit(serverConfig.getCardLimit());
                        // The feature override replaces the server's action buttons and tabs,
                        // which were set just above, with fixed lists. The override therefore
                        // wins.
                        if (configs.getDebugConfig().isFeatureOverrideActive()) {
                            configs.getUiConfig().setActionButtons("calendarlauncher,sms,native,reminder,mutemic,muteringtone");
                            configs.getUiConfig().setAftercallTabs("native,cards,sms,native,reminder,more");
                        }
                        if (serverConfig.getWicColor() != null) {
                            configs.getWicConfig().setWicColor(serverConfig.getWicColor());
                        }

                        // A null sdk id from the server keeps the stored one.
                        if (serverConfig.getSdkId() != null) {
                            configs.getClientConfig().setSdkId(serverConfig.getSdkId());
                        }


                        // -1 leaves the flag unchanged and 0 sets it false. 1, and any other value
                        // such as 7, sets it true.
                        if (serverConfig.getSdkIdAction() != -1) {
                            switch (serverConfig.getSdkIdAction()) {
                                case 1:
                                    configs.getClientConfig().setUseNewSdkId(true);
                                    break;
                                case 0:
                                    configs.getClientConfig().setUseNewSdkId(false);
                                    break;
                                default:
                                    configs.getClientConfig().setUseNewSdkId(true);
                                    break;
                            }
                        }

                        // Moves the init state from 0 to 1 only; any other state stays as it is.
                        if (app.getConfigs().getClientConfig().getInitState() == 0) {
                            app.getConfigs().getClientConfig().setInitState(1);
                        }

                        configs.getWicConfig().setWicNotificationEnabled(serverConfig.getWicNotificationEnabled());
                        configs.getWicConfig().setWicTimeout(serverConfig.getWicTimeout());
                        configs.getClientConfig().setSpamProtectionEnabled(serverConfig.getSpamProtectionEnabled());

                        // A null endpoint keeps the stored one.
                        if (serverConfig.getServerEndpoint() != null) {
                            configs.getSessionConfig().setServerEndpoint(serverConfig.getServerEndpoint());
                        }

                        configs.getWicConfig().setWicPosition(serverConfig.getWicPosition());
                        configs.getAdConfig().setAdZones(serverConfig.getAdZones());
                        // Wall-clock time in milliseconds at which this config was applied.
                        configs.getClientConfig().setLastConfigUpdate(System.currentTimeMillis());
                        // Record the fact that a config has been loaded from server
                        Logger.debug(className, "procesConfig() serverConfig.getRet() = " +
                                serverConfig.getRet() + ", getCfgSrvHandshake() = " + app.getConfigs().getSessionConfig().getCfgSrvHandshake());
                        // Non-zero codes continued earlier, so ret is always 0 here. This block
                        // therefore runs only while the stored handshake flag is false, and
                        // setting the flag first keeps it from running again.
                        if (serverConfig.getRet() == 0 && !app.getConfigs().getSessionConfig().getCfgSrvHandshake()) {
                            app.getConfigs().getSessionConfig().setCfgSrvHandshake(true);

                            configs.getSessionConfig().onFirstHandshake();

                            CalldoradoEventsManager.getInstance().onLoadingFinished(this.context);
                            // A separate private preferences file holds firstHandshakeSent. The
                            // handshake stats fire only while that flag is false and conversion
                            // tracking is enabled. The campaign stat also requires that no
                            // campaign is pending.
                            SharedPreferences conversion =  context.getSharedPreferences("conversion_prefs", Context.MODE_PRIVATE);

                            if((!conversion.getBoolean("firstHandshakeSent", false)) && configs.getGeneralConfig().isConversionTrackingEnabled()) {
                                if(!CampaignUtil.isCampaignPending(context)) {
                                    StatsReceiver.broadcastStats(this.context, "sdk_first_handshake_campaign", null);
                                }

                                StatsReceiver.broadcastStats(this.context, "sdk_first_handshake", null);
                                // commit writes synchronously, so the flag is on disk before the
                                // next step runs.
                                conversion.edit().putBoolean("firstHandshakeSent", true).commit();
                                // The dark-mode stat is sent only on API 29 and above, only when
                                // night mode is active, and only inside this one-time block.
                                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    if ((this.context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                                        Calldorado.sendStat(this.context, "dark_mode_enabled");
                                    }
                                }
                            }

                        }

                        configs.getAdConfig().setCampaignId(serverConfig.getCampaignId());
                        // Runs after the new campaign id has been stored.
                        AdTargetingProvider.update(context);

                        configs.getGeneralConfig().setSearchType(serverConfig.getSearchType());

                        configs.getGeneralConfig().setSearchTimeout(serverConfig.getSearchTimeout());

                        configs.getClientConfig().setRateAppEnabled(serverConfig.getRateAppEnabled());
                        configs.getClientConfig().setRateAppInterval(serverConfig.getRateAppInterval());

                        // Computed before the setter, so it compares the old value with the new
                        // one. Example: old 2 and new 4 sends INIT_SDK_INTENT; old 4 and new 4
                        // does not; old 4 and new 2 does not.
                        boolean switchLoadType = (configs.getAdConfig().getLoadType() != serverConfig.getLoadType());
                        configs.getAdConfig().setLoadType(serverConfig.getLoadType());
                        Logger.debug(className, "SDK loadtype=" + configs.getAdConfig()
                                .getLoadType() + ", new loadtype=" + switchLoadType);

                        if (switchLoadType && configs.getAdConfig().getLoadType() == 4) {
                            CalldoradoApplication.sendIntentAction(this.context, "INIT_SDK_INTENT");
                        }

                        // Any difference in version, higher or lower, triggers a send of the
                        // export settings, using the already updated configs.
                        boolean updateExportsettings = serverConfig.getExportSettingsVersion() != configs.getAdConfig().getExportSettingsVersion();
                        configs.getAdConfig().setExportSettingsVersion(serverConfig.getExportSettingsVersion());

                        if (updateExportsettings) {
                            app.getExportSettingsHandler().sendExportSettings(configs);
                        }

                        configs.getGeneralConfig().setSearchRetryCount(serverConfig.getSearchRetryCount());

                        configs.getAftercallConfig().setAftercallAdPosition(serverConfig.getAftercallAdPosition());
                        configs.getAftercallConfig().setAftercallAdDelay(serverConfig.getAftercallAdDelay());

                        configs.getAftercallConfig().setAftercallAdPosition(serverConfig.getAftercallAdPosition());
                        configs.getAftercallConfig().setAftercallAdDelay(serverConfig.getAftercallAdDelay());

                        configs.getClientConfig().setCallerIdDemo(serverConfig.getCallerIdDemo());
                        configs.getClientConfig().setCallerIdDemoNumber(serverConfig.getCallerIdDemoNumber());

                        configs.getClientConfig().setMissedCallEnabled(serverConfig.getMissedCallEnabled());
                        configs.getClientConfig().setUnknownCallEnabled(serverConfig.getUnknownCallEnabled());
                        configs.getClientConfig().setCompletedCallEnabled(serverConfig.getCompletedCallEnabled());
                        configs.getAftercallConfig().setNoAnswerEnabled(serverConfig.getNoAnswerEnabled());
                        configs.getAdConfig().setAdPreloadEnabled(serverConfig.getAdPreloadEnabled());
                        configs.getAdConfig().setAdCacheSize(serverConfig.getAdCacheSize());

                        configs.getClientConfig().setUnknownCallEnabled(serverConfig.getUnknownCallEnabled());
                        configs.getClientConfig().setCompletedCallEnabled(serverConfig.getCompletedCallEnabled());
                        configs.getAftercallConfig().setNoAnswerEnabled(serverConfig.getNoAnswerEnabled());
                        configs.getAdConfig().setAdPreloadEnabled(serverConfig.getAdPreloadEnabled());
                        configs.getAdConfig().setAdCacheSize(serverConfig.getAdCacheSize());

                        configs.getGeneralConfig().setHelpUrl(serverConfig.getHelpUrl());

                        configs.getGeneralConfig().setFaqUrl(serverConfig.getFaqUrl());

                        configs.getGeneralConfig().setFeedbackUrl(serverConfig.getFeedbackUrl());

                        configs.getGeneralConfig().setShareText(serverConfig.getShareText());

                        configs.getGeneralConfig().setShareUrl(serverConfig.getShareUrl());

                        configs.getWicConfig().setWicTitle(serverConfig.getWicTitle());

                        configs.getWicConfig().setWicSubtitle(serverConfig.getWicSubtitle());

                        configs.getAftercallConfig().setAftercallTitle(serverConfig.getAftercallTitle());

                        configs.getWicConfig().setWicIcon(serverConfig.getWicIcon());

                        configs.getAftercallConfig().setCardRefreshInterval(serverConfig.getCardRefreshInterval());

                        configs.getAftercallConfig().setWeatherCardEnabled(serverConfig.getWeatherCardEnabled());

                        configs.getPackageConfig().setPackageTimeout(serverConfig.getPackageTimeout());

                        configs.getPackageConfig().setPackageRetryCount(serverConfig.getPackageRetryCount());

                        configs.getPackageConfig().setPackageSyncInterval(serverConfig.getPackageSyncInterval());

                        configs.getSessionConfig().setSessionTimeout(serverConfig.getSessionTimeout());

                        configs.getClientConfig().setReminderEnabled(serverConfig.getReminderEnabled());
                        configs.getClientConfig().setSmsEnabled(serverConfig.getSmsEnabled());
                        configs.getClientConfig().setMuteEnabled(serverConfig.getMuteEnabled());
                        configs.getClientConfig().setCalendarEnabled(serverConfig.getCalendarEnabled());
                        configs.getClientConfig().setBlockHiddenNumbers(serverConfig.getBlockHiddenNumbers());
                        configs.getClientConfig().setBlockInternational(serverConfig.getBlockInternational());
                        configs.getClientConfig().setBlockUnknown(serverConfig.getBlockUnknown());
                        configs.getClientConfig().setBlockTopSpammers(serverConfig.getBlockTopSpammers());
                        configs.getClientConfig().setBlockMethod(serverConfig.getBlockMethod());

                        configs.getAdConfig().setNativeAdRatio(serverConfig.getNativeAdRatio());
                        configs.getAdConfig().setInterstitialEnabled(serverConfig.getInterstitialEnabled());
                        configs.getAdConfig().setInterstitialInterval(serverConfig.getInterstitialInterval());

                        // Applied only when the phone module is present and settings are pending.
                        // Pending is cleared afterwards, so later configs leave these four values
                        // alone until something sets pending again.
                        if(ThirdPartyLibraries.hasPhoneModule(context) && configs.getClientConfig().isPhoneSettingsPending()) {
                            configs.getClientConfig().setPhoneDefaultDialer(serverConfig.getPhoneDefaultDialer());
                            configs.getClientConfig().setPhoneCallLogTab(serverConfig.getPhoneCallLogTab());
                            configs.getClientConfig().setPhoneContactsTab(serverConfig.getPhoneContactsTab());
                            configs.getClientConfig().setPhoneFavoritesTab(serverConfig.getPhoneFavoritesTab());
                            configs.getClientConfig().setPhoneSettingsPending(false);
                        }

                        // getInstallType must be non-null. For an "install" type with any
                        // permission missing, the required permissions are requested each time a
                        // config arrives.
                        if (configs.getClientConfig().getInstallType().equals("install") && !PermissionsUtil.hasAllPermissions(context)) {
                            PermissionsUtil.requestPermissions(context, configs.getGeneralConfig().getRequiredPermissions());
                        }

                        if (configs.getClientConfig().getInstallType().equals("update")) {
                            configs.getClientConfig().setUpdatePending(false);
                        }

                        // Expected format is entries separated by ';', each in key=value form.
                        // Example: "default=3;locked=1" sets the default flag to 3 and the locked
                        // flag to 1.
                        if (!TextUtils.isEmpty(serverConfig.getCheckFlags())) {
                            try {
                                String[] checkFlagsArray = serverConfig.getCheckFlags().split(";");
                                for(String str : checkFlagsArray) {
                                    // An entry without '=' throws ArrayIndexOutOfBoundsException,
                                    // and a non-numeric value throws NumberFormatException. Either
                                    // way the catch logs it and skips the entries that follow.
                                    int val = Integer.valueOf(
                                            str.split("=")[1]);
                                    // contains is tested on the whole entry, and "default" is
                                    // tested first. An entry that contains neither word is
                                    // ignored.
                                    if(str.contains("default")) {
                                        configs.getWicConfig().setDefaultCheckFlag(val);
                                    } else if (str.contains("locked")) {
                                        configs.getWicConfig().setLockedCheckFlag(val);
                                    }
                                }

                            } catch(Exception e) {
                                Logger.error(className, e.getMessage());
                            }
                        }

                        // Runs after every field of this config has been stored, so the
                        // notification channels reflect the new values.
                        NotificationUtil.updateChannels(context);
                        NotificationUtil.applyConfig(configs);

                        app.getReceiverEndNotifier().notifyEnd(this.context, "endreceiver config");

                        // A successful config clears the stored last error to an empty string.
                        configs.getClientConfig().setLastError("");

                        // Only ever sets the reset request to true. A config without the request
                        // doesn't clear an earlier one.
                        if(serverConfig.isResetRequested()) {
                            configs.getSessionConfig().setResetRequested(true);
                        }
                    } // end of config
                    else if (replyObject instanceof Search) {
                        Logger.debug(className, "reply = " + reply);
                        DebugInvestigation.add(this.context, "INVESTIGATION_KEY_SERVER_RESULT");
                        Search payload = null;
                        boolean isAb = false;
                        boolean formWic = false;
                        Bundle requestBundle = null;
                        // isAb comes from the optional request bundle and is only logged. Without
                        // the bundle it stays false.
                        if (i.getBundleExtra("requestBundle") != null) {
                            requestBundle = i.getBundleExtra("requestBundle");
                            isAb = requestBundle.getBoolean("isAb", false);
                        }
                        formWic = i.getBooleanExtra("searchFromWic", false);
                        payload = (Search) replyObject;

                        Logger.debug(className, "search obj = " + payload.toString() +
                                " return val : " + payload.getRet() + ", isAbSearch:" + isAb);

                        CalldoradoApplication app = CalldoradoApplication.getInstance(this.context);

                        // The payload is stored under the number the call info held before; only
                        // then is that number replaced with the payload's number.
                        Search.store(app.getCallInfo().getPhoneNumber(), payload);
                        app.getCallInfo().setPhoneNumber(payload.getPhoneNumber());

                        Configs configs = app.getConfigs();
                        Logger.debug(className, "cfg.isManualSearch()=" + configs
                                .getClientConfig().isManualSearch());
                        // The manual path works without taking the lock, and it clears running
                        // without waking waiting threads.
                        if (configs.getClientConfig().isManualSearch()) {
                            // A payload with no cache key is also stored under its own number.
                            if (payload != null &&(payload.getCacheKey() == null || payload.getCacheKey().isEmpty())) {
                                Search.store(payload.getPhoneNumber(), payload);
                            }
                            if (formWic) {
                                Logger.debug(className, "searchFromWic=true");
                                configs.getWicConfig().setWicSearch(payload, className + " " + 1);
                            } else {
                                configs.getClientConfig().setSearch(payload, className + " " + 1);
                            }
                            running = false;

                            // getRet is compared after unboxing; 0 reports success to the manual
                            // search handler, and anything else reports a server error.
                            if (payload.getRet() == 0) {
                                Logger.debug(className, "search.getRet() == 0");
                                ManualSearchHandler.getInstance(context).onSearchSuccess(formWic);
                            } else {
                                ManualSearchHandler.getInstance(context).onSearchError("ERROR_SERVER_NO_RESULT");
                            }
                        } else {
                            // The automatic path holds lock, because notifySearchThreads calls
                            // notifyAll, which needs that monitor.
                            synchronized (lock) {
                                Logger.debug(className, "Lock held by processSearch: " + lock.isHeldByCurrentThread());


                                if (payload != null && (payload.getCacheKey() == null || payload.getCacheKey().isEmpty())) {
                                    Search.store(payload.getPhoneNumber(), payload);
                                }

                                if (formWic) {
                                    configs.getWicConfig().setWicSearch(payload, className + " " + 2);
                                }

                                // The client search is always set, and a search from the WIC is
                                // also set on the WIC config above.
                                configs.getClientConfig().setSearch(payload, className + " " + 2);

                                // Scraping and waking happen only while a search is waiting.
                                // Otherwise the reply is just stored.
                                if (running) {

                                    // Example: scraping allowed with ret 2 starts scraping.
                                    // Scraping allowed with ret 0 starts it only when the first
                                    // item's source is "zx-phone". Scraping not allowed never
                                    // starts it.
                                    if (payload.isScrapingAllowed() &&
                                            (payload.getRet().intValue() != 0 ||
                                                    (payload.getItems().size() > 0 && payload.getItems().get(0)
                                                            .getSource().equals("zx-phone")))) {
                                        Logger.debug(className, "seach = " + payload.isScrapingAllowed());

                                        String tempNumber = CalldoradoApplication.getInstance(context)
                                                .getCallInfo().getPhoneNumber();
                                        Logger.debug(className, "Scrapping number: " + tempNumber);
                                        Country country = TelephonyUtil.getCountry(context,
                                                payload, tempNumber);
                                        // Without a resolved country no service is started, but
                                        // waiters are still woken below.
                                        if (country != null) {

                                            Logger.debug(className, "Scrapping Country: " + country
                                                    .toString());
                                            Intent dataServiceIntent =
                                                    new Intent(context, DataUtilityService
                                                            .class);
                                            dataServiceIntent.putExtra("country",
                                                    country.getCountryCode());
                                            dataServiceIntent.putExtra("prefix",
                                                    country.getPrefix());
                                            dataServiceIntent.putExtra("number", tempNumber);
                                            try {
                                                // startService can throw, for example when
                                                // background starts are restricted. The error is
                                                // printed and processing continues.
                                                context.startService(dataServiceIntent);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                    // Notify any locked threads that we have
                                    // received a reply
                                    notifySearchThreads();
                                }
                            }// sync
                        } // else
                    } else if (replyObject instanceof TargetingNameLists) {
                        TargetingNameLists nameLists = (TargetingNameLists) replyObject;
                        app.getTargeting().setNameLists(nameLists);
                    } else if (replyObject instanceof TargetingCurrent) {
                        TargetingCurrent current = (TargetingCurrent) replyObject;
                        Targeting targeting = app.getTargeting();
                        targeting.setTargetingCurrent(current);
                        // Storing current targeting also marks a single target as available.
                        targeting.setSingleTargetAvailable(true);
                    } else if (replyObject instanceof TargetingHistoric) {
                        TargetingHistoric historic = (TargetingHistoric) replyObject;
                        app.getTargeting().setTargetingHistoric(historic);
                    } else if (replyObject instanceof CallLogEntries) {
                        CallLogEntries callLogEntries = (CallLogEntries) replyObject;
                        Configs configs = app.getConfigs();
                        // A non-empty list is stored and the upload index is reset to 0, so
                        // uploading restarts from the first entry. A null or empty list disables
                        // upload.
                        if (callLogEntries != null && callLogEntries.getEntries() != null &&
                                callLogEntries.getEntries().size() != 0) {
                            configs.getClientConfig().setCallLogEntries(callLogEntries);
                            configs.getClientConfig().setCallLogUploadIndex(0);
                        } else {
                            configs.getClientConfig().setCallLogUploadEnabled(false);
                        }
                    } else if (replyObject instanceof GoogleInfo) {
                        GoogleInfo googleInfo = (GoogleInfo) replyObject;
                        app.getConfigs().getClientConfig().setGoogleInfo(googleInfo);
                        Intent serviceIntent = new Intent(context, GoogleSyncService.class);

                        try {
                            // Same guard as above: a failed service start is printed and doesn't
                            // stop the remaining reply objects.
                            context.startService(serviceIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (replyObject instanceof CalldoradoXML) {
                        CalldoradoXML calldoradoXml = (CalldoradoXML) replyObject;
                        Logger.debug(className, "return code: " + calldoradoXml.getRet());
                        // The XML reply is applied and then saved only when its return code is 0;
                        // any other code is only logged.
                        if (calldoradoXml.getRet() == 0) {
                            XMLAttributes xmlAttributes = XMLAttributes.getInstance(context);
                            xmlAttributes.apply(this.context, calldoradoXml);
                            xmlAttributes.save(calldoradoXml);
                        }
                    } else if (replyObject instanceof PackageBundle) {
                        processPackageInfo((PackageBundle) replyObject);
                    } else if (replyObject instanceof PackageSet) {
                        processLocalScreenPriority((PackageSet) replyObject);
                    } else if (replyObject instanceof FollowUpList) {
                        FollowUpList ladder = (FollowUpList) replyObject;
                        app.getConfigs().getAftercallConfig().setFollowUpList(ladder);
                    } else if (replyObject instanceof ViewPagerLadder) {
                        ViewPagerLadder ladder = (ViewPagerLadder) replyObject;
                        app.getConfigs().getSessionConfig().setViewPagerLadder(ladder);
                    } else if (replyObject instanceof AftercallCardList) {
                        AftercallCardList acLadder = (AftercallCardList) replyObject;
                        Configs configs = app.getConfigs();
                        Logger.debug(className, "acList=" + AftercallCardList.toJson(acLadder).toString());
                        configs.getAftercallConfig().setCardList(acLadder);
                    } else if (replyObject instanceof HostAppDataConfig) {
                        HostAppDataConfig hostAppDataConfig = (HostAppDataConfig) replyObject;
                        if (HostAppDataConfig.toJson(hostAppDataConfig) != null) {
                            Logger.debug(className, "processGetHostAppData = " +
                                    HostAppDataConfig.toJson(hostAppDataConfig).toString());
                        }


                        // Replaces the stored host app data as a whole, unlike the name-based
                        // merge that "dynamic-config-put" triggers.
                        app.getConfigs().getPackageConfig().setHostAppData(hostAppDataConfig);

                    } else if (replyObject instanceof String) {
                        String reason = (String) replyObject;
                        // "referral" and "kill-staging" are matched ignoring case, but
                        // "dynamic-config-put" must match exactly. "kill-staging" flips the
                        // staging flag each time, so two of them in one reply cancel out.
                        if ("referral".equalsIgnoreCase(reason)) {
                            app.getConfigs().getClientConfig().markReferralReceived();
                            Logger.debug(className, "ReferrerTrack = received by server");
                        }
                        if ("kill-staging".equalsIgnoreCase(reason)) {
                            app.getConfigs().getClientConfig().setUseStaging(!app.getConfigs().getClientConfig().isUseStaging());
                        }
                        if ("dynamic-config-put".equals(reason)) {
                            processPutHostAppData();
                        }
                    }
                }

                // Start syncing now that all replies are processed
                new SyncStarter();
                // Starts once, after every object has been handled, and only on the success path.
                SyncStarter.start(context, className);

            } else {
                // Reached when errorString is non-null or the list is null or empty. The
                // errorString may be null when only the list was empty.
                if (reply == null || reply.size() == 0) {
                    Logger.debug(className, "ERROR!!!!! reply list is empty or null!!");
                }
                Logger.debug(className, "ERROR!!!!! COMM_END COMMUNICATION ERROR: " + errorString);
                // Held because notifyAll below needs the monitor of lock.
                synchronized (lock) {


                    app.getConfigs().getClientConfig().onCommunicationError();
                    // running is cleared and the loading-error event fires before waiters are
                    // woken, so threads that resume see the finished state.
                    running = false;

                    // Notify waiting threads about the error
                    CalldoradoEventsManager.getInstance().onLoadingError(errorString, this.context);
                    lock.notifyAll();
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable from the steps above, including checked ones from reflection, leaves
            // the method unchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Public static table. decodeString reads its deltas from it, and the reflective lookups read
     * their keys from it.
     */
    public static byte[] encodedData;
    private static void initEncodedData() {
        // Filled once during static initialization. decodeString reads from it starting at an
        // index derived from its offset key.
        encodedData = new byte[] { 20, 95, -126, -58, -21, 2, -22, -5, -2, -3, 46, -61, -20, -7, -14, 7, -17, -14, 62, -29, -52, -7, -14, 7, -27, -4, -6, -23, 28, -25, -10, -16, 2, -14, -6, 15, -27, -20, 0 };
    }
    static {
        // Runs when the class initializes, after the static block that sets className.
        initEncodedData();
    }
    /**
     * Output length is lengthKey*9+14, the first byte is startKey*6+97, and reading starts at
     * index 26-offsetKey*22. Each later byte equals the previous byte minus the table value at the
     * current index minus 8, and the index then advances. Example with made-up numbers: startKey 0
     * gives 97, and a table value of 3 makes the next byte 97-3-8 = 86. Every result wraps to a
     * signed byte.
     */
    private static String decodeString(int lengthKey, byte offsetKey, int startKey) {
        int first = startKey * 6 + 97;
        int length = lengthKey * 9 + 14;
        byte[] data = CallerIdReplyReceiver.encodedData;
        int index = 26 - offsetKey * 22;
        byte[] out = new byte[length];
        int current = length - 1;
        decode: {
            int delta;
            int position;
            int last;
            if (data == null) {
                // With no table, the first subtraction uses the start index as its delta and the
                // last output index as its starting value.
                delta = index;
                position = 0;
                last = current;
            } else {
                position = 0;
                out[position] = (byte) first;
                // Stops after the first byte only when the output is one byte long.
                if (position == current) {
                    break decode;
                }
                position++;
                delta = data[index];
                last = current;
                current = first;
            }
            // last is the final output index, length-1. The loop writes one byte per pass until
            // that index is filled.
            while (true) {
                index++;
                current = current + -delta - 8;
                out[position] = (byte) current;
                if (position == last) {
                    break;
                }
                position++;
                delta = data[index];
            }
        }
        // This String constructor uses 0 as the high byte, so each output byte becomes the char
        // with value byte & 0xff, and no charset is involved.
        return new String(out, 0);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, and the cast is erased, so the original
        // throwable, checked or not, propagates unchanged. The method never returns, so callers
        // write throw before the call only to satisfy flow analysis.
        throw (T) thrown;
    }
}
