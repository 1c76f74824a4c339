package com.peltemex.callrecorder.base;

import androidx.databinding.BaseObservable;

/**
 * Base of the app's bindable models: a bound view is told through notifyPropertyChanged(int) when
 * one of the model's values changes.
 */
public class ObservableModel extends BaseObservable {
}
