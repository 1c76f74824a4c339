package com.peltemex.callrecorder.base;

/**
 * Marker for the views a presenter reports back to through {@link CallbackHolder}.
 */
public interface UiCallback {
}
