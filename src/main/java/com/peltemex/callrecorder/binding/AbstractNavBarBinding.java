package com.peltemex.callrecorder.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.common.widgets.AppTextView;

/**
 * A drawer entry: its icon and label.
 */
public abstract class AbstractNavBarBinding extends ViewDataBinding {

  public final AppCompatImageView icon;

  public final AppTextView title;

  protected AbstractNavBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon,
      AppTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }
}
