package com.peltemex.callrecorder.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.amirarcane.lockscreen.activity.EnterPinActivity;

import com.peltemex.callrecorder.App;
import com.peltemex.callrecorder.repository.db.entities.Recording;
import com.peltemex.callrecorder.ui.Recordings;
import com.peltemex.callrecorder.ui.list.RecordsAdapter;
import com.peltemex.callrecorder.util.AppDeviceInfo;
import com.peltemex.callrecorder.util.SharedPrefsHelper;
import com.peltemex.vivocallrecorder.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The detail screens: a contact's recordings (note, share), the feedback form, the PIN lock. */
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {

    @Before
    public void setUp() {
        Recordings.setUp();
    }

    @After
    public void tearDown() {
        Recordings.tearDown();
    }

    /** Taps the contact's row on the main screen and opens the screen it asks for. */
    static ActivityController<DetailActivity> openFromMainScreen(int row) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Recordings.idle();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        list.getChildAt(row).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<DetailActivity> detail = Robolectric.buildActivity(DetailActivity.class, opened).setup();
        Recordings.idle();
        return detail;
    }

    static int recordingRows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        int rows = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.sk_progress) != null) rows++;
        }
        return rows;
    }

    @Test
    public void openingARecordingShowsItsContactsRecordingsAndKeepsTheNote() throws Exception {
        Recordings.record("Ann", 2023, 10, 13, false);
        Recordings.record("Bob", 2023, 10, 14, false);
        Recordings.record("Bob", 2023, 10, 14, false);

        DetailActivity detail = openFromMainScreen(1).get(); // Bob, the newest
        assertEquals("Bob", ((TextView) detail.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(2, recordingRows(detail));

        EditText note = detail.findViewById(R.id.et_note);
        note.setText("call back");
        Recordings.idle();
        detail.finish();

        detail = openFromMainScreen(1).get();
        assertEquals("call back", ((EditText) detail.findViewById(R.id.et_note)).getText().toString());
    }

    /** Each row's play button, star and texts stand apart, and a tap on play plays the recording. */
    @Test
    public void rowsShowTheirPartsApartAndATapOnPlayPlays() throws Exception {
        Recordings.record("Bob", 2023, 10, 14, false);
        Recording outgoing = Recordings.record("Bob", 2023, 10, 14, false);
        outgoing.setIncoming(false); // the other row layout
        App.getRecordingDao().update(outgoing);
        ActivityController<DetailActivity> detail = openFromMainScreen(1);
        RecyclerView list = detail.get().findViewById(R.id.recyclerView);

        for (int i = 1; i <= 2; i++) {
            List<Rect> apart = new ArrayList<>();
            for (int id : new int[] {R.id.playContainer, R.id.iv_source, R.id.tv_date, R.id.tv_time, R.id.tv_total_time}) {
                View part = list.getChildAt(i).findViewById(id);
                Rect bounds = new Rect(part.getLeft(), part.getTop(), part.getRight(), part.getBottom());
                for (Rect other : apart) assertFalse(bounds + " overlaps " + other, Rect.intersects(bounds, other));
                apart.add(bounds);
            }
        }
        Recordings.tap(list.getChildAt(1), list.getChildAt(1).findViewById(R.id.playContainer));
        Recording first = null; // read anew: the list may have been reloaded meanwhile
        for (int t = 0; t < 500 && (first == null || first.getPlaybackProgress().getDuration() == 0); t++) {
            Thread.sleep(10);
            first = (Recording) ((RecordsAdapter) list.getAdapter()).getItem(1);
        }
        assertEquals("the player plays its 3 s", 3000, first.getPlaybackProgress().getDuration());
        assertFalse("and its star stays off", first.isFavorite());
        detail.pause(); // releases the player
    }

    @Test
    public void shareHandsTheRecordingsFileToAChooser() throws Exception {
        Recording bob = Recordings.record("Bob", 2023, 10, 14, false);
        DetailActivity detail = openFromMainScreen(1).get();

        RecyclerView list = detail.findViewById(R.id.recyclerView);
        list.getChildAt(1).performLongClick();
        assertEquals("Share", ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getItem(2).toString());
        detail.onMenuItemSelected(Window.FEATURE_CONTEXT_MENU, new RoboMenuItem(R.id.context_menu_item_share));

        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.parse(bob.getUri()), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(new java.io.File(send.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).getPath()).exists());
    }

    @Test
    public void feedbackFormRefusesEachBadFieldThenHandsTheMailToTheSystem() {
        ShadowBuild.setDevice("starlte"); // a Galaxy S9, in the device-names library's database
        ShadowBuild.setModel("SM-G960F");
        Intent feedback = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("key_screen", DetailActivity.TAB_FEEDBACK); // as the settings' feedback entry
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, feedback).setup().get();
        Recordings.idle();
        int bar = ((ColorDrawable) detail.findViewById(R.id.toolbar).getBackground()).getColor();
        assertTrue("the title, in the app's reds, reads on its bar",
                ColorUtils.calculateContrast(detail.getColor(R.color.cr_primary), bar) > 3);
        EditText text = detail.findViewById(R.id.feedbackEditText);
        EditText subject = detail.findViewById(R.id.et_subject);
        EditText mail = detail.findViewById(R.id.et_mail);
        Spinner type = detail.findViewById(R.id.sp_feedback_type);
        View send = detail.findViewById(R.id.bt_send);

        send.performClick();
        assertEquals("Feedback cannot be empty !", String.valueOf(text.getError()));
        text.setText("It stops after a minute");
        send.performClick();
        assertEquals("Subject cannot be empty !", String.valueOf(subject.getError()));
        subject.setText("Recording");
        mail.setText("ann@");
        send.performClick();
        assertEquals("Enter a valid email !", String.valueOf(mail.getError()));
        mail.setText("ann@example.org");
        send.performClick();
        assertEquals("Select feedback type", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        type.setSelection(1); // Bug
        send.performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent mailIntent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mailIntent.getAction());
        assertEquals("mailto", mailIntent.getData().getScheme());
        assertEquals("Bug : Recording", mailIntent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(new AppDeviceInfo(detail).toString() + "\n\n\n\nIt stops after a minute\n\nann@example.org",
                mailIntent.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(mailIntent.getStringExtra(Intent.EXTRA_TEXT).startsWith("App version: 1.0\nApp version code: 1\n"));
        assertTrue(mailIntent.getStringExtra(Intent.EXTRA_TEXT).contains("\nDevice official name: Galaxy S9\n"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void withThePinLockOnTheDetailScreenNeedsThePin() throws Exception {
        Recordings.record("Bob", 2023, 10, 14, false);
        App.lockScreenEnabled = true; // as in a fresh run of the app
        // the PIN is set as the settings set it, through the PIN screen
        EnterPinActivity setPin = Robolectric.buildActivity(EnterPinActivity.class,
                EnterPinActivity.getIntent(RuntimeEnvironment.getApplication(), true, false)).setup().get();
        enterPin(setPin, "1234");
        enterPin(setPin, "1234");
        assertEquals(Activity.RESULT_OK, shadowOf(setPin).getResultCode());
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putBoolean("cr_pin_lock", true);

        ActivityController<DetailActivity> controller = openFromMainScreen(1);
        DetailActivity detail = controller.get();
        Intent ask = shadowOf(detail).getNextStartedActivity();
        EnterPinActivity pin = Robolectric.buildActivity(EnterPinActivity.class, ask).setup().get();
        enterPin(pin, "0000");
        assertTrue("a wrong PIN is refused", !pin.isFinishing());
        pin.onBackPressed();
        shadowOf(detail).receiveResult(ask, shadowOf(pin).getResultCode(), null);
        assertTrue("backing out leaves the guarded screen", detail.isFinishing());

        controller = openFromMainScreen(1);
        detail = controller.get();
        ask = shadowOf(detail).getNextStartedActivity();
        pin = Robolectric.buildActivity(EnterPinActivity.class, ask).setup().get();
        enterPin(pin, "1234");
        assertTrue(pin.isFinishing());
        shadowOf(detail).receiveResult(ask, shadowOf(pin).getResultCode(), null);
        controller.pause().resume();
        assertTrue("unlocked", !asksForPin(detail));
    }

    static boolean asksForPin(Activity activity) {
        boolean asked = false;
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            asked |= EnterPinActivity.class.getName().equals(next.getComponent().getClassName());
        }
        return asked;
    }

    static void enterPin(EnterPinActivity activity, String pin) {
        EditText field = activity.getWindow().getDecorView().findViewWithTag(EnterPinActivity.TAG_PIN);
        field.setText(pin);
        Recordings.idle();
    }
}
