/*
 * Stand-in for the partner network-insight SDK (com.qualityinfo.InsightCore, not to be had): it is
 * never initialised here, so the partner's daily stats are never sent.
 */
package com.qualityinfo;

public final class InsightCore {

    private InsightCore() {
    }

    public static boolean isInitialized() {
        return false;
    }
}
