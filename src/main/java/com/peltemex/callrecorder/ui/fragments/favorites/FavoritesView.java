package com.peltemex.callrecorder.ui.fragments.favorites;

import com.peltemex.callrecorder.base.UiCallback;

/**
 * View contract for the favorites screen; it only adds the UiCallback methods.
 */
public interface FavoritesView extends UiCallback {
}
