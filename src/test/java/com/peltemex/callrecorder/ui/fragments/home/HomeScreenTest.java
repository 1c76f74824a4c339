package com.peltemex.callrecorder.ui.fragments.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.peltemex.callrecorder.App;
import com.peltemex.callrecorder.repository.db.entities.Recording;
import com.peltemex.callrecorder.ui.Recordings;
import com.peltemex.callrecorder.ui.activities.MainActivity;
import com.peltemex.callrecorder.ui.list.MixedRecordsAdapter;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The main screen's list: date labels, playback, favourites and delete, reached as a user does. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Before
    public void setUp() {
        Recordings.setUp();
    }

    @After
    public void tearDown() {
        Recordings.tearDown();
    }

    static MainActivity launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    static void idle() {
        Recordings.idle();
    }

    static RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    /** The texts of the visible rows: date labels and contact titles. */
    static List<String> rowTexts(MainActivity activity) {
        RecyclerView list = list(activity);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView label = row.findViewById(R.id.tv_label);
            TextView title = row.findViewById(R.id.call_title);
            if (label != null) texts.add(label.getText().toString());
            if (title != null) texts.add(title.getText().toString());
        }
        return texts;
    }

    static void showFavourites(MainActivity activity) {
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        idle();
    }

    @Test
    public void listsRecordingsNewestFirstUnderTheirDateLabels() throws Exception {
        Recordings.record("Ann", 2023, 9, 14, false);   // 14 Oct: same day of month as the others, another day
        Recordings.record("Bob", 2023, 10, 14, false);
        Recordings.record("Carl", 2023, 10, 14, false);

        MainActivity activity = launch();

        List<String> expected = new ArrayList<>();
        expected.add("Nov 14 ,2023");
        expected.add("Carl");
        expected.add("Bob");
        expected.add("Oct 14 ,2023");
        expected.add("Ann");
        assertEquals(expected, rowTexts(activity));
    }

    @Test
    public void playsARecordingToTheEndWhileItsProgressMoves() throws Exception {
        Recording bob = Recordings.record("Bob", 2023, 10, 14, true);
        // the top of Settings' pitch bar: 1.7 semitones up
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putFloat("PITCH", 1.7f).apply();
        MainActivity activity = launch();
        showFavourites(activity);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Recording row = (Recording) ((MixedRecordsAdapter) list.getAdapter()).getItem(1);
        ViewGroup play = list.getChildAt(1).findViewById(R.id.playContainer);
        Recordings.tap(list.getChildAt(1), play.getChildAt(0));

        // the player's position timer runs in real time (and the main looper with it): watch the
        // row's progress from another thread meanwhile
        long[] maxPercent = {0};
        boolean[] playingWhileMoving = {false};
        Thread watcher = new Thread(() -> {
            for (int i = 0; i < 3000 && maxPercent[0] < 50; i++) {
                maxPercent[0] = Math.max(maxPercent[0], row.getPlaybackProgress().getProgressPercent());
                playingWhileMoving[0] |= maxPercent[0] > 0 && row.getPlayState() == 1;
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        watcher.start();
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
        watcher.join();
        assertTrue("progress moved: " + maxPercent[0], maxPercent[0] > 0);
        assertTrue("the row stays playing while its progress moves", playingWhileMoving[0]);
        SeekBar seekBar = list.getChildAt(1).findViewById(R.id.sk_progress);
        assertEquals("back at the start once played to the end", 0, seekBar.getProgress());
        assertEquals(View.GONE, ((ViewGroup) list.getChildAt(1).findViewById(R.id.playContainer)).getChildAt(1).getVisibility());
        // played from the copy SoundTouch made: as long as the recording, its tone 1.7 semitones up
        short[] original = samples(new File(bob.getAbsolutePath()));
        short[] copy = samples(new File(RuntimeEnvironment.getApplication().getFilesDir(), bob.getFileName() + ".wav"));
        assertEquals(original.length, copy.length);
        assertEquals(toneHz(original) * Math.pow(2, 1.7 / 12), toneHz(copy), 2);
    }

    /** The 16-bit samples of a mono WAV file with a 44-byte header. */
    static short[] samples(File wav) throws Exception {
        ByteBuffer b = ByteBuffer.wrap(Files.readAllBytes(wav.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        short[] s = new short[(b.limit() - 44) / 2];
        for (int i = 0; i < s.length; i++) s[i] = b.getShort(44 + 2 * i);
        return s;
    }

    /** The frequency of a tone at 8000 Hz, from its rising zero crossings. */
    static double toneHz(short[] s) {
        int first = -1, last = -1, count = 0;
        for (int i = 1; i < s.length; i++) {
            if (s[i - 1] < 0 && s[i] >= 0) {
                if (first < 0) first = i;
                last = i;
                count++;
            }
        }
        return (count - 1) * 8000.0 / (last - first);
    }

    /** The recordings the favourites tab lists. */
    static List<String> favourites(MainActivity activity) {
        showFavourites(activity);
        MixedRecordsAdapter adapter = (MixedRecordsAdapter) list(activity).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof Recording) names.add(((Recording) adapter.getItem(i)).getUserName());
        }
        return names;
    }

    @Test
    public void starredRowShowsUnderFavouritesAndStaysAfterARestart() throws Exception {
        Recordings.record("Ann", 2023, 10, 14, false);
        Recordings.record("Bob", 2023, 10, 14, false);
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertEquals(new ArrayList<String>(), favourites(first.get()));
        first.get().<TabLayout>findViewById(R.id.tabLayout).getTabAt(0).select();
        idle();
        list(first.get()).getChildAt(1).findViewById(R.id.call_star).performClick(); // Bob, the newest
        idle();
        first.pause().stop().destroy();

        List<String> expected = new ArrayList<>();
        expected.add("Bob");
        assertEquals(expected, favourites(launch()));
    }

    @Test
    public void deleteFromTheContextMenuRemovesTheRowAndItsFile() throws Exception {
        Recording bob = Recordings.record("Bob", 2023, 10, 14, true);
        MainActivity activity = launch();
        showFavourites(activity);
        list(activity).getChildAt(1).performLongClick();
        assertEquals("only what the home list handles: delete, favourite",
                2, ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getCount());
        activity.onMenuItemSelected(Window.FEATURE_CONTEXT_MENU, new RoboMenuItem(R.id.context_menu_item_delete));
        idle();

        assertFalse(new File(bob.getAbsolutePath()).exists());
        assertTrue(favourites(activity).isEmpty());
        activity.<TabLayout>findViewById(R.id.tabLayout).getTabAt(0).select();
        idle();
        assertTrue(rowTexts(activity).isEmpty());
    }
}
