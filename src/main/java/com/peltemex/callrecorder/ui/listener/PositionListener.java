/*
 * Reports one selected position as an int.
 */
package com.peltemex.callrecorder.ui.listener;

public interface PositionListener {
    void onPositionSelected(int pos);
}
