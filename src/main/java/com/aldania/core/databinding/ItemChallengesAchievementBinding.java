/*
 * Abstract binding base for a layout with two image views. It passes only the binding component,
 * root and local field count on to ViewDataBinding.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemChallengesAchievementBinding extends ViewDataBinding {
  public ItemChallengesAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCircle, ImageView imgCircleBezel) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
