package com.peltemex.callrecorder.binding;

import android.view.View;
import android.webkit.WebView;
import androidx.databinding.ViewDataBinding;
import com.common.widgets.AppCheckBox;

/**
 * A page showing an HTML text, with a check box under it for pages that must be accepted.
 */
public abstract class AbstractWebCheckBinding extends ViewDataBinding {

  public final AppCheckBox checkBox;

  public final WebView webView;

  protected AbstractWebCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCheckBox checkBox,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.webView = webView;
  }
}
