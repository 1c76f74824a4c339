/*
 * Reports a tap on a list row, with its model and position.
 */
package com.peltemex.callrecorder.ui.listener;

import android.view.View;

public interface ItemClickListener2<T> {

    void onItemClick(View view, T model, int pos);

}
