package com.peltemex.callrecorder.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.common.widgets.AppTextView;

/**
 * The drawer header: the app icon and name.
 */
public abstract class AbstractPhoneSettingsBinding extends ViewDataBinding {

  public final AppCompatImageView appIcon;

  public final AppTextView title;

  protected AbstractPhoneSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appIcon,
      AppTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.title = title;
  }
}
