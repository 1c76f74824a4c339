/*
 * Shows the navigation drawer menu as a RecyclerView list and reports the chosen entry to the host
 * activity through NavigationCallbacks. setupMenu rebuilds the entry list and the adapter, adding
 * an upgrade entry and a native ad slot when the purchase flag is off. loadNativeAd fetches an ad
 * asynchronously, and refreshNativeAd puts it into the empty slot. The host must call setUp before
 * any configuration change or option tap arrives, because those are forwarded to the drawer toggle
 * that setUp creates. The viewDestroyed and adRequested flags tie ad loading to the view and
 * resume cycles.
 */
package com.peltemex.callrecorder.ui.fragments;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.peltemex.callrecorder.repository.models.AppEntry;
import com.peltemex.callrecorder.repository.models.NativeAdSlot;
import com.peltemex.callrecorder.ui.list.DrawerAdapter;
import com.peltemex.callrecorder.ui.listener.ItemClickListener2;
import com.peltemex.callrecorder.ui.listener.ModelClickListener;
import com.peltemex.callrecorder.util.AppPreferences;
import com.peltemex.vivocallrecorder.R;

import java.util.ArrayList;
import java.util.List;

public class NavigationDrawerFragment extends Fragment implements
        ItemClickListener2<AppEntry>, ModelClickListener {


    /**
     * Set by ButterKnife in onCreateView and set back to null in onDestroyView, so code that can
     * run after that checks it for null.
     */
    @BindView(R.id.rvMenu)
    RecyclerView mRecyclerView;
    /**
     * A pointer to the current callbacks instance (the Activity).
     */
    private NavigationCallbacks callbacks;
    /**
     * Helper component that ties the action bar to the navigation drawer.
     */
    private ActionBarDrawerToggle drawerToggle;
    private DrawerLayout drawerLayout;
    private View drawerContainer;
    /**
     * Built by setupMenu. refreshNativeAd scans it for ad slots and then notifies its last index.
     */
    private List<Object> menuItems;
    private AdView adView;
    private LinearLayoutManager layoutManager;
    private DrawerAdapter adapter;
    /**
     * Set in onDestroyView and cleared in onResume. An ad that arrives while this is true is
     * destroyed after it has been stored.
     */
    private boolean viewDestroyed = false;
    private NativeAd nativeAd;
    /**
     * Set when a request starts and cleared in onPause, so each resume starts at most one request.
     */
    private boolean adRequested = false;
    private Unbinder unbinder;
    private FrameLayout adContainer;

    public NavigationDrawerFragment() {
    }

    private void setupMenu() {
        menuItems = new ArrayList<>();

        menuItems.add(new AppEntry(R.drawable.ic_header, getString(R.string.menu_navigation), 0, -1));
        menuItems.add(new AppEntry(R.drawable.ic_settings, getString(R.string.menu_settings), 1, 6));
        menuItems.add(new AppEntry(R.drawable.ic_audio_source, getString(R.string.audio_source), 1, 5));
        menuItems.add(new AppEntry(R.drawable.ic_email, getString(R.string.menu_mail), 1, 0));
        menuItems.add(new AppEntry(R.drawable.ic_rate_me, getString(R.string.menu_rate), 1, 1));
        menuItems.add(new AppEntry(R.drawable.ic_more, getString(R.string.menu_more), 1, 2));
        menuItems.add(new AppEntry(R.drawable.ic_privacy, getString(R.string.menu_privacy), 1, 3));
        menuItems.add(new AppEntry(R.drawable.ic_agreements, getString(R.string.menu_terms_cond), 1, 4));

        // These rows are added only while the purchase flag is off. removeProItems later takes the
        // ad slot and any entry with sort index 9 out of the adapter.
        if (!AppPreferences.isVivoPurchased()) {
            menuItems.add(new AppEntry(R.drawable.ic_pro, getString(R.string.upgrade_to_pro), 1, 9));
            menuItems.add(new NativeAdSlot());
        }

        layoutManager = new LinearLayoutManager(getActivity());
        adapter = new DrawerAdapter(getActivity(), this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Items are set before the adapter is attached, so the first layout already shows the full
        // menu.
        adapter.setItems(menuItems);
        mRecyclerView.setAdapter(adapter);
        // The fragment handles taps itself, through onItemClick.
        adapter.setItemClickListener(this);
    }

    private void refreshNativeAd() {
        // Only empty slots are filled, so an ad that is already shown stays in place.
        if (nativeAd != null) {
            // a native ad is available, swap it in.
            for (Object obj : menuItems)
                if (obj instanceof NativeAdSlot) {
                    NativeAdSlot nativeAdSlot = (NativeAdSlot) obj;
                    if (nativeAdSlot.getNativeAd() == null) {
                        nativeAdSlot.setNativeAd(nativeAd);
                    }
                }
        }
        if (mRecyclerView != null) {
            // Clearing the pool makes the list create fresh holders instead of reusing pooled
            // ones.
            mRecyclerView.getRecycledViewPool().clear();
            // setupMenu appends the ad slot last, so the last index is its row. The null check
            // covers ads that arrive after onDestroyView.
            adapter.notifyItemChanged(menuItems.size() - 1);
        }
    }

    private void loadNativeAd() {
        // Set before the asynchronous request so that onResume does not start a second one.
        adRequested = true;
        String AD_UNIT_ID = getString(R.string.admob_native_id);

        AdLoader.Builder builder = new AdLoader.Builder(getActivity(),
                AD_UNIT_ID);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd3) {
                nativeAd = nativeAd3;

                // Runs even after the view is gone. In that case it only fills the slot, because
                // mRecyclerView is null.
                refreshNativeAd();

                // After onDestroyView, the loaded ad is destroyed, while nativeAd still keeps the
                // reference.
                if (viewDestroyed) {
                    nativeAd3.destroy();
                }
            }
        });


        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // On failure the list is still refreshed, so an ad kept from an earlier load can
                // fill a newly built slot.
                refreshNativeAd();
            }
        }).build().loadAd(new AdManagerAdRequest.Builder().build());
    }

    private void selectMenuItem(AppEntry menuitem, final int pos) {
        // Redraws every row before the selection is saved and reported.
        if (adapter != null) adapter.notifyDataSetChanged();
        // The adapter position is stored, not the sort index.
        AppPreferences.putInt2("selected_navigation_drawer_position",
                pos);
        if (callbacks != null) {
            int sortIndex = menuitem.getSortIndex();
            // A sort index of -1 is never reported to the host.
            if (sortIndex != -1) {
                callbacks.onDrawerItemSelected(sortIndex);
            }
        }
    }

    public void removeProItems() {
        // Matches are collected first and then removed in one call, which gives a single redraw.
        // menuItems itself keeps them, so only the adapter's list shrinks until setupMenu rebuilds
        // it.
        List<Object> itemsToRemove = new ArrayList<>();
        for (Object obj : menuItems) {
            if ((obj instanceof AppEntry && ((AppEntry) obj).getSortIndex() ==
                    9) || obj instanceof NativeAdSlot) itemsToRemove.add(obj);
        }
        if (itemsToRemove.size() > 0) adapter.removeItems(itemsToRemove);

    }

    public void setUp(int fragmentId, Toolbar toolbar, DrawerLayout
            drawerLayout) {
        // Looks up the drawer's container in the host activity's layout by the given id.
        drawerContainer = getActivity().findViewById(fragmentId);
        this.drawerLayout = drawerLayout;

        // set a custom shadow that overlays the main content when the drawer opens
        this.drawerLayout.setDrawerShadow(R.drawable.drawer_shadow,
                GravityCompat.START);

        // ActionBarDrawerToggle ties together the the proper interactions
        // between the navigation drawer and the action bar app icon.
        drawerToggle = new ActionBarDrawerToggle(
                getActivity(),                    /* host Activity */
                this.drawerLayout,                    /* DrawerLayout object */
                toolbar,
                R.string.navigation_drawer_open,  /* "open drawer" description for accessibility */
                R.string.navigation_drawer_close  /* "close drawer" description for accessibility */
        ) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // The drawer can open or close after the fragment is detached, when getActivity()
                // would return null.
                if (!isAdded()) {
                    return;
                }

                getActivity().invalidateOptionsMenu(); // calls
                // onPrepareOptionsMenu()
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);

                if (!isAdded()) {
                    return;
                }

                getActivity().invalidateOptionsMenu(); // calls
                // onPrepareOptionsMenu()
            }
        };

        // Posting defers syncState until the drawer has been laid out, so the toggle icon matches
        // the drawer's current open or closed state.
        this.drawerLayout.post(new Runnable() {
            @Override
            public void run() {
                drawerToggle.syncState();
            }
        });
        // The toggle itself is the listener, so it follows drawer slides and calls the overridden
        // open and close methods.
        this.drawerLayout.setDrawerListener(drawerToggle);
    }

    @Override
    public void onItemClick(View property, AppEntry item, int position) {
        // Serves both ItemClickListener2<AppEntry> and ModelClickListener, whose methods share
        // this signature.
        selectMenuItem(item, position);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lets this fragment receive onOptionsItemSelected, which forwards taps to the drawer
        // toggle.
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Fails at once when the host activity does not implement NavigationCallbacks.
            callbacks = (NavigationCallbacks) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement " + "NavigationDrawerCallbacks.");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forward the new configuration the drawer toggle component.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppPreferences.getInt("selected_navigation_drawer_position", -1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_drawer, container, false);
        // Binding comes first because setupMenu uses mRecyclerView.
        unbinder = ButterKnife.bind(this, view);
        // onResume calls setupMenu again, so on first display the menu and its adapter are built
        // twice.
        setupMenu();

        adContainer = view.findViewById(R.id.ad_view_container);

        return view;
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Unbinding sets mRecyclerView to null, which refreshNativeAd checks for.
        unbinder.unbind();
        viewDestroyed = true;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // selectMenuItem skips the host call while this is null.
        callbacks = null;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles the home button. Any other item falls through to the default
        // handling.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
        // Cleared so that the next onResume requests a fresh ad.
        adRequested = false;
    }

    @Override
    public void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
        viewDestroyed = false;

        // No request is made when one is already pending since the last pause, or when the user
        // has purchased.
        if (!adRequested)
            if (!AppPreferences.isVivoPurchased()) loadNativeAd();
        // Rebuilds the list and the adapter, which gives an empty ad slot for the pending ad to
        // fill when it arrives.
        setupMenu();
    }

    /**
     * Callbacks interface that all activities using this fragment must implement.
     */
    public interface NavigationCallbacks {
        /**
         * Called when an item in the navigation drawer is selected.
         */
        void onDrawerItemSelected(int com);
    }


}
