/*
 * Base for the tooltip layout; the title and description views reach the constructor but are not
 * kept.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TooltipChallengesLayoutBinding extends ViewDataBinding {
  public TooltipChallengesLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textDesc, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
