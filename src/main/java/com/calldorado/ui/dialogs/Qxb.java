package com.calldorado.ui.dialogs;

/** Told the stars of the rating dialog: with a comment to follow (Tfl) or without (DJ7). */
public interface Qxb {
    void Tfl(float stars);

    void DJ7(float stars);
}
