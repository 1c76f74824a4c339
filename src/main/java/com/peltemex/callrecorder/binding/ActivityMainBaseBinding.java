/*
 * Abstract binding base for a screen with a drawer, tabs and a toolbar. Its constructor takes ten
 * views and keeps eight of them as public final fields. The app bar and the options icon button
 * are accepted but not stored.
 */
package com.peltemex.callrecorder.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.common.widgets.AppGradientTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMainBaseBinding extends ViewDataBinding {

  public final FrameLayout container;

  public final DrawerLayout drawerLayout;

  public final FrameLayout fragmentContainer;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final AppCompatImageView menuIcon;

  public final AppGradientTextView titleText;

  public final AppGradientTextView subtitleText;

  protected ActivityMainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout container, DrawerLayout drawerLayout,
      FrameLayout fragmentContainer, TabLayout tabLayout, Toolbar toolbar,
      AppCompatImageView ctxImage, AppCompatImageButton optionsIconImage,
      AppGradientTextView ctxMainTextView, AppGradientTextView ctxSubTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    // Three views are stored under names unlike their parameters: ctxImage becomes menuIcon,
    // ctxMainTextView becomes titleText and ctxSubTextView becomes subtitleText. A subclass must
    // pass them in these positions.
    this.menuIcon = ctxImage;
    this.titleText = ctxMainTextView;
    this.subtitleText = ctxSubTextView;
  }
}
