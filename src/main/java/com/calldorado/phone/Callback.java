package com.calldorado.phone;

/** Told the result of a background look-up (a CallLogObject, or null when nothing was found). */
public interface Callback {
    void onResult(Object result);
}
