/*
 * Binding for the tooltip layout with nothing to bind. The constructor maps the root by tag and
 * the title and description by id, clears the root tag and schedules one pass, and that pass only
 * resets the dirty flag.
 */
package com.aldania.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.aldania.amazon.flex.R;

public class TooltipChallengesLayoutBindingImpl extends TooltipChallengesLayoutBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // The title goes to slot 1 and the description to slot 2, after the tagged root in slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_title, 1);
    sViewsWithIds.put(R.id.text_desc, 2);
  }
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1;

  public TooltipChallengesLayoutBindingImpl(
      DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private TooltipChallengesLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the base constructor's order, description first, so slot 2 is passed before
    // slot 1.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
    return true;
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
    // Clearing the flag is the whole pass; hasPendingBindings then returns false until
    // invalidateAll sets the flag again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
