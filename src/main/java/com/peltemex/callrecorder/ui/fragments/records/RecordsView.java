/*
 * View contract adding list display to the playback callbacks.
 */
package com.peltemex.callrecorder.ui.fragments.records;

import java.util.List;

public interface RecordsView extends PlaybackListener {

    void showItems(List<Object> items);
}
