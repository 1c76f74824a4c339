package com.peltemex.callrecorder.ui.listener;

import android.view.View;

import com.peltemex.callrecorder.repository.db.entities.Recording;

/**
 * Favorite-star and row tap callbacks for a Recording row. Neither method uses T.
 */
public interface ItemClickListener<T> {

    void onFavoriteClick(View view, Recording recording, int pos);

    void onRecordingSelected(View view, Recording recording, int pos);
}
