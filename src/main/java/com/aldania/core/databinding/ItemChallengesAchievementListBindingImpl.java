/*
 * Binds a layout made of a root ConstraintLayout and a RecyclerView, with no variables.
 * invalidateAll sets one pending bit and executeBindings just clears it, so hasPendingBindings
 * returns false after each pass.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.aldania.amazon.flex.R;

public class ItemChallengesAchievementListBindingImpl extends ItemChallengesAchievementListBinding {

  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    // The RecyclerView is found by id into slot 1, and the root fills slot 0 from its tag.
    viewIds.put(R.id.listview_badges, 1);
  }

  public ItemChallengesAchievementListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
  }

  private ItemChallengesAchievementListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The flags are set to 1 outright, since 1 is the only bit this binding uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Every id is reported as accepted, and no value is stored.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound in this layout; only the pending state is cleared.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
