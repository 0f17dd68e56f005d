/*
 * Declares the views of the ACH amount-input layout (a theme button, an amount input field, a
 * label, a hint text view and a scroll container) plus a theme variable. The constructor stores
 * the views it is given, and inflate creates an instance from fragment_base_ach_input_amount with
 * the default binding component.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aldania.baseuilib.extension.AmountInputField;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.themelib.Theme;

public abstract class FragmentBaseAchInputAmountBinding extends ViewDataBinding {

  public static final int NONE;

  public Theme mTheme;

  public final ThemeButton amountButton;

  public final AmountInputField amountInput;

  public final TextView amountLabel;

  public final TextView amountHint;

  public final ScrollView scrollContainer;

  static {
    NONE = 0;
  }

  public FragmentBaseAchInputAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ThemeButton amountButton,
      AmountInputField amountInput, TextView amountLabel,
      TextView amountLimit, ScrollView scrollContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountButton = amountButton;
    this.amountInput = amountInput;
    this.amountLabel = amountLabel;
    // The view passed as amountLimit is kept in the amountHint field, so callers reach it under
    // that name.
    this.amountHint = amountLimit;
    this.scrollContainer = scrollContainer;
  }

  public abstract void setTheme(Theme theme);

  public Theme getTheme() {
      return mTheme;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is
   * returned unattached.
   */
  public static FragmentBaseAchInputAmountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentBaseAchInputAmountBinding>inflateInternal(inflater, com.aldania.amazon.flex.R.layout.fragment_base_ach_input_amount, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
