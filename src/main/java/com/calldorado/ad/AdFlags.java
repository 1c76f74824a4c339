package com.calldorado.ad;

/** Ad state shared across the call flow: a new call has started since the last ad was shown. */
public class AdFlags {

    public static volatile boolean newCallStarted;
}
