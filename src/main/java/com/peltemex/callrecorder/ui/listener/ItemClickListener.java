package com.peltemex.callrecorder.ui.listener;

import android.view.View;

import com.peltemex.callrecorder.repository.db.entities.Recording;

/**
 * Click and long-click callbacks for a Recording row. Neither method uses T.
 */
public interface ItemClickListener<T> {

    void onRecordingClick(View view, Recording area, int pos);

    void onRecordingLongClick(View view, Recording area, int pos);
}
