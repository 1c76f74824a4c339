package com.peltemex.callrecorder.base;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's bindable models: a bound view is told through notifyPropertyChanged(int) when
 * one of the model's values changes.
 */
public class ObservableModel extends BaseObservable {

    private final List<OnPropertyChangedCallback> callbacks = new ArrayList<>();

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
        super.addOnPropertyChangedCallback(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
        super.removeOnPropertyChangedCallback(callback);
    }

    /** Removes every callback, e.g. the one a recycled row view registered for its old model. */
    public synchronized void clearCallbacks() {
        for (OnPropertyChangedCallback callback : new ArrayList<>(callbacks)) {
            removeOnPropertyChangedCallback(callback);
        }
    }
}
