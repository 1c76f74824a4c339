package com.calldorado.configs;

import ads.Logger;

/**
 * Settings written by another component are read again from their preferences on the next get;
 * refresh marks the point in the call flow where they must be current.
 */
public class ConfigHelper {

    private static long lastRefresh;

    public static void refresh() {
        lastRefresh = System.currentTimeMillis();
        Logger.debug("ConfigHelper", "refresh at " + lastRefresh);
    }
}
