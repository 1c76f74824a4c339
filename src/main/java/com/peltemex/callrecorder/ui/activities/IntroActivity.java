/*
 * Runs the first-launch setup as a sequence of seven pages, each a nested class handed over in
 * onCreate, and opens MainActivity with the launch extras when s() is invoked. Every page's N
 * reports whether it still has work: three read "INTRO_*" preference flags that default to true
 * and are cleared in J overrides, and the rest query live system state (runtime permissions, the
 * accessibility service, notification access, battery optimization). Pages inflate their layout in
 * M into a binding field that onViewCreated then fills in. On the system-state pages, O recomputes
 * the value given to K and calls D() once the requirement is already met. isIntroNeeded repeats
 * the first six checks statically, so a caller can skip the activity.
 */
package com.peltemex.callrecorder.ui.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.peltemex.callrecorder.App;
import com.peltemex.callrecorder.binding.AbstractWebCheckBinding;
import com.peltemex.callrecorder.binding.IntroAccessibilityBaseBinding;
import com.peltemex.callrecorder.binding.IntroBaseBinding;
import com.peltemex.callrecorder.binding.IntroNotificationBaseBinding;
import com.peltemex.callrecorder.binding.IntroPermissionsBaseBinding;
import com.peltemex.callrecorder.binding.OnboardingBaseBinding;
import com.peltemex.callrecorder.service.RecorderAccessibilityService;
import com.peltemex.callrecorder.util.AppPreferences;
import com.peltemex.callrecorder.util.BatteryOptimizationHelper;
import com.peltemex.callrecorder.util.PermissionListBuilder;
import com.peltemex.callrecorder.util.PermissionUtils;
import com.peltemex.callrecorder.util.TextHelper;
import com.peltemex.vivocallrecorder.R;

import org.twinone.androidwizard.g_2;
import org.twinone.androidwizard.h_2;

public class IntroActivity extends g_2 {

    /**
     * Returns at the first unmet condition, in page order. Example: with all three flags cleared
     * and every permission granted but notification access off, each earlier test passes and the
     * last line returns true. Battery optimization is not checked, so a device that still
     * optimizes the app can yield false here.
     */
    public static boolean isIntroNeeded(AppCompatActivity activity) {
        boolean isIntroNeeded = AppPreferences.getBoolean("INTRO_ABOUT", true);
        if (isIntroNeeded) return true;

        // AgreementPage.J clears both flags together, so they normally agree; either one left true
        // is enough.
        isIntroNeeded = AppPreferences.getBoolean("INTRO_PRIVACY_POLICY", true)
                || AppPreferences.getBoolean("INTRO_AGREEMENT", true);
        if (isIntroNeeded) return true;

        if (!PermissionUtils.hasAllPermissions(activity)) return true;

        if (!App.isAccessibilityServiceEnabled(RecorderAccessibilityService.class)) return true;

        return !App.isNotificationListenerEnabled();
    }

    /**
     * Forwarding the launch extras lets whatever was passed to the intro reach MainActivity;
     * finish() then takes the intro off the back stack.
     */
    private void openMainActivity() {
        final Intent intent = new Intent(this, MainActivity.class);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        w(false);
        x(false);

        // These calls run in the same order as the checks in isIntroNeeded, with the battery page,
        // which isIntroNeeded omits, last.
        AboutPage.create().w(this);
        PrivacyPolicyPage.create().w(this);
        AgreementPage.create().w(this);
        PermissionsPage.create().w(this);
        AccessibilityPage.create().w(this);
        NotificationPage.create().w(this);
        BatteryOptimizationPage.create().w(this);
    }


    @Override
    protected void s() {
        openMainActivity();
    }

    @Override
    protected void r() {
        Log.d(IntroActivity.class.getSimpleName(), "onWizardCancelled: ");
    }

    public static class AboutPage extends h_2 {

        public static IntroActivity.AboutPage create() {
            return new IntroActivity.AboutPage();
        }

        IntroBaseBinding binding;

