/*
 * Abstract binding base that takes eight views and keeps only two buttons, dropping the icon, the
 * guidelines and the text views.
 */
package com.peltemex.callrecorder.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.common.widgets.AppButton;
import com.common.widgets.AppTextView;

public abstract class IntroAccessibilityBaseBinding extends ViewDataBinding {

  public final AppButton primaryButton;

  public final AppButton secondaryButton;

  protected IntroAccessibilityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appIcon, AppButton button, AppButton grantButton, Guideline guideline,
      Guideline guidelineIcon, AppTextView introDescription, AppTextView introTitle,
      AppTextView tvFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter button is stored as primaryButton and grantButton as secondaryButton, so
    // argument position decides which is which.
    this.primaryButton = button;
    this.secondaryButton = grantButton;
  }
}
