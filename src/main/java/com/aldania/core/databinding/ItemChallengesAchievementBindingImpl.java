/*
 * Binds a challenges achievement layout that has no variables. executeBindings styles nothing and
 * only clears the single pending flag that construction and invalidateAll set.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.aldania.amazon.flex.R;

public class ItemChallengesAchievementBindingImpl extends ItemChallengesAchievementBinding {

  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    // The two image views get fixed slots 1 and 2; slot 0 is filled from the root's tag.
    viewIds.put(R.id.img_circle_bezel, 1);
    viewIds.put(R.id.img_circle, 2);
  }

  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemChallengesAchievementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
  }

  private ItemChallengesAchievementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Following the parent's parameter order, slot 2 goes to the first image parameter and slot 1
    // to the second.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[1]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only one pending state exists: 0x1 is set here, and executeBindings returns the flags to
      // 0.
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
    // Returns true for every id and stores nothing; executeBindings reads no variable.
    boolean variableSet = true;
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
