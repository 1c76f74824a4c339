/*
 * Shows the call recordings, or only the starred ones, as one list with day labels and native ad
 * slots, and reports recording statistics once. Two database observers set in setupViews hand
 * every emission to the presenter. showRecordings and showSearchResults rebuild allRecords and
 * favoriteRecords with buildItems and request native ads sized to the list, and loaded ads are
 * placed into empty slots by insertNativeAds. refreshList picks the list from the adapter's
 * selection mode, while insertNativeAds picks it from showingFavorites, so setFavoritesMode must
 * change both together. Playback events from the presenter are forwarded to the adapter by row
 * position.
 */
package com.peltemex.callrecorder.ui.fragments.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.FirebaseDatabase;
import com.peltemex.callrecorder.App;
import com.peltemex.callrecorder.base.BaseFragment;
import com.peltemex.callrecorder.binding.RecordsFragmentBinding;
import com.peltemex.callrecorder.repository.db.entities.Recording;
import com.peltemex.callrecorder.repository.models.DeviceInfo;
import com.peltemex.callrecorder.repository.models.LabelHolder;
import com.peltemex.callrecorder.repository.models.NativeAdSlot;
import com.peltemex.callrecorder.ui.activities.DetailActivity;
import com.peltemex.callrecorder.ui.activities.MainActivity;
import com.peltemex.callrecorder.ui.list.MixedRecordsAdapter;
import com.peltemex.callrecorder.ui.listener.ItemClickListener;
import com.peltemex.callrecorder.ui.listener.PlayerControlListener;
import com.peltemex.callrecorder.util.AppPreferences;
import com.peltemex.callrecorder.util.DateUtils;
import com.peltemex.callrecorder.util.SharedPrefsHelper;
import com.peltemex.vivocallrecorder.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment<PlaybackPresenter, RecordsFragmentBinding> implements PlaybackView,
        ItemClickListener<Recording>, PlayerControlListener {

    /**
     * Built rows for all recordings; showRecordings replaces this with a new list each time.
     */
    List<Object> allRecords = new ArrayList<>();
    List<Object> favoriteRecords = new ArrayList<>();
    private MixedRecordsAdapter adapter;
    private RecordsFragmentBinding binding2;
    private LinearLayoutManager layoutManager;
    private FrameLayout adContainer;
    private AdView adView;
    private List<Object> items = new ArrayList<>();
    /**
     * Ads gathered from the current request in arrival order. The ad at index k goes into the k-th
     * slot of the shown list.
     */
    private ArrayList<NativeAd> nativeAds = new ArrayList<>();
    /**
     * Set in onDestroyView and cleared in onResume. An ad that arrives while it is set is placed
     * and then destroyed.
     */
    private boolean destroyed = false;

    // true while the favorites list is shown instead of all recordings
    boolean showingFavorites;


    /**
     * Walks the list currently shown, chosen by showingFavorites, and numbers its ad slots in
     * order. Slot k gets nativeAds[k] when it has no ad yet and that many ads have arrived, and
     * its row is redrawn by index. With three slots and two loaded ads, the first two slots are
     * filled and the third stays empty. It runs again on each loaded ad and on a failed load, so
     * slots fill as ads arrive.
     */
    private void insertNativeAds() {
        if (AppPreferences.isVivoPurchased()) {
            return;
        }
        if (nativeAds.size() <= 0) {
            return;
        }

        int offset = 0;
        if (showingFavorites) {
            for (int i = 0; i < favoriteRecords.size(); i++) {

                Object obj = favoriteRecords.get(i);
                if (obj instanceof NativeAdSlot) {
                    NativeAdSlot nativeAdSlot = (NativeAdSlot) obj;
                    // adSlot records the slot's order among slots, filled or empty.
                    nativeAdSlot.adSlot = offset;

                    if (nativeAdSlot.getNativeAd() == null) {
                        // A slot that already holds an ad keeps it but still advances offset, so
                        // later slots stay paired with later ads.
                        if (offset < nativeAds.size()) {
                            nativeAdSlot.setNativeAd(nativeAds.get(offset));
                            adapter.notifyItemChanged(i);
                        }
                    }
                    offset++;

                }

            }
        } else {
            for (int i = 0; i < allRecords.size(); i++) {

                Object obj = allRecords.get(i);
                if (obj instanceof NativeAdSlot) {
                    NativeAdSlot nativeAdSlot = (NativeAdSlot) obj;
                    nativeAdSlot.adSlot = offset;
                    if (nativeAdSlot.getNativeAd() == null) {
                        if (offset < nativeAds.size()) {

                            nativeAdSlot.setNativeAd(nativeAds.get(offset));
                            // i indexes the list being walked. It matches the adapter position
                            // only while refreshList has handed that same list to the adapter.
                            adapter.notifyItemChanged(i);
                        }
                    }
                    offset++;
                }

            }
        }
    }


    /**
     * size is passed to loadAds as the number of ads to request for the native unit. Nothing is
     * requested when the purchase flag is set.
     */
    private void loadNativeAds(int size) {
        if (AppPreferences.isVivoPurchased()) {
            return;
        }
        String unitId = getString(R.string.admob_native_id);

        AdLoader.Builder builder = new AdLoader.Builder(getLifecycleActivity(), unitId);

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                nativeAds.add(nativeAd);
                // The ad is placed before the destroyed check, so a late arrival is inserted and
                // then destroyed.
                insertNativeAds();
                if (destroyed) {
                    nativeAd.destroy();
                }
            }
        });

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load still re-runs placement, so ads that did arrive are put into their
                // slots.
                insertNativeAds();
            }
        };

        builder.withAdListener(adListener).build().loadAds(new AdManagerAdRequest.Builder().build(), size);
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Worked numbers: 12 recordings give 2 ads and 3 give 1. buildItems adds a slot after every
     * fourth kept recording, so 12 kept recordings make 3 slots for 2 requested ads.
     */
    private void prepareAds(int count) {

        // one native ad per five records, at least one
        int numberOfAds = count / 5;
        if (numberOfAds == 0)
            numberOfAds = 1;

        loadNativeAds(numberOfAds);

        // The clear runs right after the request is issued, emptying ads gathered for the previous
        // list. Ads from this request are added afterwards by the loaded-ad callback.
        nativeAds.clear();
    }

    @Override
    protected void initUi() {

    }

    /**
     * Keeps recordings in the given order, skips deleted ones, and puts a day label before each
     * recording whose day differs from the one last labelled. recordsSinceAd starts at 1 and rises
     * after each kept recording, so it reaches 5 after the fourth. Nine kept recordings therefore
     * get slots after the fourth and eighth, and none after the ninth. Without a purchase, a list
     * that got no slot (fewer than four kept recordings, or none) gets one NativeAdSlot(0) at the
     * end.
     */
    @SuppressLint("DefaultLocale")
    protected ArrayList<Object> buildItems(List<Recording> recordings) {
        ArrayList<Object> builtItems = new ArrayList<>();

        Calendar calendarStatic = null;
        boolean hasAdsSlot = false;
        int recordsSinceAd = 1;
        for (int i = 0; i < recordings.size(); i++) {

            Recording recording = recordings.get(i);
            if (!recordings.get(i).isDeleted()) {

                Calendar _calendar = Calendar.getInstance();
                _calendar.setTime(recording.getDate());

                if (!DateUtils.isSameDay(_calendar, calendarStatic)) {
                    String _day = DateFormat.format("MMM d ,yyyy", _calendar).toString();

                    builtItems.add(new LabelHolder(_day));
                    builtItems.add(recordings.get(i));
                    calendarStatic = _calendar;

                } else {
                    builtItems.add(recordings.get(i));
                }

                recordsSinceAd++;

                // an ad slot after every four records
                if (!AppPreferences.isVivoPurchased() && recordsSinceAd == 5) {
                    // The slot follows the recording, so a day label for the next recording comes
                    // after the ad.
                    builtItems.add(new NativeAdSlot());
                    hasAdsSlot = true;
                    recordsSinceAd = 1;
                }
            }
        }

        if (!AppPreferences.isVivoPurchased() && !hasAdsSlot){
            builtItems.add(new NativeAdSlot(0));
        }

        return builtItems;
    }

    public void logEvent2(String message) {
        Timber.tag("HomeFragment").d(message);
    }

    /**
     * The adapter's selection mode decides the list: on shows favoriteRecords, off shows
     * allRecords. Dropping the cached row views makes every row be created anew for the new list.
     */
    public void refreshList() {

        if (!adapter.isSelectionMode()) {
            adapter.items.clear();
            adapter.setItems(allRecords);
        }else{
            adapter.items.clear();
            adapter.setItems(favoriteRecords);
        }

        binding2.recyclerView.getRecycledViewPool().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void setupViews(RecordsFragmentBinding binding) {
        this.binding2 = binding;
        setActivityTitle(getResources().getString(R.string.call_recorder));

        layoutManager = new LinearLayoutManager(getLifecycleActivity());

        Log.e("FbAds", "loading ads");
        adContainer = view.findViewById(R.id.ad_view_container);

        adapter = new MixedRecordsAdapter(getLifecycleActivity(), this);
        // Runs only on notifyDataSetChanged; ranged notifications such as notifyItemChanged call
        // other observer methods, which are not overridden. A single row that is an ad slot counts
        // as empty: the placeholder shows and the list stays visible, so the ad still appears.
        // With no rows the list is hidden, and a single recording or more rows shows only the
        // list.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                boolean showEmpty = false;
                boolean showRecycler = false;
                if (adapter.getItemCount() == 0) {
                    showEmpty = true;
                    showRecycler = false;
                } else if (adapter.getItemCount() == 1) {
                    showRecycler = true;
                    Object firstItem = adapter.getItem(0);
                    if (firstItem instanceof NativeAdSlot) {
                        showEmpty = true;
                    }
                }

                if (showEmpty) {
                    binding.emptyContainer.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(showRecycler ? View.VISIBLE : View.GONE);
                } else {
                    binding.emptyContainer.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
            }

        });
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter.setItems(items);
        binding.recyclerView.setAdapter(adapter);
        adapter.setItemListener(this);

        // Both queries are observed with this fragment as lifecycle owner. They deliver only while
        // it is started and are removed when it is destroyed, and each emission goes to the
        // presenter unchanged.
        App.getDatabase().recordingDao().getAll().observe(this, recordings -> {
            viewModel.displayRecordings(recordings);
        });

        // Emissions of the starred query go to displaySearchResults, kept apart from the full
        // list.
        App.getDatabase().recordingDao().getByFavorite(true).observe(this, recordings -> {
            viewModel.displaySearchResults(recordings);
        });

    }

    @Override
    public PlaybackPresenter createViewModel() {
        PlaybackPresenter playbackPresenter = new PlaybackPresenter();
        playbackPresenter.attachView(this);
        return playbackPresenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Gathers every NativeAdSlot row in the adapter and removes them in one call; recordings and
     * labels stay.
     */
    public void collectFavoriteItems() {
        int size = adapter.getItemCount();
        List<Object> favItems = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            Object object = adapter.getItem(i);
            if (object instanceof NativeAdSlot) {
                favItems.add(object);
            }
        }

        adapter.removeItems(favItems);
    }

    /**
     * showingFavorites is set first, so ads that arrive later are placed into the new list. The
     * adapter's selection mode is set before reloadRecordings, so refreshList shows the matching
     * list. Here the ad request is sized by the built row count, labels and slots included.
     */
    public void setFavoritesMode(boolean isFavorites) {
        showingFavorites = isFavorites;

        if (showingFavorites) {
            binding2.introTitle.setText(R.string.no_favorites);
            binding2.introDescription.setText("");

            prepareAds(favoriteRecords.size());

        } else {
            binding2.introTitle.setText(getResources().getString(R.string.no_call_records));
            binding2.introDescription.setText(getResources().getString(R.string.records_info));

            prepareAds(allRecords.size());

        }

        setActivityTitle(getResources().getString(showingFavorites ? R.string.favorites : R.string.call_recorder));

        if (adapter != null) {
            adapter.setSelectionMode(isFavorites);
            reloadRecordings();
        }

        refreshList();
    }

    public void reloadRecordings() {
        // Playback is released and reported finished through the presenter before the rows are
        // swapped.
        getViewModel().releasePlayer();
        getViewModel().onPlaybackCompleted();

        refreshList();
    }

    @Override
    public void onSeek(Recording r, int position) {
        getViewModel().setSeekPosition(r, position);
    }

    @Override
    public void onPlaybackStarted(int position) {
        logEvent2("onPlaybackStarted " + position);
        // Player events carry adapter positions and are passed on unchanged.
        adapter.onPlaybackStarted(position);
    }

    @Override
    public void onFavoriteClick(View view, Recording r, int position) {

        if (r != null) {
            // Only the stored flag changes here; the rows change when the observed queries emit
            // again.
            r.setFavorite(!r.isFavorite());
            App.getRecordingDao().update(r);
        }
    }

    @Override
    public void onSeekTracking(Recording r, boolean active) {
        getViewModel().togglePlayback(r, active);
    }

    @Override
    public void onPlaybackEnded(int position) {
        logEvent2("onPlaybackEnded " + position);
        adapter.onPlaybackEnded(position);
    }

    @Override
    public void showRecordings(List<Recording> recordings) {

        allRecords.clear();

        // The ad request goes out before the rows are rebuilt. Arriving ads are placed by
        // insertNativeAds into whichever list is current at that moment.
        prepareAds(recordings.size());

        allRecords = buildItems(recordings);

        refreshList();

        // report recording statistics once
        if (!App.getFlag("recordings")){
            DeviceInfo deviceInfo = App.getDeviceInfo();
            if (null != deviceInfo) {

                // The flag is set before the figures are gathered, so the report is attempted at
                // most once even if a later step throws.
                App.setFlag("recordings", true);

                int recordCount = recordings == null ? 0 : recordings.size();
                JSONObject jObject = deviceInfo.getJObject();
                long recordDuration = 0;

                if (recordings.size() > 0) {
                    for (Recording r :
                            recordings) {
                        // Durations are summed, and the loop stops once the total exceeds
                        // 3,600,000.
                        recordDuration += r.getDuration();
                        // Example: durations 2,000,000 then 1,700,000 give 3,700,000, which stops
                        // the loop. The total can pass the limit by at most one recording, and
                        // later recordings are not counted.
                        if (recordDuration > 60 * 60 * 1000) {
                            break;
                        }
                    }
                }

                // Read from shared preferences; 0 when never stored.
                int playbackCount = SharedPrefsHelper.getInstance(App.getAppContext()).getInt("playback_count", 0);

                if (!TextUtils.isEmpty("")) {
                    try {
                        jObject.put("recordcount", recordCount);
                        jObject.put("recordingduration", recordDuration);
                        jObject.put("playbackcount", playbackCount);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // The device bundle gets the three figures and is logged as the recordings
                // analytics event.
                Bundle bundle = deviceInfo.getBundle();
                bundle.putInt("recordcount", recordCount);
                bundle.putInt("playbackcount", playbackCount);
                bundle.putLong("recordingduration", recordDuration);
                FirebaseAnalytics.getInstance(App.getAppContext()).logEvent("recordings", bundle);

                // writing to realtime analytics db

                deviceInfo.recordsCount = recordCount;
                deviceInfo.playbackCount = playbackCount;
                deviceInfo.recordingDuration = recordDuration;

                // updateChildren merges only the keys in the map under the analytics node keyed by
                // deviceId, leaving other keys there untouched.
                FirebaseDatabase.getInstance().getReference().child("analytics").child(deviceInfo.deviceId).updateChildren(deviceInfo.toFirebaseMap());
            }
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {

        // Position and recording are read before anything changes, so removeItem gets the row the
        // menu was opened on.
        int currentPostion = adapter.getSelectedPosition();
        Recording r = adapter.getSelectedRecording();
        int itemId = item.getItemId();
        // Delete marks the recording deleted, which hides it on the next build, and removes its
        // file. The path is read from the absolutePath field. The row is removed only if the
        // repository update does not return -1.
        if (itemId == R.id.context_menu_item_delete) {
            if (r != null) {
                r.setDeleted(true);
                File f = new File(r.getAbsolutePath());
                if (f.exists()) {
                    f.delete();
                }

                if (App.getRecordingDao().update(r) != -1) {
                    adapter.removeItem(currentPostion);
                }

            }
        } else if (itemId == R.id.context_menu_item_favorite) {
            if (r != null) {
                // Favorite toggles the stored flag without touching the row.
                r.setFavorite(!r.isFavorite());
                App.getRecordingDao().update(r);
            }
        }

        // Super is called for every menu item, and its result is returned.
        return super.onContextItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Each lifecycle hook forwards to the banner only when one exists.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The flag is raised before the ads are destroyed, so an ad delivered afterwards is
        // destroyed on arrival instead of kept.
        destroyed = true;
        for (NativeAd ad : nativeAds) {
            ad.destroy();
        }
        nativeAds.clear();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
        // Cleared after super.onResume, so ads loaded from now on are kept. The presenter is
        // handed the activity on every resume.
        destroyed = false;
        viewModel.onFragmentAttached(getLifecycleActivity());
    }

    @Override
    public void onProgressChanged(int position, long seekPosition) {
        logEvent2("onProgressChanged pos = " + position + " : progress = " + seekPosition);
        adapter.onProgressChanged(position, seekPosition);
    }

    /**
     * Rebuilds favoriteRecords as showRecordings does allRecords; here the ad request is sized by
     * the raw recording count.
     */
    @Override
    public void showSearchResults(List<Recording> recordings) {
        favoriteRecords.clear();
        prepareAds(recordings.size());
        favoriteRecords = buildItems(recordings);
        refreshList();
    }

    @Override
    public void onRecordingSelected(View view, Recording r, int position) {

        if (getHostActivity() instanceof MainActivity) {

            // In favorites mode the presenter handles the tap. Otherwise DetailActivity opens with
            // the recording as an extra.
            if (showingFavorites) {
                getViewModel().onItemClick(r, position);
            } else {
                Intent intentD = new Intent(getHostActivity(), DetailActivity.class);
                intentD.putExtra("key_screen", DetailActivity.EXTRA_DETAILS);
                intentD.putExtra(DetailActivity.EXTRA_RECORDING, r);
                startActivity(intentD);
            }
        } else {

            Bundle bundle = new Bundle();
            bundle.putParcelable("key_item", r);
        }

    }
}
