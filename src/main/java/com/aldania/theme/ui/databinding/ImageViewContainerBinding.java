/*
 * Exposes the three views of the image_view_container layout as public final fields: an ImageView,
 * a Lottie animation view and the root ConstraintLayout. Static factories either inflate that
 * layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.image_view_container, which
 * builds the concrete subclass for that layout and returns it cast to this type. The overloads
 * without a component argument read DataBindingUtil's default component, which may be null, and
 * delegate to the matching deprecated overload, so both routes share one path.
 */
package com.aldania.theme.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.aldania.theme.ui.R;

public abstract class ImageViewContainerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView drawableImageView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ConstraintLayout themeWidgetImageView;

  /**
   * The subclass finds and casts the view arguments before passing them in. The base constructor
   * has to run first to record the component, the root and the observable field count.
   */
  public ImageViewContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView drawableImageView, LottieAnimationView lottieAnimationView,
      ConstraintLayout themeWidgetImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawableImageView = drawableImageView;
    this.lottieAnimationView = lottieAnimationView;
    this.themeWidgetImageView = themeWidgetImageView;
  }

  @NonNull
  public static ImageViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageViewContainerBinding>inflateInternal(inflater, R.layout.image_view_container, root, attachToRoot, component);
  }

  /**
   * Passes no parent and false for attaching, so the root's layout params are not resolved against
   * any container, and the caller must add the returned view itself.
   */
  @NonNull
  public static ImageViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, component);
  }

  @Deprecated
  @NonNull
  public static ImageViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageViewContainerBinding>inflateInternal(inflater, R.layout.image_view_container, null, false, component);
  }

  /**
   * Expects a view inflated from image_view_container; the binding found for it is cast to this
   * type.
   */
  public static ImageViewContainerBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, component);
  }

  @Deprecated
  public static ImageViewContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageViewContainerBinding)bind(component, view, R.layout.image_view_container);
  }
}
