package com.calldorado.ui;

/** When the user last touched an SDK screen (the after-call screen stays while it is in use). */
public class InteractionTracker {

    private long lastInteraction;

    public void onUserInteraction() {
        lastInteraction = System.currentTimeMillis();
    }
}
