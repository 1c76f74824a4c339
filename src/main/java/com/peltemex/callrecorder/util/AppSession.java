/*
 * Sends Firebase Analytics events for user actions, feature switches, purchases and recording
 * outcomes through one shared object. getInstance creates that object on first use, and every log
 * method then reuses its single analytics handle. Each log method checks isEnabled, fills a Bundle
 * with an item id, an item name and a category, and logs it under a standard Firebase event type.
 * Events differ only by those bundle values, apart from the settings event, which uses another
 * event type.
 */
package com.peltemex.callrecorder.util;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.peltemex.callrecorder.App;

public class AppSession {
    /**
     * Obtained once in the constructor and reused by every log method; it is package-private, so
     * other classes in this package can reach it too.
     */
    FirebaseAnalytics analytics;
    /**
     * Filled lazily by getInstance; while it stays non-null, every later call returns this same
     * object.
     */
    public static AppSession instance;

    /**
     * Private, so getInstance is the only way to build one; the analytics handle comes from
     * whatever App.getAppContext() returns at the first getInstance call.
     */
    private AppSession() {
        analytics = FirebaseAnalytics.getInstance(App.getAppContext());
    }

    /**
     * On the first call this builds the object, and later calls return the stored one.
     */
    public static AppSession getInstance() {
        if (instance == null) {
            instance = new AppSession();
        }
        return instance;
    }

    /**
     * Each log method checks this gate first; it returns true, so every call goes on to send its
     * event.
     */
    private boolean isEnabled() {
        return true;
    }

    /**
     * Unlike the other methods, the item name here is not fixed: it comes from
     * LockHelper.getAudioSourceName for the given source int, so picking the same source twice
     * reports the same name.
     */
    public void logAudioSourceSelected(int source) {
        if (!isEnabled()) {
            return;
        }

        // Three string params go on one Bundle: an id, a name, and a category that groups related
        // events.
        Bundle selectBundle = new Bundle();
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_ID, "audio_source_selcted");
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, LockHelper.getAudioSourceName(source));
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "audio_source");
        // SELECT_CONTENT is the event type every method here uses except logSettingsClicked, so
        // these events are told apart only by their bundle values.
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, selectBundle);
    }

    /**
     * Click reports use the same string for id and name, and share the feature_selection category
     * with logMoreAppsClicked, logRateAppClicked and logSettingsClicked.
     */
    public void logFeedbackClicked() {
        if (!isEnabled()) {
            return;
        }

        Bundle selectBundle = new Bundle();
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_ID, "feedback_clicked");
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "feedback_clicked");
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "feature_selection");
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, selectBundle);
    }

    public void logMoreAppsClicked() {
        if (!isEnabled()) {
            return;
        }

        Bundle selectBundle = new Bundle();
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_ID, "more_apps_clicked");
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "more_apps_clicked");
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "feature_selection");
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, selectBundle);
    }

    /**
     * The feature_use category groups four enable reports: Dropbox, fingerprint, Google Drive and
     * PIN lock.
     */
    public void logDropboxEnabled() {
        if (!isEnabled()) {
            return;
        }

        Bundle selectBundle = new Bundle();
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_ID, "dropbox_enabled");
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "dropbox_enabled");
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "feature_use");
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, selectBundle);
    }

    public void logFingerprintEnabled() {
        if (!isEnabled()) {
            return;
        }

        Bundle selectBundle = new Bundle();
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_ID, "fingerprint_enabled");
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "fingerprint_enabled");
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "feature_use");
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, selectBundle);
    }

    public void logGoogleDriveEnabled() {
        if (!isEnabled()) {
            return;
        }

        Bundle selectBundle = new Bundle();
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_ID, "google_drive_enabled");
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "google_drive_enabled");
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "feature_use");
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, selectBundle);
    }

    public void logPinLockEnabled() {
        if (!isEnabled()) {
            return;
        }

        Bundle selectBundle = new Bundle();
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_ID, "pin_lock_enabled");
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "pin_lock_enabled");
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "feature_use");
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, selectBundle);
    }

    /**
     * Purchase click and purchase completion share the monetize category and differ only in their
     * id and name.
     */
    public void logPurchaseClicked() {
        if (!isEnabled()) {
            return;
        }

        Bundle selectBundle = new Bundle();
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_ID, "purchase_clicked");
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "purchase_clicked");
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "monetize");
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, selectBundle);
    }

    public void logPurchaseCompleted() {
        if (!isEnabled()) {
            return;
        }

        Bundle selectBundle = new Bundle();
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_ID, "purchase_completed");
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "purchase_completed");
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "monetize");
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, selectBundle);
    }

    /**
     * Completed and failed recordings both use the recorder category, so the outcome is carried
     * only by the id and name.
     */
    public void logRecordCompleted() {
        if (!isEnabled()) {
            return;
        }

        Bundle selectBundle = new Bundle();
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_ID, "record_completed");
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "record_completed");
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "recorder");
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, selectBundle);
    }

    public void logRecordFailed() {
        if (!isEnabled()) {
            return;
        }

        Bundle selectBundle = new Bundle();
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_ID, "record_failed");
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "record_failed");
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "recorder");
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, selectBundle);
    }

    public void logRateAppClicked() {
        if (!isEnabled()) {
            return;
        }

        Bundle selectBundle = new Bundle();
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_ID, "rate_app_clicked");
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "rate_app_clicked");
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "feature_selection");
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, selectBundle);
    }

    /**
     * This is the only method here that logs VIEW_ITEM rather than SELECT_CONTENT, so it appears
     * under a different event name even though its category matches the other click reports.
     */
    public void logSettingsClicked() {
        if (!isEnabled()) {
            return;
        }

        Bundle selectBundle = new Bundle();
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_ID, "settings_clicked");
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "settings_clicked");
        selectBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "feature_selection");
        analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, selectBundle);
    }

}