        @Override
        public void J() {
            super.J();
            // Clears the flag read by N and by isIntroNeeded, so N returns false from then on.
            AppPreferences.putBoolean2("INTRO_ABOUT", false);
        }

        @Override
        protected View M(LayoutInflater inflater,
                         ViewGroup container,
                         Bundle savedInstanceState) {
            binding = DataBindingUtil.inflate(inflater, R.layout.intro_about, container, false);
            return binding.getRoot();
        }

        @Override
        public boolean N(g_2 controller) {
            // Default true means a missing preference, as on a first install, counts as not yet
            // done.
            return AppPreferences.getBoolean("INTRO_ABOUT", true);
        }

        @Override
        protected void O() {
            super.O();
            // Passes true unconditionally, since this page only displays text.
            K(true);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            binding.title.setText(getString(R.string.record_calls));
            binding.description.setText(getString(R.string.record_whats_app_phone));
        }
    }

    public static class PrivacyPolicyPage extends h_2 {
        public static PrivacyPolicyPage create() {
            return new PrivacyPolicyPage();
        }

        AbstractWebCheckBinding binding;

        @Override
        protected View M(LayoutInflater inflater,
                         ViewGroup container,
                         Bundle savedInstanceState) {
            binding = DataBindingUtil.inflate(inflater, R.layout.intro_webview, container, false);
            return binding.getRoot();
        }

        @Override
        public boolean N(g_2 controller) {
            // This flag is cleared only by AgreementPage.J; this page has no J override of its
            // own.
            return AppPreferences.getBoolean("INTRO_PRIVACY_POLICY", true);
        }

        @Override
        protected void O() {
            super.O();
            // Passes true unconditionally, unlike AgreementPage, which ties K to its checkbox.
            K(true);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            String html = TextHelper.readRawResource(R.raw.privacy_policy);

            // On a non-light theme, the stylesheet reference in the HTML is swapped for the dark
            // one before loading.
            if (!getResources().getBoolean(R.bool.light)) {
                html = html.replace("light_style.css", "dark_style.css");
            }
            // String.replace swaps every "#APPLICATION" placeholder in the raw HTML for the app
            // name.
            html = html.replace("#APPLICATION", getResources().getString(R.string.app_name));

            final String mimeType = "text/html";


            // Any exception from switching the view to a software layer is swallowed, so loading
            // still goes ahead.
            try {
                binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            } catch (Exception ex) {
            }
            // The asset base URL lets relative references in the HTML, such as the stylesheet,
            // resolve from the app's assets.
            binding.webView.loadDataWithBaseURL("file:///android_asset/", html, mimeType, null, null);

        }
    }

    public static class AgreementPage extends h_2 {
        public static AgreementPage create() {
            return new AgreementPage();
        }

        AbstractWebCheckBinding binding;

        @Override
        public void J() {
            super.J();
            AppPreferences.putBoolean2("INTRO_AGREEMENT", false);
            // Clears the privacy-policy flag too, so finishing this page also makes
            // PrivacyPolicyPage.N return false.
            AppPreferences.putBoolean2("INTRO_PRIVACY_POLICY", false);
        }

        @Override
        protected View M(LayoutInflater inflater,
                         ViewGroup container,
                         Bundle savedInstanceState) {
            binding = DataBindingUtil.inflate(inflater, R.layout.intro_webview, container, false);
            return binding.getRoot();
        }

