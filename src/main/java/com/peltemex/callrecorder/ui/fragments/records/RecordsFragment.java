/*
 * Shows the recordings of one call as a list with native ad slots, under a toolbar with the
 * contact name, app icon and an editable note. setupBinding reads the argument recording, finds
 * the first call detector that knows its app package, and observes the DAO by the call identifier,
 * handing each list to the presenter. showItems requests ads, rebuilds the mixed list of
 * recordings and NativeAdSlot entries and refreshes the adapter, and placeNativeAds fills slots as
 * ads load. Row clicks, seeks and seek-bar drags go to the presenter, and its start, end and
 * progress callbacks update adapter rows. Pausing stops playback, and destroying the view destroys
 * the ads it holds.
 */
package com.peltemex.callrecorder.ui.fragments.records;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.peltemex.callrecorder.App;
import com.peltemex.callrecorder.base.BaseFragment;
import com.peltemex.callrecorder.binding.RecordsWithToolbarBinding;
import com.peltemex.callrecorder.repository.db.entities.Recording;
import com.peltemex.callrecorder.repository.models.NativeAdSlot;
import com.peltemex.callrecorder.service.detector.AppCallDetector;
import com.peltemex.callrecorder.ui.list.RecordsAdapter;
import com.peltemex.callrecorder.ui.listener.ItemClickListener;
import com.peltemex.callrecorder.ui.listener.PlayerControlListener;
import com.peltemex.callrecorder.util.AppPreferences;
import com.peltemex.callrecorder.util.TextHelper;
import com.peltemex.vivocallrecorder.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class RecordsFragment extends BaseFragment<RecordsPresenter, RecordsWithToolbarBinding> implements RecordsView,
        ItemClickListener<Recording>,
        PlayerControlListener {
    private RecordsAdapter adapter;
    private LinearLayoutManager layoutManager;


    /**
     * Kept from setupBinding so refreshList can reach the recycler view.
     */
    private RecordsWithToolbarBinding binding3;

    /**
     * Set from the arguments in readArguments; setupBinding dereferences it without a null check,
     * so the arguments must carry a recording, as newInstance provides.
     */
    private Recording recording;
    private FrameLayout adContainer;
    /**
     * The fragment's own display list of recordings and NativeAdSlot entries, rebuilt by showItems
     * and handed to the adapter by refreshList.
     */
    private ArrayList<Object> items = new ArrayList<>();
    private AppCallDetector callTypeResolver;

    /**
     * Ads in arrival order; the n-th ad goes to the n-th slot in the list.
     */
    private ArrayList<NativeAd> nativeAds = new ArrayList<>();
    /**
     * Set in onDestroyView and cleared in setupBinding; an ad that loads while it is true is
     * destroyed on arrival.
     */
    private boolean destroyed = false;

    /**
     * Fills empty ad slots in list order from the loaded ads. The index moves past every slot,
     * filled or empty, even when no ad is left for it, so ads fill the earliest slots first.
     */
    private void placeNativeAds() {
        // Purchased users never get ads placed.
        if (AppPreferences.isVivoPurchased()) return;

        if (nativeAds.size() <= 0) return;

        int nextAdIndex = 0;

        int n = items.size();
        for (int i = 0; i < n; ++i) {
            Object item = items.get(i);

            if (item instanceof NativeAdSlot) {
                NativeAdSlot adSlot = (NativeAdSlot) item;
                // For example, slots at list indices 4 and 9 with one loaded ad get adSlot 0 and
                // 1, and only the first gets an ad.
                adSlot.adSlot = nextAdIndex;
                if (adSlot.getNativeAd() == null) {
                    if (nextAdIndex < nativeAds.size()) {
                        adSlot.setNativeAd(nativeAds.get(nextAdIndex));
                        // Only the changed row is rebound.
                        adapter.notifyItemChanged(i);
                    }
                }
                ++nextAdIndex;
            }
        }
    }

    private void loadNativeAds(final int numberOfAds) {
        if (AppPreferences.isVivoPurchased()) return;

        final String adUnitId = this.getString(R.string.admob_native_id);


        AdLoader.Builder builder = new AdLoader.Builder(getLifecycleActivity(), adUnitId);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Each ad is placed as it arrives, so slots fill one at a time in list order.
                nativeAds.add(nativeAd);
                placeNativeAds();
                // An ad that arrives after onDestroyView is destroyed here, because that method's
                // loop has already run.
                if (destroyed) {
                    nativeAd.destroy();
                }
            }
        });

        // A failed load still places any ads that did arrive; the request below asks for
        // numberOfAds ads in one call.
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                placeNativeAds();
            }
        })
                .build()
                .loadAds(new AdManagerAdRequest.Builder().build(), numberOfAds);
    }

    public static RecordsFragment newInstance(Recording item) {
        // The recording goes into the arguments under the key that readArguments reads back.
        RecordsFragment fragment = new RecordsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARG_RECORDING_ITEM", item);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void refreshList() {
        // The adapter's list is emptied and replaced by the fragment's items; clearing the
        // recycled view pool drops cached row views, and the full change notice triggers the
        // empty-state observer.
        adapter.items.clear();
        adapter.setItems(items);
        binding3.recyclerView.getRecycledViewPool().clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Appends to items, which the caller clears first. k counts items since the last slot, so a
     * slot follows every fourth item: 10 items give slots after the 4th and 8th, 12 entries in
     * all. When no slot was added, one trailing slot is added with the current k; for example, 3
     * items end with NativeAdSlot(4), and an empty list gives a lone NativeAdSlot(1).
     */
    private void buildItems(List<Object> list) {
        if (AppPreferences.isVivoPurchased()) {
            items.addAll(list);
        } else {
            boolean isAdded = false;
            int k = 1;
            for (int i = 0; i < list.size(); i++) {
                Object obj = list.get(i);
                items.add(obj);
                k++;
                // an ad slot after every four items
                if (k == 5) {
                    items.add(new NativeAdSlot(1));
                    k = 1;
                    isAdded = true;
                }
            }
            if (!isAdded) {
                items.add(new NativeAdSlot(k));
            }
        }
    }


    @Override
    public void readArguments(Bundle args) {
        recording = args.getParcelable("ARG_RECORDING_ITEM");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_records;
    }

    public void logMessage(String message) {
        Timber.tag("RecordsLog_FR").d(message);
    }

    @Override
    protected void initUi() {
    }

    @Override
    protected void setupBinding(final RecordsWithToolbarBinding binding) {
        // A reused fragment starts fresh after onDestroyView set the flag and destroyed its ads.
        destroyed = false;
        nativeAds.clear();
        binding3 = binding;
        binding.toolbar.setContentInsetStartWithNavigation(0);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHostActivity().onBackPressed();
            }
        });

        binding.toolbarContent.titleText.setText(recording.getUserName());

        binding.toolbarContent.labelText.setVisibility(View.GONE);

        String applicationPackage = recording.getApplicationPackage();
        // The first detector that knows the package wins; when none matches, callTypeResolver is
        // not set here.
        for (AppCallDetector detector : App.getCallDetectors()) {

            if (detector.isKnownPackage(applicationPackage)) {

                this.callTypeResolver = detector;
                break;
            }
        }
        // Date and time are shown only for a matched detector that is disabled; otherwise those
        // views keep their layout state.
        if (callTypeResolver != null && !callTypeResolver.getEnabled()) {

            TextHelper.setTextOrHide(String.valueOf(DateFormat.format("yyyy-MM-dd", recording.getDate())), binding.toolbarContent.dateText);
            TextHelper.setTextOrHide(String.valueOf(DateFormat.format("hh:mm:ss a", recording.getDate())), binding.toolbarContent.timeText);
        }

        int imageResId = AppCallDetector.iconForPackage(applicationPackage);
        binding.toolbarContent.appIcon
                .setImageResource(imageResId);

        //show/hide text views
        if (callTypeResolver != null) {
            // The note field is visible only for an enabled detector; without a match it keeps its
            // layout visibility.
            binding.noteEditText.setVisibility(callTypeResolver.getEnabled()? View.VISIBLE:View.GONE);
        }

        binding.noteEditText.setText(recording.getNote());
        binding.noteEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {
                // Empty text is never saved, so clearing the field leaves the stored note
                // unchanged.
                if (!TextUtils.isEmpty(binding.noteEditText.getText())) {
                    recording.setNote(binding.noteEditText.getText().toString());
                    // Every non-empty change writes the whole recording to the DAO right away.
                    App.getRecordingDao().update(recording);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        layoutManager = new LinearLayoutManager(getLifecycleActivity());
        adapter = new RecordsAdapter(getLifecycleActivity(), this, this);

        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();

                boolean isEmpty = false;
                boolean withAd = false;

                // No items hides the list and shows the empty view, while a single ad slot shows
                // the empty view and keeps the list visible for the ad. A single recording counts
                // as not empty.
                if (adapter.getItemCount() == 0) isEmpty = true;
                else if (adapter.getItemCount() == 1) {
                    isEmpty = adapter.getItem(0) instanceof NativeAdSlot;
                    withAd = true;
                }

                if (isEmpty) {
                    binding.emptyContainer.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(withAd ? View.VISIBLE : View.GONE);
                } else {
                    binding.emptyContainer.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // An empty list is set before attaching so the adapter has a list before the first DAO
        // result.
        adapter.setItems(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);

        // The fragment is the lifecycle owner, so results arrive only while it is started, and the
        // observer is removed when it is destroyed.
        App.getDatabase().recordingDao().getByCallIdentifier(recording.getCallIdentifier())
                .observe(this, new Observer<List<Recording>>() {
                    @Override
                    public void onChanged(List<Recording> list) {
                        viewModel.displayRecordings(list);
                    }
                });

        adContainer = (FrameLayout) view.findViewById(R.id.ad_view_container);

    }


    @Override
    public RecordsPresenter createViewModel() {
        RecordsPresenter presenter = new RecordsPresenter();
        // The presenter gets this fragment as its view as soon as it is created.
        presenter.attachView(this);
        return presenter;
    }

    public void releaseResources() {
        // The player is released before completion is reported, and the list is then rebuilt from
        // items so every row is rebound.
        getViewModel().releasePlayer();
        getViewModel().onPlaybackCompleted();
        refreshList();
    }

    @Override
    public void showItems(List<Object> items) {
        // One ad is requested per five items, with at least one: 3 items request 1 and 10 request
        // 2, while 12 request 2 though buildItems makes 3 slots, so a slot can stay empty.
        int count = items.size() / 5;
        if (count == 0) count = 1;
        loadNativeAds(count);

        // Cleared because buildItems appends; ads requested above reach the rebuilt list through
        // placeNativeAds once they load.
        this.items.clear();
        buildItems(items);
        refreshList();
    }

    @Override
    public void onSeek(Recording item, int position) {
        getViewModel().rememberPosition(item, position);
    }

    @Override
    public void onPlaybackStarted(int position) {
        logMessage("onPlaybackStarted " + position);
        adapter.onPlaybackStarted(position);
    }




    @Override
    public void onFavoriteClick(View v, Recording item, int position) {
        if (item != null) {
            // The star tap flips the favorite flag and does not remove the row.
            item.setFavorite(!item.isFavorite());
            App.getRecordingDao().update(item);
        }
    }

    /**
     * handles a drag on the seek bar starting or stopping
     *
     * @param item        selected recording
     * @param tracking {@code true} when a drag starts, {@code false} when it stops
     */
    @Override
    public void onSeekTracking(Recording item, boolean tracking) {
        getViewModel().togglePlayback(item, tracking);
    }

    @Override
    public void onPlaybackEnded(int position) {
        logMessage("onPlaybackEnded " + position);
        adapter.onPlaybackEnded(position);
    }


    @Override
    public boolean onContextItemSelected(MenuItem item) {
        int position = adapter.getSelectedPosition();
        Recording currentItem = adapter.getSelectedRecording();

        if (item.getItemId() == R.id.context_menu_item_delete) {
            if (currentItem != null) {
                // The deleted flag is set on the item in memory even when it has no path, but it
                // is written to the DAO only inside the path check.
                currentItem.setDeleted(true);
                // Only recordings with a stored path are deleted. The row goes away only if the
                // update doesn't return -1.
                if (!TextUtils.isEmpty(currentItem.getAbsolutePath())) {
                    File file = new File(currentItem.getAbsolutePath());
                    if (file.exists()) {
                        file.delete();
                    }

                    if (App.getRecordingDao().update(currentItem) != -1) {
                        adapter.removeItem(position);
                        // After a delete the fragment leaves through back navigation.
                        getHostActivity().onBackPressed();
                    }
                }
            }
        } else if (item.getItemId() == R.id.context_menu_item_favorite) {
            if (currentItem != null) {
                currentItem.setFavorite(!currentItem.isFavorite());
                App.getRecordingDao().update(currentItem);
            }
        } else if (item.getItemId() == R.id.context_menu_item_share) {

            if (currentItem != null) {
                Intent wpIntent = new Intent(Intent.ACTION_SEND);
                // The share stream is the recording's stored URI string, sent as AAC audio through
                // a chooser.
                Uri uri = Uri.parse(currentItem.getUri());
                wpIntent.setType("audio/x-aac");
                wpIntent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(wpIntent, "Share audio using"));
            }
        }

        // The superclass result is returned whichever action ran.
        return super.onContextItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        // Set before the ads are destroyed so any ad that loads later is destroyed on arrival.
        destroyed = true;
        for (NativeAd ad : nativeAds) {
            ad.destroy();
        }
        nativeAds.clear();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops playback and rebinds the list.
        releaseResources();
    }

    @Override
    public void onProgressChanged(int position, long progress) {
        logMessage("onProgressChanged pos = " + position + " : progress = " + progress);
        adapter.onProgressChanged(position, progress);
    }

    @Override
    public void onRecordingSelected(View v, Recording item, int position) {
        getViewModel().onItemClick(item, position);
    }


}
