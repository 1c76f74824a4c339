/*
 * Abstract binding base whose constructor accepts the app bar, container, toolbar and title view
 * but stores only the container. The other three are not kept, so a binding exposes only
 * container.
 */
package com.peltemex.callrecorder.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.common.widgets.AppGradientTextView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityFeedbackBaseBinding extends ViewDataBinding {

  public final FrameLayout container;

  protected ActivityFeedbackBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout container, Toolbar toolbar, AppGradientTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
