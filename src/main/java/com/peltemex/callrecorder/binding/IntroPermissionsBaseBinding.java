/*
 * Abstract binding base for a permissions screen. The constructor takes twelve views: the grant
 * button, a guideline, four state ImageViews, two text views and four icons. It keeps only the
 * grant button, the title and the description as public fields.
 */
package com.peltemex.callrecorder.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.common.widgets.AppButton;
import com.common.widgets.AppTextView;

public abstract class IntroPermissionsBaseBinding extends ViewDataBinding {

  public final AppButton grantButton;

  public final AppTextView titleText;

  public final AppTextView descriptionText;

  protected IntroPermissionsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton grantButton, Guideline guideline, ImageView imStatePermissionCallLogs,
      ImageView imStatePermissionNetwork, ImageView imStatePermissionRecordAudio,
      ImageView imStatePermissionWrite, AppTextView introDescription, AppTextView introTitle,
      AppCompatImageView ivCallLog, AppCompatImageView ivMic, AppCompatImageView ivNw,
      AppCompatImageView ivSg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grantButton = grantButton;
    // The parameter list puts introDescription before introTitle, so the order of those two
    // arguments decides which view ends up in titleText.
    this.titleText = introTitle;
    this.descriptionText = introDescription;
  }
}
