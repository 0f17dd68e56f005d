/*
 * Holds the tab layout, stored as tabLayout from the parameter tl1, along with the root layout and
 * a theme slot; setTheme is left to a subclass.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.SlidingTabLayout;
import com.aldania.themelib.Theme;

public abstract class ToolbarWithTabsBinding extends ViewDataBinding {
  public final SlidingTabLayout tabLayout;
  public final ConstraintLayout rootLayout;
  /**
   * Null until the subclass's setTheme or setVariable stores a theme; getTheme returns it as
   * stored.
   */
  public Theme mTheme;
  public ToolbarWithTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tl1, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tl1;
    this.rootLayout = rootLayout;
  }
  public abstract void setTheme(Theme theme);

  public Theme getTheme() {
      return mTheme;
  }
}
