/*
 * Wraps one inflated theme_global_dimen_item: a TextView, an ImageView and the root
 * ConstraintLayout are its public final fields. Static factories either inflate the layout, with
 * or without a parent, or bind to a view already inflated from it. Each ends in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.theme_global_dimen_item and
 * casts the result. Overloads without a component fetch DataBindingUtil's default component,
 * possibly null, and forward to the deprecated overload that takes one.
 */
package com.aldania.theme.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.aldania.theme.ui.R;

public abstract class ThemeGlobalDimenItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dimenName;

  @NonNull
  public final ImageView dimenView;

  @NonNull
  public final ConstraintLayout themeGlobalDimenItem;

  /**
   * The views arrive already found and cast. The base constructor runs first to store the
   * component, the root and the observable field count.
   */
  public ThemeGlobalDimenItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dimenName, ImageView dimenView, ConstraintLayout themeGlobalDimenItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dimenName = dimenName;
    this.dimenView = dimenView;
    this.themeGlobalDimenItem = themeGlobalDimenItem;
  }

  /**
   * With a parent and attachToRoot false, layout params come from that parent, while adding the
   * view is left to the caller.
   */
  @NonNull
  public static ThemeGlobalDimenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ThemeGlobalDimenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThemeGlobalDimenItemBinding>inflateInternal(inflater, R.layout.theme_global_dimen_item, root, attachToRoot, component);
  }

  @NonNull
  public static ThemeGlobalDimenItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  @NonNull
  public static ThemeGlobalDimenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ThemeGlobalDimenItemBinding>inflateInternal(inflater, R.layout.theme_global_dimen_item, null, false, component);
  }

  /**
   * Expects a view inflated from theme_global_dimen_item; the result is cast to this type.
   */
  public static ThemeGlobalDimenItemBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ThemeGlobalDimenItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ThemeGlobalDimenItemBinding)bind(component, view, R.layout.theme_global_dimen_item);
  }
}
