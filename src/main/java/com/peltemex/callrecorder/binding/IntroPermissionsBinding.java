/*
 * Binding for a layout with a ConstraintLayout root and twelve views that carry ids: four icons
 * with four state views, a guideline, a title, a description and a grant button. It declares no
 * variables, so setVariable and onFieldChange return false and a rebind only clears dirty flags.
 * The public constructor fills thirteen slots; the private one passes twelve to the base class,
 * untags the root and schedules the first rebind.
 */
package com.peltemex.callrecorder.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.common.widgets.AppButton;
import com.common.widgets.AppTextView;
import com.peltemex.vivocallrecorder.R;

public class IntroPermissionsBinding extends IntroPermissionsBaseBinding {
  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;
  static {
    // After the guideline in slot 1, the ids alternate icon and state view (2 and 3, 4 and 5, 6
    // and 7, 8 and 9). They end with the title in 10, the description in 11 and the grant button
    // in 12. Slot 0 stays for the root.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(com.google.android.material.R.id.guideline, 1);
    viewsWithIds.put(R.id.iv_nw, 2);
    viewsWithIds.put(R.id.im_state_permission_network, 3);
    viewsWithIds.put(R.id.iv_sg, 4);
    viewsWithIds.put(R.id.im_state_permission_write, 5);
    viewsWithIds.put(R.id.iv_mic, 6);
    viewsWithIds.put(R.id.im_state_permission_record_audio, 7);
    viewsWithIds.put(R.id.iv_call_log, 8);
    viewsWithIds.put(R.id.im_state_permission_call_logs, 9);
    viewsWithIds.put(R.id.intro_title, 10);
    viewsWithIds.put(R.id.intro_description, 11);
    viewsWithIds.put(R.id.bt_grant, 12);
  }
  // views
  private final ConstraintLayout rootLayout;

  /**
   * Set to -1 so all bits start dirty. invalidateAll sets it to 1 and executeBindings to 0, and
   * hasPendingBindings reports any nonzero value.
   */
  private long dirtyFlags = -1L;

  public IntroPermissionsBinding(DataBindingComponent bindingComponent, View root) {
    // Thirteen slots: the root plus the twelve ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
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

  private IntroPermissionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order. Slot 12 becomes grantButton,
    // slot 11 descriptionText and slot 10 titleText, while slots 9, 3, 7 and 5 fill the four state
    // ImageViews.
    super(bindingComponent, root, 0
        ,(AppButton) bindings[12]
        ,(Guideline) bindings[1]
        ,(ImageView) bindings[9]
        ,(ImageView) bindings[3]
        ,(ImageView) bindings[7]
        ,(ImageView) bindings[5]
        ,(AppTextView) bindings[11]
        ,(AppTextView) bindings[10]
        ,(AppCompatImageView) bindings[8]
        ,(AppCompatImageView) bindings[6]
        ,(AppCompatImageView) bindings[2]
        ,(AppCompatImageView) bindings[4]
        );
    // A root that is not a ConstraintLayout throws ClassCastException here. Its tag is cleared
    // once mapping has used it.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidate all dataFields
    invalidateAll();
  }
}
