/*
 * Bottom-sheet behavior that can decline to intercept touch events from its coordinator parent, so
 * those events go on to the sheet's children; otherwise it leaves all handling to the Material
 * behavior.
 */
package com.peltemex.callrecorder.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class RetroBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    private boolean touchInterceptEnabled = true;

    public RetroBottomSheetBehavior() {
    }

    public RetroBottomSheetBehavior(
            Context context,
            AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(
            CoordinatorLayout parent,
            V child,
            MotionEvent event) {
        // With the flag off, returning false skips the superclass's drag detection for every
        // event.
        if (!touchInterceptEnabled) {
            return false;
        }
        return super.onInterceptTouchEvent(parent, child, event);
    }
}
