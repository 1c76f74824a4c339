/*
 * Binding for a layout with a ConstraintLayout root and six views that carry ids; through the base
 * class, only the grant button reaches a public field. It declares no variables, so a rebind just
 * clears dirty flags. Construction fills seven slots, passes six to the base class, untags the
 * root and schedules the first rebind.
 */
package com.peltemex.callrecorder.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.common.widgets.AppButton;
import com.common.widgets.AppTextView;
import com.peltemex.vivocallrecorder.R;

public class IntroNotificationBinding extends IntroNotificationBaseBinding {
  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;
  static {
    // Slots 1 to 6 follow this order, with slot 0 left for the root; bt_grant in slot 6 is the
    // view that becomes grantButton. The guideline id is taken from the material library's R
    // class.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(com.google.android.material.R.id.guideline, 1);
    viewsWithIds.put(R.id.guideline_icon, 2);
    viewsWithIds.put(R.id.appIcon, 3);
    viewsWithIds.put(R.id.intro_title, 4);
    viewsWithIds.put(R.id.intro_description, 5);
    viewsWithIds.put(R.id.bt_grant, 6);
  }
  // views
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public IntroNotificationBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root plus the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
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

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
          return true;
        }
      }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  private IntroNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order: icon from slot 3, button from 6, guidelines
    // from 1 and 2, then the description from 5 before the title from 4.
    super(bindingComponent, root, 0
        ,(AppCompatImageView) bindings[3]
        ,(AppButton) bindings[6]
        ,(Guideline) bindings[1]
        ,(Guideline) bindings[2]
        ,(AppTextView) bindings[5]
        ,(AppTextView) bindings[4]
        );
    // A root that is not a ConstraintLayout throws ClassCastException here. Its layout tag is
    // cleared after mapping.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidate all dataFields
    invalidateAll();
  }
}
