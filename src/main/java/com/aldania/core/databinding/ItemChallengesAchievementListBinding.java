/*
 * Abstract binding base for a layout with a ConstraintLayout and a RecyclerView. It exposes the
 * ConstraintLayout it is given as rootLayout.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemChallengesAchievementListBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public ItemChallengesAchievementListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView listviewBadges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
