package com.peltemex.callrecorder.binding;

import android.view.View;
import android.widget.Switch;
import androidx.databinding.ViewDataBinding;
import com.common.widgets.AppTextView;

/**
 * A drawer row with a switch and its title.
 */
public abstract class AbstractSwitchRowBinding extends ViewDataBinding {

  public final Switch enableSwitch;

  public final AppTextView titleText;

  protected AbstractSwitchRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch swEnable,
      AppTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enableSwitch = swEnable;
    this.titleText = tvTitle;
  }
}
