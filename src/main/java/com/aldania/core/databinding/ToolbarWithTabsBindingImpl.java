/*
 * Binding for the tab toolbar that finds the root by tag and the tab layout by id. It holds a
 * theme without applying it: setVariable and setTheme only assign mTheme, and executeBindings does
 * nothing beyond clearing the flag.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.SlidingTabLayout;
import com.aldania.themelib.Theme;

public class ToolbarWithTabsBindingImpl extends ToolbarWithTabsBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 holds the tab layout; slot 0 is the tagged root.
    sViewsWithIds.put(R.id.tl1, 1);
  }

  public long mDirtyFlags = -1;

  public ToolbarWithTabsBindingImpl(
      DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ToolbarWithTabsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SlidingTabLayout) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the only bit this class sets; no code here sets bit 0.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (65 == variableId) {
      // Writes the field directly instead of calling setTheme, so no dirty bit or rebind follows.
      this.mTheme = (Theme) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTheme(Theme Theme) {
    this.mTheme = Theme;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    // No view values depend on the theme, so the pass only marks the binding clean.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
