/*
 * Declares the toolbar binding's typed title and icon views and its theme slot. It also supplies
 * static entry points that inflate or attach the toolbar_base layout through the default binding
 * component, while a subclass implements setTheme. The constructor also receives the inner
 * ConstraintLayout and the Toolbar but does not keep them.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final TextView titleView;
  public final ImageView iconView;
  public Theme mTheme;

  static {
    DEFAULT_VALUE = 0;
  }

  public ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView iconView, ConstraintLayout llToolbar,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
  }
  public abstract void setTheme(Theme theme);

  public Theme getTheme() {
      return mTheme;
  }

  /**
   * Passes root and attachToRoot through, so root supplies the layout params and, when
   * attachToRoot is true, receives the inflated view as a child.
   */
  public static ToolbarBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ToolbarBaseBinding>inflateInternal(inflater, R.layout.toolbar_base, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflated view is left detached and without parent layout params.
   */
  public static ToolbarBaseBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ToolbarBaseBinding>inflateInternal(inflater, R.layout.toolbar_base, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated, passing the toolbar_base layout id so the matching
   * binding class is produced.
   */
  public static ToolbarBaseBinding bind(View view) {
    return (ToolbarBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.toolbar_base);
  }
}
