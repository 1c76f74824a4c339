/*
 * Reports a tap on a menu row, with its AppEntry and position.
 */
package com.peltemex.callrecorder.ui.listener;

import android.view.View;

import com.peltemex.callrecorder.repository.models.AppEntry;

public interface ModelClickListener {
    void onItemClick(View property, AppEntry item, int position);
}
