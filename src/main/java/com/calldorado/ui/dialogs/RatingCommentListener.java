package com.calldorado.ui.dialogs;

/** Told the comment written after a rating. */
public interface RatingCommentListener {
    void onComment(String comment);
}
