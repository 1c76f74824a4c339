package com.peltemex.callrecorder.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import com.common.widgets.AppButton;
import com.common.widgets.AppTextView;

/**
 * A wizard page that sends the user to a system setting through its grant button.
 */
public abstract class OnboardingBaseBinding extends ViewDataBinding {

  public final AppButton grantButton;

  protected OnboardingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appIcon,
      AppButton grantButton,
      Guideline guideline,
      Guideline guidelineIcon,
      AppTextView introDescription,
      AppTextView introTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grantButton = grantButton;
  }
}
