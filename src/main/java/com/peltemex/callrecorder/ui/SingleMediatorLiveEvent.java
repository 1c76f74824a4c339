package com.peltemex.callrecorder.ui;

import android.util.Log;

import androidx.lifecycle.n_2;
import androidx.lifecycle.s;
import androidx.lifecycle.v;

import java.util.concurrent.atomic.AtomicBoolean;

// Hands each newly set value to the observer only once.
public class SingleMediatorLiveEvent<T> extends s<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    private void deliverIfPending(
            v<? super T> observer,
            T value) {
        // compareAndSet clears the flag atomically, so a value set once is delivered at most once
        // even if the wrapper is invoked again, such as on re-subscription after a configuration
        // change.
        if (pending.compareAndSet(true, false)) {
            observer.a(value);
        }
    }

    @Override
    public void i(
            n_2 owner,
            v<? super T> observer) {
        // Every observer shares one pending flag, so whichever wrapper runs first consumes the
        // value and the others receive nothing.
        if (h()) {
            Log.w("SingleMediatorLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        super.i(owner, value -> deliverIfPending(observer, value));
    }

    @Override
    public void o(T value) {
        // The flag must be raised before the value is passed on, or the wrapper would see it still
        // false and drop the value.
        pending.set(true);
        super.o(value);
    }
}
