/*
 * Holds typed handles to a modal list row's title, subtitle and value text views plus a theme
 * slot. The constructor also receives a barrier and a dashed-line image but keeps neither, and a
 * subclass implements setTheme.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;

public abstract class StandardThemedModalListItemBinding extends ViewDataBinding {
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView valueView;
  /**
   * Null until the subclass's setTheme runs; getTheme returns it as stored.
   */
  public Theme mTheme;
  public StandardThemedModalListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierModalList,
      ImageView dashedLine, TextView titleView, TextView subtitleView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
  }
  public abstract void setTheme(Theme theme);

  public Theme getTheme() {
      return mTheme;
  }
}
