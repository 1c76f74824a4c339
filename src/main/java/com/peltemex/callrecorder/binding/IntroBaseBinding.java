package com.peltemex.callrecorder.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.common.widgets.AppTextView;

/**
 * The about page of the setup wizard: its title and description.
 */
public abstract class IntroBaseBinding extends ViewDataBinding {

  public final AppTextView title;

  public final AppTextView description;

  protected IntroBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appIcon,
      AppTextView introDescription,
      AppTextView introTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = introTitle;
    this.description = introDescription;
  }
}
