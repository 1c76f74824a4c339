package com.calldorado.ui.dialogs;

import android.app.Dialog;

/** Told the comment the user wrote in a comment dialog (the dialog stays open until dismissed). */
public interface CommentListener {
    void onComment(Dialog dialog, String comment);
}
