package com.peltemex.callrecorder.ui.listener;

import com.peltemex.callrecorder.repository.db.entities.Recording;

/**
 * Reports an action with its new state, or a favorite toggle, for a recording.
 */
public interface PlayerControlListener {

    void onRecordingAction(Recording recording, int newState);

    void onRecordingFavoriteChanged(Recording recording, boolean isFavorite);
}
