/*
 * Playback callbacks plus the two list displays that PlaybackPresenter's displayRecordings and
 * displaySearchResults forward to.
 */
package com.peltemex.callrecorder.ui.fragments.home;

import com.peltemex.callrecorder.repository.db.entities.Recording;
import com.peltemex.callrecorder.ui.fragments.records.PlaybackListener;

import java.util.List;

public interface PlaybackView extends PlaybackListener {

    void showRecordings(List<Recording> items);

    void showSearchResults(List<Recording> items);
}
