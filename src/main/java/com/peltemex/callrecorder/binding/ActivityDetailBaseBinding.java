/*
 * Abstract binding base that keeps one view, the FrameLayout container, as a public final field
 * that the subclass constructor sets once.
 */
package com.peltemex.callrecorder.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityDetailBaseBinding extends ViewDataBinding {

  public final FrameLayout container;

  protected ActivityDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
