/*
 * Binding for a layout with a ConstraintLayout root and four views that carry ids. It declares no
 * variables, so binding work only clears dirty flags. The public constructor has mapBindings fill
 * a five-slot array. The private constructor casts those slots into the base class's parameters,
 * untags the root and schedules the first rebind.
 */
package com.peltemex.callrecorder.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.common.widgets.AppGradientTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.peltemex.vivocallrecorder.R;

public class ActivityFeedbackBinding extends ActivityFeedbackBaseBinding {
  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;
  static {
    // Assigns each view id a slot in the bindings array. Slot 0 is kept for the root, so these run
    // from 1 to 4. The container id comes from the material library's R class, not the app's.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.appBar, 1);
    viewsWithIds.put(R.id.toolbar, 2);
    viewsWithIds.put(R.id.tv_title, 3);
    viewsWithIds.put(com.google.android.material.R.id.container, 4);
  }
  // views
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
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

  private ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not in slot order: 1 is the app
    // bar, 4 the container, 2 the toolbar and 3 the title.
    super(bindingComponent, root, 0
        ,(AppBarLayout) bindings[1]
        ,(FrameLayout) bindings[4]
        ,(Toolbar) bindings[2]
        ,(AppGradientTextView) bindings[3]
        );
    // The root is kept privately. Its layout tag is cleared once mapping is done, and setRootTag
    // links this binding to it.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidate all dataFields
    invalidateAll();
  }
}
