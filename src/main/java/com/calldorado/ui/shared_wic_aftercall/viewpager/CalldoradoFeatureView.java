package com.calldorado.ui.shared_wic_aftercall.viewpager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.calldorado.CalldoradoApplication;
import com.calldorado.phone.PhoneStateData;
import com.calldorado.search.Search;
import com.calldorado.search.data_models.Item;

import java.util.Locale;

/**
 * One page of the after-call screen (and of the in-call overlay): a view, a tab icon, and the
 * screen's lifecycle handed on. Action tabs have no view: selecting them runs their action.
 */
public abstract class CalldoradoFeatureView {

    public Context context;
    public Rect visibleRect;
    public boolean isAftercall;

    public CalldoradoFeatureView(Context context) {
        this.context = context;
    }

    /** The page's view, or null for an action tab. */
    public abstract View getRootView();

    public abstract Drawable getIcon();

    public abstract boolean isActionTab();

    /** False when the page has nothing to offer for this call (it gets no tab). */
    public boolean shouldShow() {
        return true;
    }

    public void onSelected() {
    }

    public void onUnselected() {
    }

    public void onResume() {
    }

    public void onScrolled() {
    }

    public void aftercallPaused() {
    }

    public void aftercallDestroyed() {
    }

    /** The call's search result changed. */
    public void update(Search search) {
    }

    public void setVisibleRect(Rect visibleRect) {
        this.visibleRect = visibleRect;
    }

    public void setAftercall(boolean isAftercall) {
        this.isAftercall = isAftercall;
    }

    public void onDarkModeChanged(boolean isDarkMode) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void startActivity(Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // no app on the device handles it: nothing happens
        }
    }

    /** On the overlay the page's action leaves the call screen: the overlay steps aside. */
    public void minimizeWic() {
        if (!isAftercall) {
            CalldoradoApplication.getInstance(context).getWicController().destroyWic(false, "minimizeWic");
        }
    }

    /** Shows the soft keyboard for the page's text field. */
    public void getKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /** Closes the page's revealed panel (the SMS app takes over): the keyboard goes away. */
    public void hideRevealView() {
        View root = getRootView();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && root != null) {
            imm.hideSoftInputFromWindow(root.getWindowToken(), 0);
        }
    }

    /** What the pages know of the current call: its number, direction, state and search result. */
    public CallData getCallData(Context context) {
        return new CallData(CalldoradoApplication.getInstance(context), context);
    }

    /** The current call as the pages see it. */
    public static class CallData {
        private final PhoneStateData phoneStateData;
        private final Search search;
        private final boolean manualSearch;
        private final String countryZipCode;

        CallData(CalldoradoApplication app, Context context) {
            phoneStateData = app.getPhoneStateData();
            search = app.getConfigs().getClientConfig().getSearch();
            manualSearch = app.getConfigs().getClientConfig().isManualSearch();
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String iso = tm == null ? null : tm.getSimCountryIso();
            countryZipCode = iso == null ? "" : iso.toUpperCase(Locale.US);
        }

        /** 1 manual search, 2 completed call, 3 missed call, 4 unanswered outgoing call, 6 unknown caller. */
        public int getType() {
            if (manualSearch) {
                return 1;
            }
            if (!phoneStateData.isLastCallSuccessful()) {
                return phoneStateData.isIncomingCall() ? 3 : 4;
            }
            if (search == null || search.isUnknownCaller()) {
                return 6;
            }
            return 2;
        }

        public boolean isBusiness() {
            Item item = Search.getFirstItem(search);
            return item != null && item.isBusiness();
        }

        public boolean isIncoming() {
            return phoneStateData.isIncomingCall();
        }

        public boolean isInContacts() {
            return search != null && search.isContact();
        }

        public boolean isManualSearch() {
            return manualSearch;
        }

        public String getCountryZipCode() {
            return countryZipCode;
        }

        public String getPhone() {
            String number = phoneStateData.getPhoneNumber();
            return number == null ? "" : number;
        }

        public boolean isSpam() {
            Item item = Search.getFirstItem(search);
            return item != null && "spam".equals(item.getType());
        }

        public int getPhoneState() {
            return phoneStateData.getPhoneState();
        }

        @Override
        public String toString() {
            return "CallData{phone=" + getPhone() + ", incoming=" + isIncoming() + ", state=" + getPhoneState()
                    + ", search=" + search + "}";
        }
    }
}
