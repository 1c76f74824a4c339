package com.calldorado.ad;

/**
 * States an ad load can end in.
 */
public class AdState {

    /** Why a load gave no ad: the network had none to give, or something went wrong. */
    public enum AdErrorType {
        ERROR_NO_FILL,
        ERROR_GENERIC
    }
}
