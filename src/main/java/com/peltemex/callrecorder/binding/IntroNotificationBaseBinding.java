/*
 * Abstract binding base whose constructor takes six views: the icon, the grant button, two
 * guidelines and two text views. It keeps only grantButton as a public field.
 */
package com.peltemex.callrecorder.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.common.widgets.AppButton;
import com.common.widgets.AppTextView;

public abstract class IntroNotificationBaseBinding extends ViewDataBinding {

  public final AppButton grantButton;

  protected IntroNotificationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appIcon, AppButton grantButton, Guideline guideline,
      Guideline guidelineIcon, AppTextView introDescription, AppTextView introTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grantButton = grantButton;
  }
}
