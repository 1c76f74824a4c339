package com.peltemex.callrecorder.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for fragment_setting: the same views and ids as activity_settings.
 */
public class SettingsBinding2 extends SettingsBindingImpl {

  public SettingsBinding2(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
