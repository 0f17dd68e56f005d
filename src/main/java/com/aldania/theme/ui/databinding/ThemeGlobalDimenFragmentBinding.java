/*
 * Exposes the three views of theme_global_dimen_fragment as public final fields: a RecyclerView,
 * an inner ConstraintLayout and the root ConstraintLayout. Static factories inflate that layout or
 * bind to a view already inflated from it. Each factory ends in ViewDataBinding.inflateInternal or
 * the inherited bind with R.layout.theme_global_dimen_fragment and casts the result to this type.
 * Overloads without a component argument read DataBindingUtil's default component, which may be
 * null, and forward to the deprecated overload that takes one.
 */
package com.aldania.theme.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.aldania.theme.ui.R;

public abstract class ThemeGlobalDimenFragmentBinding extends ViewDataBinding {
  /**
   * This class sets no adapter or layout manager on the list, so whoever holds the binding has to.
   */
  @NonNull
  public final RecyclerView dimenList;

  @NonNull
  public final ConstraintLayout globalListLayout;

  @NonNull
  public final ConstraintLayout themeGlobalDimenFragment;

  public ThemeGlobalDimenFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dimenList, ConstraintLayout globalListLayout,
      ConstraintLayout themeGlobalDimenFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dimenList = dimenList;
    this.globalListLayout = globalListLayout;
    this.themeGlobalDimenFragment = themeGlobalDimenFragment;
  }

  /**
   * With a parent and attachToRoot false, the root's layout params are generated from that parent,
   * but the view is not added to it.
   */
  @NonNull
  public static ThemeGlobalDimenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ThemeGlobalDimenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThemeGlobalDimenFragmentBinding>inflateInternal(inflater, R.layout.theme_global_dimen_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ThemeGlobalDimenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  @NonNull
  public static ThemeGlobalDimenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ThemeGlobalDimenFragmentBinding>inflateInternal(inflater, R.layout.theme_global_dimen_fragment, null, false, component);
  }

  /**
   * Expects a view inflated from theme_global_dimen_fragment; the binding found for it is cast to
   * this type.
   */
  public static ThemeGlobalDimenFragmentBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ThemeGlobalDimenFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ThemeGlobalDimenFragmentBinding)bind(component, view, R.layout.theme_global_dimen_fragment);
  }
}
