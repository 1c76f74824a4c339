package com.peltemex.callrecorder.binding;

import android.util.SparseIntArray;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import com.common.widgets.AppGradientTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.peltemex.vivocallrecorder.R;

/**
 * Binding for activity_main: the drawer root, the toolbar with its menu icon and titles, the tabs and the two containers.
 */
public class MainBindingImpl extends ActivityMainBaseBinding {
  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.appBar, 1);
    viewsWithIds.put(R.id.toolbar, 2);
    viewsWithIds.put(R.id.ctx_image, 3);
    viewsWithIds.put(R.id.ctx_main_text, 4);
    viewsWithIds.put(R.id.ctx_sub_text, 5);
    viewsWithIds.put(R.id.options_icon_image, 6);
    viewsWithIds.put(R.id.tabLayout, 7);
    viewsWithIds.put(R.id.container, 8);
    viewsWithIds.put(R.id.fragmentContainer, 9);
  }

  private final DrawerLayout rootLayout;

  private long dirtyFlags = -1L;

  public MainBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
  }

  private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        ,(AppBarLayout) bindings[1]
        ,(FrameLayout) bindings[8]
        ,(DrawerLayout) bindings[0]
        ,(FrameLayout) bindings[9]
        ,(TabLayout) bindings[7]
        ,(Toolbar) bindings[2]
        ,(AppCompatImageView) bindings[3]
        ,(AppCompatImageButton) bindings[6]
        ,(AppGradientTextView) bindings[4]
        ,(AppGradientTextView) bindings[5]
        );
    this.rootLayout = (DrawerLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
