package com.peltemex.callrecorder.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.franmontiel.fullscreendialog.FullScreenDialogFragment;
import com.peltemex.callrecorder.AppSetup;
import com.peltemex.callrecorder.ui.fragments.AgreementFragment;
import com.peltemex.callrecorder.ui.fragments.PrivacyPolicyFragment;
import com.peltemex.callrecorder.util.AppPreferences;
import com.peltemex.vivocallrecorder.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen's drawer: each entry opens its target; the pro entry only while not bought. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    private MainActivity main;

    @Before
    public void mainScreen() {
        AppSetup.done();
    }

    private void open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.ctx_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int label) {
        RecyclerView menu = main.findViewById(R.id.rvMenu);
        menu.measure(0, 0);
        menu.layout(0, 0, 1000, 3000);
        String text = main.getString(label);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            View title = row.findViewById(R.id.tv_title);
            if (title != null && text.contentEquals(((android.widget.TextView) title).getText())) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no drawer entry " + text);
    }

    private Intent started() {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void entriesOpenTheirTargets() {
        open();
        tap(R.string.menu_mail);
        assertEquals("mailto:", started().getDataString());
        tap(R.string.menu_rate);
        assertTrue(started().getDataString().endsWith("id=" + main.getPackageName()));
        tap(R.string.menu_more);
        assertTrue(started().getDataString().contains("/store/apps/developer"));
        tap(R.string.menu_settings);
        assertEquals(SettingsActivity.class.getName(), started().getComponent().getClassName());
        tap(R.string.audio_source);
        assertEquals(SettingsActivity.class.getName(), started().getComponent().getClassName());

        tap(R.string.menu_privacy);
        assertLegalPage(PrivacyPolicyFragment.class, "Privacy policy");
        tap(R.string.menu_terms_cond);
        assertLegalPage(AgreementFragment.class, "Terms and conditions");
    }

    private void assertLegalPage(Class<? extends Fragment> page, String heading) {
        FullScreenDialogFragment dialog = (FullScreenDialogFragment) main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAG_LEGAL_DIALOG);
        assertTrue(page.isInstance(dialog.getContent()));
        WebView web = dialog.getContent().requireView().findViewById(R.id.webView);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains(heading) && html.contains(main.getString(R.string.app_name)));
        assertFalse(html.contains("#APPLICATION"));
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void proEntryOnlyWhileNotBought() {
        open();
        tap(R.string.upgrade_to_pro);
        assertTrue(started().getDataString().endsWith("id=" + main.getPackageName()));
        AppPreferences.setVivoPurchased(true);
        open();
        try {
            tap(R.string.upgrade_to_pro);
            throw new IllegalStateException("pro entry shown after purchase");
        } catch (AssertionError expected) {
            // not listed
        }
    }
}
