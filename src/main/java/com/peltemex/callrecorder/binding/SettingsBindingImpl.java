package com.peltemex.callrecorder.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import com.common.widgets.AppTextView;
import com.peltemex.vivocallrecorder.R;

/**
 * Binding for activity_settings.
 */
public class SettingsBindingImpl extends SettingsBinding {
  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.headerLayout, 1);
    viewsWithIds.put(R.id.titleText, 2);
    viewsWithIds.put(R.id.summaryText, 3);
    viewsWithIds.put(R.id.nestedScrollView, 4);
    viewsWithIds.put(R.id.settingsLayout, 5);
    viewsWithIds.put(R.id.sw_hide_contact, 6);
    viewsWithIds.put(R.id.sw_show_ad, 7);
    viewsWithIds.put(R.id.sw_show_incoming, 8);
    viewsWithIds.put(R.id.sw_show_outgoing, 9);
  }

  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
  }

  private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        ,(LinearLayout) bindings[1]
        ,(NestedScrollView) bindings[4]
        ,(LinearLayout) bindings[5]
        ,(SwitchCompat) bindings[6]
        ,(SwitchCompat) bindings[7]
        ,(SwitchCompat) bindings[8]
        ,(SwitchCompat) bindings[9]
        ,(AppTextView) bindings[2]
        ,(AppTextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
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