        @Override
        public boolean N(g_2 controller) {
            return AppPreferences.getBoolean("INTRO_AGREEMENT", true);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            String html = TextHelper.readRawResource(R.raw.agreement);

            html = html.replace("#APPLICATION", getResources().getString(R.string.app_name));
            if (!getResources().getBoolean(R.bool.light)) {
                html = html.replace("light_style.css", "dark_style.css");
            }

            final String mimeType = "text/html";

            try {
                binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            } catch (Exception ex) {
            }
            binding.webView.loadDataWithBaseURL("file:///android_asset/", html, mimeType, null, null);
            binding.checkBox.setVisibility(View.VISIBLE);
            // The reset runs before the listener is attached, so it triggers no K call; K then
            // follows the user's own ticks, true when checked and false when unchecked, and no O
            // override here sets it otherwise.
            binding.checkBox.setChecked(false);
            binding.checkBox.setOnCheckedChangeListener(new CompoundButton
                    .OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    AgreementPage.this.K(isChecked);
                }
            });

        }
    }

    public static class PermissionsPage extends h_2 {
        public static PermissionsPage create() {
            return new PermissionsPage();
        }

        IntroPermissionsBaseBinding binding;

        @Override
        protected View M(LayoutInflater inflater,
                         ViewGroup container,
                         Bundle savedInstanceState) {
            binding = DataBindingUtil.inflate(inflater, R.layout.intro_permissions, container, false);
            return binding.getRoot();
        }

        @Override
        public boolean N(g_2 controller) {
            // Checks against the controller passed in rather than z(), returning true while any
            // required permission is missing.
            return !PermissionUtils.hasAllPermissions(controller);
        }

        @Override
        protected void O() {
            super.O();
            // K reflects whether every permission is granted, and D() is called straight away when
            // nothing is missing.
            K(PermissionUtils.hasAllPermissions(z()));
            if (PermissionUtils.hasAllPermissions(z())) D();
        }

        @Override
        public void onRequestPermissionsResult(
                int requestCode,
                String[] permissions,
                int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            switch (requestCode) {
                // 444 matches the request code used by the grant button; other codes fall through
                // untouched.
                case 444:
                    // With permissions still missing, the grant button is shown again, and the
                    // dialog offers either this app's system details screen or closing z() through
                    // finish().
                    if (!PermissionUtils.hasAllPermissions(z())) {
                        binding.grantButton.setVisibility(View.VISIBLE);
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle(R.string.warning_title)
                                .setMessage(R.string.permissions_not_granted)
                                .setPositiveButton(R.string.allow_now, new
                                        DialogInterface.OnClickListener() {

                                            public void onClick(DialogInterface dialog,
                                                                int id) {
                                                dialog.dismiss();
                                                Intent intent = new
                                                        Intent(android.provider.Settings
                                                        .ACTION_APPLICATION_DETAILS_SETTINGS);
                                                // A "package" URI carrying this app's package name
                                                // makes the details screen open for this app.
                                                intent.setData(Uri.fromParts("package",
                                                        getContext().getPackageName(),
                                                        null));
                                                startActivity(intent);
                                            }
                                        })
                                .setNegativeButton(R.string.exit, new
                                        DialogInterface.OnClickListener() {

                                            public void onClick(DialogInterface dialog,
                                                                int id) {
                                                dialog.dismiss();
                                                z().finish();
                                            }
                                        }).show();
                    } else {
                        // Once everything is granted, the grant button is hidden.
                        binding.grantButton.setVisibility(View.GONE);
                    }
                    break;
            }
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            binding.descriptionText.setText(getString(R.string.permissions_desc));
            binding.titleText.setText(getString(R.string.permissions));

            binding.grantButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Only the permissions still missing are requested, converted from the list
                    // PermissionUtils returns.
                    String[] permissions = PermissionListBuilder.toArray(PermissionUtils
                            .getMissingPermissions(z()));
                    // Runtime permission requests exist only from Android 6.0 (API 23); below
                    // that, the click does nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        z().requestPermissions(
                                permissions,
                                444);
                    }
                }
            });
        }
    }

    public static class AccessibilityPage extends h_2 {
        public static AccessibilityPage create() {
            return new AccessibilityPage();
        }

        OnboardingBaseBinding binding;

        @Override
        protected View M(LayoutInflater inflater,
                         ViewGroup container,
                         Bundle savedInstanceState) {
            binding = DataBindingUtil.inflate(inflater, R.layout.intro_accessibility, container, false);
            return binding.getRoot();
        }

        @Override
        public boolean N(g_2 controller) {
            return !App.isAccessibilityServiceEnabled(RecorderAccessibilityService.class);
        }

        @Override
        protected void O() {
            super.O();
            // Service state is queried again on each O call rather than stored, since the user
            // toggles it in system settings; the grant button shows only while the service is off.
            binding.grantButton.setVisibility(App.isAccessibilityServiceEnabled(RecorderAccessibilityService.class) ?
                    View.GONE : View.VISIBLE);
            K(App.isAccessibilityServiceEnabled(RecorderAccessibilityService.class));
            if (App.isAccessibilityServiceEnabled(RecorderAccessibilityService.class)) D();
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            binding.grantButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Opens the system accessibility list, where the user turns the service on.
                    z().startActivity(new Intent
                            (android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS));
                }
            });
        }
    }

    public static class NotificationPage extends h_2 {
        public static NotificationPage create() {
            return new NotificationPage();
        }

        IntroNotificationBaseBinding binding;

        @Override
        protected View M(LayoutInflater inflater,
                         ViewGroup container,
                         Bundle savedInstanceState) {
            binding = DataBindingUtil.inflate(inflater, R.layout.intro_notification, container, false);
            return binding.getRoot();
        }

        @Override
        public boolean N(g_2 controller) {
            return !App.isNotificationListenerEnabled();
        }

        @Override
        protected void O() {
            super.O();
            // Same pattern as AccessibilityPage, with notification-listener access: the button
            // shows only while access is off, and K and D() follow the live state.
            binding.grantButton.setVisibility(App.isNotificationListenerEnabled() ?
                    View.GONE : View.VISIBLE);
            K(App.isNotificationListenerEnabled());
            if (App.isNotificationListenerEnabled()) D();
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            binding.grantButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The action string opens the system's notification-access list.
                    z().startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                }
            });
        }
    }

    public static class BatteryOptimizationPage extends h_2 {
        public static BatteryOptimizationPage create() {
            return new BatteryOptimizationPage();
        }

        IntroAccessibilityBaseBinding binding;

        @Override
        protected View M(LayoutInflater inflater,
                         ViewGroup container,
                         Bundle savedInstanceState) {
            binding = DataBindingUtil.inflate(inflater, R.layout.intro_power_optimization, container, false);
            return binding.getRoot();
        }

        @Override
        public boolean N(g_2 controller) {
            // Battery-optimization exemptions arrived with Android 6.0 (API 23), so on older
            // versions N always returns false.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return false;
            }

            return !App.isIgnoringBatteryOptimizations();
        }

        @Override
        protected void O() {
            super.O();
            // Both buttons hide once the app is exempt, and K and D() then follow the same live
            // check.
            binding.primaryButton.setVisibility(App.isIgnoringBatteryOptimizations() ?
                    View.GONE : View.VISIBLE);
            binding.secondaryButton.setVisibility(App.isIgnoringBatteryOptimizations() ?
                    View.GONE : View.VISIBLE);
            K(App.isIgnoringBatteryOptimizations());
            if (App.isIgnoringBatteryOptimizations()) D();
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            binding.primaryButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        showBatterySavingDialog();
                    }
                }
            });
            binding.secondaryButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The secondary button calls D() directly, without making any exemption
                    // request.
                    D();
                }
            });
        }

        /**
         * Each of the three dialog buttons can end in D(): the first two only when their helper
         * call returns false, the ignore button always, after dismissing. The caller invokes this
         * only on API 23 and above.
         */
        private void showBatterySavingDialog() {
            final BatteryOptimizationHelper helper = new BatteryOptimizationHelper(z());

            AlertDialog.Builder builder = new AlertDialog.Builder(z());
            builder.setTitle(R.string.dialog_battery_saving)
                    .setMessage(R.string.dialog_battery_saving_summary)
                    .setPositiveButton(R.string.permission_request, new
                            DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (!helper.requestIgnoreBatteryOptimization()) {
                                        D();
                                    }
                                }
                            })
                    .setNeutralButton(R.string.open_settings, new
                            DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (!helper.openBatterySettings()) {
                                        D();
                                    }
                                }
                            })
                    .setNegativeButton(R.string.ignore, new
                            DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    D();
                                }
                            }).show();
        }
    }
}
