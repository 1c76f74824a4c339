/*
 * Shows the starred recordings in a list and keeps an empty placeholder in step with it.
 * createViewModel builds the presenter and attaches this fragment as its view, and initUi asks the
 * presenter to start loading. Each result arrives in showFavorites, which copies it into items and
 * hands that list to the adapter. A data observer swaps the placeholder and the list by item
 * count. A detach listener stops the shared AudioPlayer when the row it is playing leaves the
 * window, and the seek, favorite and selection callbacks do nothing here.
 */
package com.peltemex.callrecorder.ui.fragments.favorites;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.callrecorder.base.BaseFragment;
import com.peltemex.callrecorder.binding.AbstractRecordListBinding;
import com.peltemex.callrecorder.repository.db.entities.Recording;
import com.peltemex.callrecorder.ui.list.RecordsAdapter;
import com.peltemex.callrecorder.ui.listener.ItemClickListener;
import com.peltemex.callrecorder.ui.listener.PlayerControlListener;
import com.peltemex.callrecorder.util.AudioPlayer;
import com.peltemex.vivocallrecorder.R;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class FavoritesFragment extends BaseFragment<FavoritesPresenter, AbstractRecordListBinding>
        implements FavoritesView, ItemClickListener<Recording>, PlayerControlListener {

    RecordsAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Rows handed to the adapter: LabelHolder and Recording objects in display order. The contents
     * are replaced whole on each presenter update.
     */
    private List<Object> items = new ArrayList<>();

    public FavoritesFragment() {
    }

    public static FavoritesFragment newInstance() {
        return new FavoritesFragment();
    }

    @Override
    protected void initUi() {
        viewModel.loadFavorites();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorites;
    }

    @Override
    protected void setupViews(AbstractRecordListBinding binding) {
        setActivityTitle("Favorites");

        layoutManager = new LinearLayoutManager(getLifecycleActivity());

        adapter = new RecordsAdapter(getLifecycleActivity(), this, this);
        // Runs on notifyDataSetChanged, which showFavorites calls. An empty adapter shows the
        // placeholder and hides the list, and any rows do the reverse.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (adapter.getItemCount() == 0) {
                    binding.emptyContainer.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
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
        // Rows are recycled as they scroll out, so a row detaching is the point where its
        // recording stops being on screen.
        binding.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                View playButton = view.findViewById(R.id.iv_play);
                if (playButton != null) {
                    // The play button's tag holds the string compared with the player's current
                    // URI. Views without a play button are skipped by the null check above.
                    String tag = playButton.getTag().toString();
                    Timber.tag("SingleContact").d("Tag = %s", tag);
                    // release the player if it is playing the recording of this row
                    if (AudioPlayer.getInstance().isCurrentUri(tag)) {
                        Timber.tag("SingleContact").d("Releasing player");
                        // Pause comes before release, so playback is stopped before the player is
                        // freed.
                        AudioPlayer.getInstance().pause();
                        AudioPlayer.getInstance().release();
                    }
                }
            }

            @Override
            public void onChildViewAttachedToWindow(View view) {
            }
        });

    }


    @Override
    public FavoritesPresenter createViewModel() {
        FavoritesPresenter presenter = new FavoritesPresenter();
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void showFavorites(List<Object> favorites) {
        // The fragment's list is refilled in place rather than replaced, so the same list object
        // reaches the adapter on every update.
        items.clear();
        items.addAll(favorites);
        adapter.items.clear();
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void readArguments(Bundle arguments) {

    }

    @Override
    public void onSeek(Recording item, int position) {

    }

    @Override
    public void onFavoriteClick(View view, Recording item, int adapterPosition) {

    }

    @Override
    public void onSeekTracking(Recording item, boolean flag) {

    }

    @Override
    public void onRecordingSelected(View view, Recording item, int adapterPosition) {

    }
}
