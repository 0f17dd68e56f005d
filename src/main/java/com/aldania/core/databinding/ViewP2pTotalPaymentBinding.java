/*
 * Declares the binding for a row made of an icon, a container and two text views, plus one Theme
 * variable. A concrete subclass passes the views in through the constructor and implements
 * setTheme, which stores into the protected theme field that getTheme reads back.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;

public abstract class ViewP2pTotalPaymentBinding extends ViewDataBinding {
  protected Theme theme;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  public ViewP2pTotalPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container, TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  /**
   * The implementation stores the argument in theme and schedules a rebind; getTheme only returns
   * that field.
   */
  public abstract void setTheme(@Nullable Theme theme);

  public Theme getTheme() {
      return theme;
  }
}
