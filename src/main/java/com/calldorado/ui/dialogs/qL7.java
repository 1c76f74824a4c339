package com.calldorado.ui.dialogs;

/** Told the comment written after a rating. */
public interface qL7 {
    void Tfl(String comment);
}
