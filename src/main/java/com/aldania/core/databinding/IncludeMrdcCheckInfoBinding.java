/*
 * Declares the views and the seven bindable values of a layout with three dividers and four
 * label/text pairs. IncludeMrdcCheckInfoBindingImpl implements the setters. Each one stores its
 * value in the matching m-prefixed field and schedules a rebind. The getters here only read those
 * fields back, so they return null or false until a setter has run.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;

public abstract class IncludeMrdcCheckInfoBinding extends ViewDataBinding {

  /**
   * These public fields are read by executeBindings only when the setter's dirty bit is set.
   * Writing one directly marks no bit, so the views do not change until some setter or
   * invalidateAll triggers a pass.
   */
  public String mTitleText;

  public Theme mTheme;

  public boolean mOptionsVisible;

  public boolean mDetailsVisible;

  public String mSubtitleText;

  public String mFooterText;

  public String mHeaderText;

  public final View viewDivider;

  public final View viewDividerTwo;

  public final View viewDividerThree;

  public final TextView mprViewLabel1;

  public final TextView mprViewText1;

  public final TextView mprViewLabel2;

  public final TextView mprViewText2;

  public final TextView mprViewLabel3;

  public final TextView mprViewText3;

  public final TextView mprViewLabel4;

  public final TextView mprViewText4;

  /**
   * Receives the views already cast from the binding array. The local field count goes to the base
   * class, and the Impl passes 0 because it observes no LiveData or observable fields.
   */
  public IncludeMrdcCheckInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewDivider, View viewDividerTwo, View viewDividerThree, TextView mprViewLabel1,
      TextView mprViewText1, TextView mprViewLabel2, TextView mprViewText2, TextView mprViewLabel3,
      TextView mprViewText3, TextView mprViewLabel4, TextView mprViewText4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewDivider = viewDivider;
    this.viewDividerTwo = viewDividerTwo;
    this.viewDividerThree = viewDividerThree;
    this.mprViewLabel1 = mprViewLabel1;
    this.mprViewText1 = mprViewText1;
    this.mprViewLabel2 = mprViewLabel2;
    this.mprViewText2 = mprViewText2;
    this.mprViewLabel3 = mprViewLabel3;
    this.mprViewText3 = mprViewText3;
    this.mprViewLabel4 = mprViewLabel4;
    this.mprViewText4 = mprViewText4;
  }

  /**
   * Each setter is expected to mark its own dirty bit and request a rebind, as the Impl does;
   * storing the value alone would leave the views stale.
   */
  public abstract void setHeaderText(String headerText);

  public abstract void setTitleText(String titleText);

  public abstract void setFooterText(String footerText);

  public abstract void setDetailsVisible(boolean detailsVisible);

  public abstract void setSubtitleText(String subtitleText);

  public abstract void setOptionsVisible(boolean optionsVisible);

  public abstract void setTheme(Theme theme);

  /**
   * Returns the last value handed to setTitleText, or null before any call; the other getters
   * behave the same way for their own setters.
   */
  public String getTitleText() {
      return mTitleText;
  }

  public Theme getTheme() {
      return mTheme;
  }

  public boolean getOptionsVisible() {
      return mOptionsVisible;
  }

  public boolean getDetailsVisible() {
      return mDetailsVisible;
  }

  public String getSubtitleText() {
      return mSubtitleText;
  }

  public String getFooterText() {
      return mFooterText;
  }

  public String getHeaderText() {
      return mHeaderText;
  }
}
