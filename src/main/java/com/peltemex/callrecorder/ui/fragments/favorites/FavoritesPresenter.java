/*
 * Turns the starred recordings from the database into the rows the favorites screen shows.
 * loadFavorites observes the DAO's LiveData with observeForever, which has no lifecycle owner, so
 * clearCallback has to remove the observer. Each emission is built into day labels and recordings
 * and passed to the attached view.
 */
package com.peltemex.callrecorder.ui.fragments.favorites;

import com.peltemex.callrecorder.App;
import com.peltemex.callrecorder.base.CallbackHolder;
import com.peltemex.callrecorder.repository.db.dao.RecordingDao;
import com.peltemex.callrecorder.repository.db.entities.Recording;
import com.peltemex.callrecorder.repository.models.LabelHolder;
import com.peltemex.callrecorder.util.DateUtils;

import android.text.format.DateFormat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FavoritesPresenter extends CallbackHolder<FavoritesView>  {

    RecordingDao recordingDao;
    private LiveData<List<Recording>> favorites;
    /**
     * Emissions that arrive while no view is attached are dropped rather than queued.
     */
    private final Observer<List<Recording>> favoritesObserver = recordings -> {
        if (getCallback() != null) {
            getCallback().showFavorites(buildItems(recordings));
        }
    };

    public FavoritesPresenter() {
        recordingDao = App.getDatabase().recordingDao();
    }

    @Override
    public void clearCallback() {
        super.clearCallback();
        if (favorites != null) {
            // Removes the observer from the LiveData obtained by the last loadFavorites call.
            // Before any such call the field is null and nothing is removed.
            favorites.removeObserver(favoritesObserver);
        }
    }

    public void attachView(FavoritesView favoritesView) {
        super.setCallback(favoritesView);
    }

    /**
     * Observes the starred recordings as the home list does: newest first, deleted ones skipped,
     * a day label before each day's recordings.
     */
    public void loadFavorites() {
        favorites = recordingDao.getByFavorite(true);
        favorites.observeForever(favoritesObserver);
    }

    private List<Object> buildItems(List<Recording> recordings) {
        List<Object> items = new ArrayList<>();
        Calendar day = null;
        for (Recording recording : recordings) {
            if (recording.isDeleted()) {
                continue;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(recording.getDate());
            // A label is written whenever a kept recording falls on a different day from the one
            // last labelled. Recordings of one day therefore sit under a single label only when
            // the DAO returns them grouped by day.
            if (!DateUtils.isSameDay(calendar, day)) {
                items.add(new LabelHolder(DateFormat.format("MMM d ,yyyy", calendar).toString()));
                day = calendar;
            }
            items.add(recording);
        }
        return items;
    }
}
