package com.peltemex.callrecorder.ui.fragments.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.callrecorder.App;
import com.peltemex.callrecorder.AppSetup;
import com.peltemex.callrecorder.repository.db.entities.Recording;
import com.peltemex.callrecorder.repository.models.NativeAdSlot;
import com.peltemex.callrecorder.ui.activities.MainActivity;
import com.peltemex.callrecorder.ui.adapter.holders.DrawerAdViewHolder;
import com.peltemex.callrecorder.ui.adapter.holders.NativeAdViewHolder;
import com.peltemex.callrecorder.util.AppPreferences;

import com.peltemex.vivocallrecorder.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Date;

/** The home list's and the drawer's native ads: requested, never filled; the rows show and the empty slots stay hidden. */
@RunWith(RobolectricTestRunner.class)
public class HomeListAdsTest {

    @Before
    public void runRoomInline() {
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable r) { r.run(); }
            @Override public void postToMainThread(Runnable r) { r.run(); }
            @Override public boolean isMainThread() { return true; }
        });
        for (int i = 0; i < 6; i++) {
            Recording r = new Recording("0_" + i);
            r.setDate(new Date(1_700_000_000_000L + i * 60_000L));
            r.setStatus(1);
            r.setCallIdentifier("0__caller" + i); // one home row per caller
            App.getRecordingDao().insertAndGetId(r);
        }
    }

    @After
    public void restore() {
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    private HomeFragment showHome() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeFragment home = HomeFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static long adRequests() {
        return ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.msg.startsWith("Ad failed to load : 3")).count();
    }

    @Test
    public void homeListRequestsNativeAdsAndShowsItsRowsWithoutAnAd() {
        HomeFragment home = showHome();
        assertTrue(adRequests() > 0);
        RecyclerView list = list(home.getView());
        int slot = -1;
        int recordings = 0;
        for (int i = 0; i < home.allRecords.size(); i++) {
            Object item = home.allRecords.get(i);
            if (item instanceof NativeAdSlot) {
                assertNull(((NativeAdSlot) item).getNativeAd());
                slot = i;
            } else if (item instanceof Recording) {
                recordings++;
            }
        }
        assertEquals(6, recordings);
        assertEquals(home.allRecords.size(), list.getAdapter().getItemCount());
        list.scrollToPosition(slot);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(slot);
        assertTrue(holder instanceof NativeAdViewHolder);
        assertEquals(View.GONE, holder.itemView.getVisibility());
    }

    @Test
    public void boughtMeansNoAdRequestAndNoSlot() {
        AppPreferences.setVivoPurchased(true);
        HomeFragment home = showHome();
        assertEquals(0, adRequests());
        assertEquals(7, home.allRecords.size()); // the six callers and their day, no slot
        for (Object item : home.allRecords) {
            assertFalse(item instanceof NativeAdSlot);
        }
    }

    @Test
    public void drawerShowsItsEntriesWithTheEmptyAdSlotHidden() {
        AppSetup.done();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adRequests() > 0);
        RecyclerView menu = main.findViewById(R.id.rvMenu);
        menu.measure(0, 0);
        menu.layout(0, 0, 1000, 3000);
        int ads = 0;
        for (int i = 0; i < menu.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = menu.getChildViewHolder(menu.getChildAt(i));
            if (holder instanceof DrawerAdViewHolder) {
                ads++;
                assertEquals(View.GONE, holder.itemView.getVisibility());
            }
        }
        assertEquals(1, ads);
        assertTrue(menu.getChildCount() > 5); // its entries show
    }
}
