package com.calldorado.ui.dialogs;

/** Told the stars of the rating dialog: with a comment to follow (onCommentRequested) or without (onRated). */
public interface RatingListener {
    void onCommentRequested(float stars);

    void onRated(float stars);
}
