/*
 * Declares typed handles for a bottom bar's primary button, secondary button and message text,
 * plus a theme slot. The constructor stores all three views, and a subclass implements setTheme.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.PrimaryButton;
import com.aldania.baseuilib.extension.SecondaryButton;
import com.aldania.themelib.Theme;

public abstract class ViewBottomButtonBinding extends ViewDataBinding {
  public final PrimaryButton primaryButton;
  public final SecondaryButton secondaryButton;
  public final TextView messageView;
  /**
   * Null until a theme is set through the subclass; getTheme returns it unchanged.
   */
  public Theme mTheme;
  public ViewBottomButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PrimaryButton primaryButton, SecondaryButton secondaryButton, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.messageView = messageView;
  }
  public abstract void setTheme(Theme theme);

  public Theme getTheme() {
      return mTheme;
  }
}
