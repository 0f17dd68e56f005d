/*
 * Declares the sort-dialog binding, exposing a title text view and a recycler view and holding a
 * theme whose setter the implementing class supplies.
 */
package com.aldania.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.aldania.amazon.flex.R;
import com.aldania.themelib.Theme;

public abstract class FragmentCbrTransactionSortDialogBinding extends ViewDataBinding {
  protected Theme theme;

  public final TextView titleText;

  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is passed to the superclass as the number of observed local fields.
   */
  public FragmentCbrTransactionSortDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }

  public abstract void setTheme(Theme theme);

  public static FragmentCbrTransactionSortDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflates with the default component. The cast fails if this layout is bound to a different
    // binding class.
    return (FragmentCbrTransactionSortDialogBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_cbr_transaction_sort_dialog, root, attachToRoot, defaultComponent);
  }

  /**
   * Returns the stored theme, which stays null until something assigns the field.
   */
  public Theme getTheme() {
      return theme;
  }
}
