/*
 * Binding for a layout whose root is itself the container FrameLayout. It declares no variables,
 * so setVariable and onFieldChange return false and a rebind only clears the dirty flags.
 * Construction maps one slot, hands it to the base class, clears its tag and attaches the binding
 * to the root.
 */
package com.peltemex.callrecorder.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public class ActivityDetailBinding extends ActivityDetailBaseBinding {
  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = null;

  /**
   * Starts with every bit set. invalidateAll sets it to 1 and executeBindings resets it to 0, and
   * only that reset makes hasPendingBindings return false.
   */
  private long dirtyFlags = -1L;

  public ActivityDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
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

  private ActivityDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is the root, so a root that is not a FrameLayout fails here with
    // ClassCastException.
    super(bindingComponent, root, 0
        ,(FrameLayout) bindings[0]
        );
    this.container.setTag(null);
    setRootTag(root);
    // invalidate all dataFields
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
