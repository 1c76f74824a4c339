/*
 * LiveData mediator for one-shot events, where every delivery is gated by a shared pending flag
 * that setValue raises and the first wrapped observer to see it lowers.
 */
package com.peltemex.callrecorder.ui;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

// Hands each newly set value to the observer only once.
public class SingleMediatorLiveEvent<T> extends MediatorLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    private void deliverIfPending(
            Observer<? super T> observer,
            T value) {
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }

    @Override
    public void observe(
            LifecycleOwner owner,
            Observer<? super T> observer) {
        if (hasActiveObservers()) {
            Log.w("SingleMediatorLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        // The caller's observer is wrapped, so every delivery passes the pending check; a later
        // subscriber gets the latest value only if it is still unconsumed, and with several
        // observers only the first to run consumes it.
        super.observe(owner, value -> deliverIfPending(observer, value));
    }

    @Override
    public void setValue(T value) {
        // The flag must be raised before super.setValue, because that call dispatches to active
        // observers, and they test the flag.
        pending.set(true);
        super.setValue(value);
    }
}
