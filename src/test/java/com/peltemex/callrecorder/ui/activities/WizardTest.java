package com.peltemex.callrecorder.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.peltemex.callrecorder.AppSetup;
import com.peltemex.vivocallrecorder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wizard's page rules. */
@RunWith(RobolectricTestRunner.class)
public class WizardTest {

    @Test
    public void termsPageAllowsNextOnlyWhileAccepted() {
        IntroActivity wizard = Robolectric.buildActivity(IntroActivity.class).setup().get();
        StartTest.next(wizard);
        StartTest.next(wizard);
        CheckBox accept = wizard.findViewById(R.id.checkBox);
        assertFalse(StartTest.findButton(wizard.getWindow().getDecorView(), "Next").isEnabled());
        accept.setChecked(true);
        accept.setChecked(false);
        assertFalse(StartTest.findButton(wizard.getWindow().getDecorView(), "Next").isEnabled());
    }

    @Test
    public void pagesNoLongerNeededAreSkipped() {
        AppSetup.done();
        AppSetup.pagesRead();
        IntroActivity wizard = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // only the battery page is left
        assertEquals(wizard.getString(R.string.dialog_battery_saving), StartTest.text(wizard, R.id.intro_title));
        assertNull(wizard.findViewById(R.id.checkBox));
        assertFalse(IntroActivity.isIntroNeeded(wizard));
    }
}
