/*
 * Declares the typed view handles and the theme slot for a modal header row. A subclass maps the
 * inflated views, passes them to this constructor, and implements setTheme to store the theme and
 * restyle the views.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aldania.core.extension.TransactionIconView;
import com.aldania.themelib.Theme;

public abstract class StandardThemedModalHeaderItemBinding extends ViewDataBinding {
  public final TextView titleView;
  public final TextView subtitleView;
  public final TransactionIconView iconView;
  public final RelativeLayout container;
  public final ConstraintLayout rootLayout;
  /**
   * Null until the subclass's setTheme stores a theme; getTheme returns it unchanged.
   */
  public Theme mTheme;
  public StandardThemedModalHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, TextView subtitleView,
      TransactionIconView iconView, RelativeLayout container, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.container = container;
    this.rootLayout = rootLayout;
  }
  public abstract void setTheme(Theme theme);

  public Theme getTheme() {
      return mTheme;
  }
}
