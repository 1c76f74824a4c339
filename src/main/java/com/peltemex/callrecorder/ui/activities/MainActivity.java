package com.peltemex.callrecorder.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.push.banner.PushHelper;

import com.franmontiel.fullscreendialog.FullScreenDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.peltemex.callrecorder.App;
import com.peltemex.callrecorder.binding.ActivityMainBaseBinding;
import com.peltemex.callrecorder.service.RecorderAccessibilityService;
import com.peltemex.callrecorder.ui.fragments.AccessibilityServiceDialog;
import com.peltemex.callrecorder.ui.fragments.AgreementFragment;
import com.peltemex.callrecorder.ui.fragments.NavigationDrawerFragment;
import com.peltemex.callrecorder.ui.fragments.NotificationServiceDialog;
import com.peltemex.callrecorder.ui.fragments.PrivacyPolicyFragment;
import com.peltemex.callrecorder.ui.fragments.home.HomeFragment;
import com.peltemex.vivocallrecorder.R;

/**
 * The launcher. On a fresh install (or while something the recorder needs is missing) it hands over
 * to the setup wizard, which comes back here when done; otherwise it shows the main screen: the
 * toolbar, the all / favourites tabs with the recordings list, and the drawer.
 */
public class MainActivity extends AppCompatActivity implements NavigationDrawerFragment.NavigationCallbacks {

    static final String TAG_ACCESSIBILITY_DIALOG = "accessibility_service";
    static final String TAG_NOTIFICATION_DIALOG = "notification_service";
    static final String TAG_LEGAL_DIALOG = "legal_page";

    private static final String PLAY_STORE_APP = "https://play.google.com/store/apps/details?id=";
    private static final String PLAY_STORE_DEVELOPER = "https://play.google.com/store/apps/developer?id=Example+Apps+Studio";

    ActivityMainBaseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (IntroActivity.isIntroNeeded(this)) {
            Intent intro = new Intent(this, IntroActivity.class);
            if (getIntent().getExtras() != null) {
                intro.putExtras(getIntent().getExtras());
            }
            startActivity(intro);
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        binding.menuIcon.setOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));
        HomeFragment home = (HomeFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (home == null) {
            home = HomeFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, home).commitNow();
        }
        final HomeFragment list = home;
        TabLayout tabs = binding.tabLayout;
        tabs.addTab(tabs.newTab().setText(R.string.call_recorder));
        tabs.addTab(tabs.newTab().setText(R.string.favorites));
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                list.setFavoritesMode(tab.getPosition() == 1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        NavigationDrawerFragment drawer = (NavigationDrawerFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainer);
        if (drawer == null) {
            drawer = new NavigationDrawerFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, drawer).commitNow();
        }
        drawer.setUp(R.id.fragmentContainer, binding.toolbar, binding.drawerLayout);
        // Opened from a push notification: its payload arrives as launch extras and shows the banner.
        PushHelper.showBundle(this, getIntent().getExtras());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding == null) {
            return;
        }
        // The recorder needs both services; while one is off, its prompt covers the screen.
        if (!App.isAccessibilityServiceEnabled(RecorderAccessibilityService.class)) {
            showOnce(AccessibilityServiceDialog.newInstance(), TAG_ACCESSIBILITY_DIALOG);
        } else if (!App.isNotificationListenerEnabled()) {
            showOnce(NotificationServiceDialog.newInstance(), TAG_NOTIFICATION_DIALOG);
        }
    }

    private void showOnce(androidx.fragment.app.DialogFragment dialog, String tag) {
        if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
            dialog.show(getSupportFragmentManager(), tag);
        }
    }

    /** A drawer entry was chosen: 0 mail, 1 rate, 2 more apps, 3 privacy, 4 terms, 5 audio source, 6 settings, 9 pro. */
    @Override
    public void onDrawerItemSelected(int item) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        switch (item) {
            case 0:
                Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                mail.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                open(mail);
                break;
            case 1:
            case 9:
                open(new Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_APP + getPackageName())));
                break;
            case 2:
                open(new Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_DEVELOPER)));
                break;
            case 3:
                showLegalPage(R.string.menu_privacy, PrivacyPolicyFragment.class);
                break;
            case 4:
                showLegalPage(R.string.menu_terms_cond, AgreementFragment.class);
                break;
            case 5:
            case 6:
                startActivity(new Intent(this, SettingsActivity.class));
                break;
        }
    }

    private void showLegalPage(@StringRes int title, Class<? extends Fragment> page) {
        new FullScreenDialogFragment.Builder(this).setTitle(title).setFullScreen(true).setContent(page, new Bundle()).build()
                .show(getSupportFragmentManager(), TAG_LEGAL_DIALOG);
    }

    private void open(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // nothing on this device handles it
        }
    }
}
