package com.peltemex.callrecorder.ui.listener;

import com.peltemex.callrecorder.repository.db.entities.Recording;

/**
 * Reports a seek to a new position, or the start or end of a seek-bar drag, for a recording.
 */
public interface PlayerControlListener {

    void onSeek(Recording recording, int position);

    void onSeekTracking(Recording recording, boolean tracking);
}
