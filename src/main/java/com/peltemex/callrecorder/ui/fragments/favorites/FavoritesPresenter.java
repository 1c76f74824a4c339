package com.peltemex.callrecorder.ui.fragments.favorites;

import com.peltemex.callrecorder.App;
import com.peltemex.callrecorder.base.CallbackHolder;
import com.peltemex.callrecorder.repository.db.dao.RecordingDao;

/**
 * Presenter for the favorites screen; it holds the view through CallbackHolder and a recording DAO
 * from the app database.
 */
public class FavoritesPresenter extends CallbackHolder<FavoritesView>  {

    RecordingDao preferences;

    public FavoritesPresenter() {
        // The DAO is fetched from the app-wide database when the presenter is constructed.
        preferences = App.getDatabase().recordingDao();
    }

    @Override
    public void clearCallback() {
        super.clearCallback();
    }

    public void attachView(FavoritesView favoritesView) {
        super.setCallback(favoritesView);
    }

    public void loadFavorites() {

    }
}
