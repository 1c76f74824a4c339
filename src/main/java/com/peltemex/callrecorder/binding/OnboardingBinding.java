package com.peltemex.callrecorder.binding;

import android.util.SparseIntArray;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import com.common.widgets.AppButton;
import com.common.widgets.AppTextView;
import com.peltemex.vivocallrecorder.R;

/**
 * Binding for intro_accessibility.
 */
public class OnboardingBinding extends OnboardingBaseBinding {
  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(com.google.android.material.R.id.guideline, 1);
    viewsWithIds.put(R.id.guideline_icon, 2);
    viewsWithIds.put(R.id.appIcon, 3);
    viewsWithIds.put(R.id.intro_title, 4);
    viewsWithIds.put(R.id.intro_description, 5);
    viewsWithIds.put(R.id.grantButton, 6);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public OnboardingBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }

  private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        ,(AppCompatImageView) bindings[3]
        ,(AppButton) bindings[6]
        ,(Guideline) bindings[1]
        ,(Guideline) bindings[2]
        ,(AppTextView) bindings[5]
        ,(AppTextView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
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
