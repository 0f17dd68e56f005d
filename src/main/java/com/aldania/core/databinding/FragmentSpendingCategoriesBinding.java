/*
 * Declares the abstract binding for the fragment_spending_categories layout: it holds that
 * layout's views under named fields, keeps the fragment, theme and view model variables, and
 * offers static factories that inflate or bind the layout through the default binding component.
 * Setting the variables is left to a subclass through the three abstract setters, while the
 * getters read the stored fields directly.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.core.features.transactions.expanded.SpendingCategoriesFragment;
import com.aldania.core.features.transactions.expanded.SpendingCategoriesViewModel;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentSpendingCategoriesBinding extends ViewDataBinding {
  /**
   * Fixed at 0 in the static block.
   */
  public static final int bindingFlagCount;
  static {
    bindingFlagCount = 0;
  }
/**
 * Public and written by subclass setters; the getters below return them as stored, null until set.
 */
public SpendingCategoriesFragment mFragment;
public Theme mTheme;
public SpendingCategoriesViewModel mViewModel;
  public final TextView noDataText;
  public final RecyclerView errorRecyclerView;
  public final TextView titleText;
  public final LayoutTransactionPieChartViewBinding pieChartView;
  public final RadioButton radioQuarter;
  public final RadioButton radioWeek;
  public final RadioButton radioCustom;
  public final RadioButton radioYear;
  public final RadioButton radioMonth;
  public final NestedScrollView scrollView;
  public final RecyclerView categoriesRecyclerView;
  public final RadioGroup periodRadioGroup;

  /**
   * Each view is stored under a field name that differs from its parameter: radioOption1 becomes
   * radioWeek, 2 radioMonth, 3 radioQuarter, 4 radioYear, 5 radioCustom, textView titleText,
   * rbPeriods periodRadioGroup and recyclerViewError errorRecyclerView.
   */
  public  FragmentSpendingCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView errorImage
      , android.widget.TextView noDataText, android.widget.TextView textView
      , com.aldania.core.databinding.LayoutTransactionPieChartViewBinding pieChartChartSpending
      , NestedScrollView scrollView
      , android.widget.RadioButton radioOption1, android.widget.RadioButton radioOption2
      , android.widget.RadioButton radioOption3, android.widget.RadioButton radioOption4
      , android.widget.RadioButton radioOption5, android.widget.RadioGroup rbPeriods
      , androidx.recyclerview.widget.RecyclerView recyclerViewCategories
      , androidx.recyclerview.widget.RecyclerView recyclerViewError
       ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataText = noDataText;
    this.errorRecyclerView = recyclerViewError;
    this.titleText = textView;
    this.pieChartView = pieChartChartSpending;
    this.radioQuarter = radioOption3;
    this.radioWeek = radioOption1;
    this.radioCustom = radioOption5;
    this.radioYear = radioOption4;
    this.radioMonth = radioOption2;
    this.scrollView = scrollView;
    this.categoriesRecyclerView = recyclerViewCategories;
    this.periodRadioGroup = rbPeriods;
  }
  public abstract void setFragment(SpendingCategoriesFragment Fragment);
  public abstract void setTheme(Theme Theme);
  public abstract void setViewModel(SpendingCategoriesViewModel ViewModel);

  public SpendingCategoriesFragment getFragment() {
      return mFragment;
  }

  public Theme getTheme() {
      return mTheme;
  }

  public SpendingCategoriesViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * root supplies layout parameters; with attachToRoot false the inflated view is not added to it.
   */
  public static FragmentSpendingCategoriesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSpendingCategoriesBinding>inflateInternal(inflater, R.layout.fragment_spending_categories, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is never attached.
   */
  public static FragmentSpendingCategoriesBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSpendingCategoriesBinding>inflateInternal(inflater, R.layout.fragment_spending_categories, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout and casts the result to this type.
   */
  public static FragmentSpendingCategoriesBinding bind(View view) {
    return (FragmentSpendingCategoriesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_spending_categories);
  }
}
