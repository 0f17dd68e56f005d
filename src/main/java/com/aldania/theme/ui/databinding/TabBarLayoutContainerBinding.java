/*
 * Holds the two named views of the tab_bar_layout_container layout and offers static factories
 * that inflate that layout, with or without a parent, or bind to a view already inflated from it.
 * Each factory ends in ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.tab_bar_layout_container and casts the result to this type. Overloads without a
 * component first read DataBindingUtil's default component, which may be null, and delegate to the
 * deprecated overload that takes it.
 */
package com.aldania.theme.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.aldania.theme.ui.R;
import com.aldania.theme.ui.widgets.imageview.ImageView;

public abstract class TabBarLayoutContainerBinding extends ViewDataBinding {
  /**
   * An inner ConstraintLayout, not the layout root; the root is a FrameLayout that only the
   * subclass keeps.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout tabBarLayoutContainer;

  /**
   * Typed as the project's own ImageView widget rather than android.widget.ImageView, so callers
   * get that class's members.
   */
  @NonNull
  public final ImageView tabBarLayoutIndicator;

  public TabBarLayoutContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout tabBarLayoutContainer,
      ImageView tabBarLayoutIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBarLayoutContainer = tabBarLayoutContainer;
    this.tabBarLayoutIndicator = tabBarLayoutIndicator;
  }

  @NonNull
  public static TabBarLayoutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TabBarLayoutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabBarLayoutContainerBinding>inflateInternal(inflater, R.layout.tab_bar_layout_container, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static TabBarLayoutContainerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  @NonNull
  public static TabBarLayoutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabBarLayoutContainerBinding>inflateInternal(inflater, R.layout.tab_bar_layout_container, null, false, component);
  }

  /**
   * Expects a view inflated from tab_bar_layout_container; the result is cast to this type.
   */
  public static TabBarLayoutContainerBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static TabBarLayoutContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabBarLayoutContainerBinding)bind(component, view, R.layout.tab_bar_layout_container);
  }
}
