package com.peltemex.callrecorder.ui.fragments.favorites;

import com.peltemex.callrecorder.base.UiCallback;

import java.util.List;

/**
 * View contract for the favorites screen; it only adds the UiCallback methods.
 */
public interface FavoritesView extends UiCallback {

    /** The starred recordings under their day labels (LabelHolder and Recording rows). */
    void showFavorites(List<Object> items);
}
