package com.calldorado.ui.aftercall;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import ads.AftercallCardsView;
import ads.EmailFeatureView;
import ads.Logger;
import ads.MicMuteFeatureView;
import ads.MoreFeatureView;
import ads.SmsView;
import ads.WebFeatureView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.AdLoadingService;
import com.calldorado.android.R;
import com.calldorado.search.Search;
import com.calldorado.ui.shared_wic_aftercall.viewpager.CalldoradoFeatureView;
import com.calldorado.ui.shared_wic_aftercall.viewpager.ViewPagerLadder;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page.ReminderPage;
import com.calldorado.ui.settings.SettingsHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The after-call screen: who called (name from the search, number) and the pages in the order
 * of the server's ViewPagerLadder, one tab each. Action tabs run their action when tapped.
 */
public class CallerIdActivity extends AppCompatActivity {

    private static final String TAG = "CallerIdActivity";
    private static WeakReference<CallerIdActivity> running = new WeakReference<>(null);

    private final ArrayList<CalldoradoFeatureView> pages = new ArrayList<>();
    private CalldoradoFeatureView selectedPage;
    private FrameLayout pageContainer;
    private LinearLayout tabs;

    /** Closes the after-call screen if it is open (a new call started, or it must not show). */
    public static void closeAftercall(Context context) {
        CallerIdActivity activity = running.get();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        running = new WeakReference<>(this);
        setContentView(R.layout.cdo_activity_aftercall);
        Logger.d(TAG, "onCreate from " + getIntent().getStringExtra("from"));
        CalldoradoApplication app = CalldoradoApplication.getInstance(this);
        Search search = app.getConfigs().getClientConfig().getSearch();
        String number = app.getPhoneStateData().getPhoneNumber();

        TextView nameView = findViewById(R.id.cdo_ac_name);
        TextView numberView = findViewById(R.id.cdo_ac_number);
        boolean known = search != null && !search.isUnknownCaller();
        nameView.setText(known ? search.getDisplayName(this) : "");
        nameView.setVisibility(known ? View.VISIBLE : View.GONE);
        numberView.setText(TextUtils.isEmpty(number) ? "" : number);

        pageContainer = findViewById(R.id.cdo_ac_page_container);
        tabs = findViewById(R.id.cdo_ac_tabs);
        ViewPagerLadder ladder = app.getConfigs().getSessionConfig().getViewPagerLadder();
        if (ladder == null || ladder.getPages().isEmpty()) {
            ladder = ViewPagerLadder.createDefault();
        }
        for (String name : ladder.getPages()) {
            CalldoradoFeatureView page = createPage(name, search);
            if (page == null) {
                continue;
            }
            page.setAftercall(true);
            if (page.shouldShow()) {
                addTab(page);
            }
        }
        for (CalldoradoFeatureView page : pages) {
            if (!page.isActionTab()) {
                selectPage(page);
                break;
            }
        }
        // the after-call ad, from the ad queue or loaded now; the slot stays hidden without one
        AdLoadingService.fillSlot(this, (ViewGroup) findViewById(R.id.cdo_ac_ad_slot));
    }

    private CalldoradoFeatureView createPage(String name, Search search) {
        switch (name) {
            case ViewPagerLadder.CARDS:
                return new AftercallCardsView(this, search);
            case ViewPagerLadder.SMS:
                return new SmsView(this);
            case ViewPagerLadder.REMINDER:
                return SettingsHandler.getInstance(this).isReminderShown() ? new ReminderPage(this) : null;
            case ViewPagerLadder.MORE:
                return new MoreFeatureView(this);
            case ViewPagerLadder.MIC_MUTE:
                return new MicMuteFeatureView(this);
            case ViewPagerLadder.EMAIL:
                return new EmailFeatureView(this);
            case ViewPagerLadder.WEB:
                return new WebFeatureView(this);
            default:
                return null;
        }
    }

    private void addTab(final CalldoradoFeatureView page) {
        pages.add(page);
        ImageView tab = new ImageView(this);
        tab.setImageDrawable(page.getIcon());
        tab.setScaleType(ImageView.ScaleType.CENTER);
        tab.setOnClickListener(v -> {
            if (page.isActionTab()) {
                page.onSelected();
            } else {
                selectPage(page);
            }
        });
        tabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    private void selectPage(CalldoradoFeatureView page) {
        if (selectedPage == page) {
            return;
        }
        if (selectedPage != null) {
            selectedPage.onUnselected();
        }
        selectedPage = page;
        View view = page.getRootView();
        pageContainer.removeAllViews();
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            pageContainer.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        Rect rect = new Rect();
        pageContainer.getGlobalVisibleRect(rect);
        page.setVisibleRect(rect);
        page.onSelected();
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (CalldoradoFeatureView page : pages) {
            page.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (CalldoradoFeatureView page : pages) {
            page.aftercallPaused();
        }
    }

    @Override
    protected void onDestroy() {
        for (CalldoradoFeatureView page : pages) {
            page.aftercallDestroyed();
        }
        if (running.get() == this) {
            running = new WeakReference<>(null);
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (CalldoradoFeatureView page : pages) {
            page.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
