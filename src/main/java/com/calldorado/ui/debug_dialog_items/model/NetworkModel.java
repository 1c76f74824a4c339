package com.calldorado.ui.debug_dialog_items.model;

/**
 * One network event of the SDK's debug list: the callback that reported it, the network state
 * and extra details (either may be null), and when it happened.
 */
public class NetworkModel {

    private final String callback;
    private final String networkInfo;
    private final String additionalInfo;
    private final long time;

    public NetworkModel(String callback, String networkInfo, String additionalInfo, long time) {
        this.callback = callback;
        this.networkInfo = networkInfo;
        this.additionalInfo = additionalInfo;
        this.time = time;
    }

    public String getCallback() {
        return callback;
    }

    public String getNetworkInfo() {
        return networkInfo;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public long getTime() {
        return time;
    }
}
