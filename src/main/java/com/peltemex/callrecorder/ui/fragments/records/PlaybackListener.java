/*
 * Callbacks for a row's playback starting, ending and advancing, each keyed by the row's list
 * index.
 */
package com.peltemex.callrecorder.ui.fragments.records;

import com.peltemex.callrecorder.base.UiCallback;

public interface PlaybackListener extends UiCallback {
    void onPlaybackStarted(int position);

    void onPlaybackEnded(int position);

    void onProgressChanged(int position, long progress);
}
