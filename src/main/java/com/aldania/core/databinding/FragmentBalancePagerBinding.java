/*
 * Declares the views and bound variables of the balance pager layout, which its implementation
 * class fills in and binds. The constructor receives views already looked up from the inflated
 * tree and keeps them in final fields. The theme, view model and fragment variables are set
 * through the abstract setters and read back through the getters. The static inflate and bind
 * methods create an instance for the fragment_balance_pager layout with the default binding
 * component.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.aldania.core.features.balance.BalancePagerFragment;
import com.aldania.core.features.balance.viewmodel.BalancePagerFragmentViewModel;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentBalancePagerBinding extends ViewDataBinding {

  public static final int NONE;

  /**
   * Set by the subclass setter; null until a theme is supplied.
   */
  public Theme mTheme;

  public BalancePagerFragmentViewModel mViewModel;

  /**
   * Held so the click handler can reach the fragment; the implementation reads it when a click
   * happens, not during binding.
   */
  public BalancePagerFragment mFragment;

  public final TextView balanceTitle;

  /**
   * Typed as a plain View, so the binding can only drive it through View methods such as
   * setVisibility.
   */
  public final View balanceProgress;

  public final TabLayout balanceIndicator;

  public final LinearLayout vaultDetails;

  public final LinearLayout vaultList;

  public final HorizontalScrollView vaultView;

  public final TextView balanceLabel;

  public final TextView balanceSubtitle;

  public final TextView balanceEmptyText;

  public final TextView totalBalanceText;

  public final LinearLayout vaultToggle;

  public final TextView vaultTitle;

  public final LinearLayout vaultSummary;

  public final ViewPager2 balanceViewPager;

  static {
    NONE = 0;
  }

  public FragmentBalancePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balanceTitle, View balanceProgress, TabLayout balanceIndicator,
      ConstraintLayout vaultBalanceLayout, LinearLayout vaultDetails, LinearLayout vaultList,
      HorizontalScrollView vaultView, TextView balanceLabel, TextView balanceSubtitle,
      TextView balanceEmptyText, TextView totalBalanceText, ImageView vaultArrow,
      LinearLayout vaultToggle, TextView vaultTitle, LinearLayout vaultSummary,
      ViewPager2 balanceViewPager) {
    // _localFieldCount is the number of LiveData observer slots the subclass uses; the balance
    // pager implementation passes 6.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceTitle = balanceTitle;
    this.balanceProgress = balanceProgress;
    this.balanceIndicator = balanceIndicator;
    this.vaultDetails = vaultDetails;
    this.vaultList = vaultList;
    this.vaultView = vaultView;
    this.balanceLabel = balanceLabel;
    this.balanceSubtitle = balanceSubtitle;
    this.balanceEmptyText = balanceEmptyText;
    this.totalBalanceText = totalBalanceText;
    this.vaultToggle = vaultToggle;
    this.vaultTitle = vaultTitle;
    this.vaultSummary = vaultSummary;
    this.balanceViewPager = balanceViewPager;
  }

  /**
   * The implementation stores the fragment, sets its dirty bit and requests a rebind.
   */
  public abstract void setFragment(BalancePagerFragment fragment);

  public abstract void setTheme(Theme theme);

  public abstract void setViewModel(BalancePagerFragmentViewModel viewModel);

  public Theme getTheme() {
      return mTheme;
  }

  public BalancePagerFragmentViewModel getViewModel() {
      return mViewModel;
  }

  public BalancePagerFragment getFragment() {
      return mFragment;
  }

  /**
   * Inflates the layout for the given parent; with attachToRoot false the parent only supplies
   * layout parameters.
   */
  public static FragmentBalancePagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentBalancePagerBinding>inflateInternal(inflater, R.layout.fragment_balance_pager, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBalancePagerBinding inflate(LayoutInflater inflater) {
    // A null parent and false mean the new view tree is not attached anywhere and gets no parent
    // layout parameters.
    return ViewDataBinding.<FragmentBalancePagerBinding>inflateInternal(inflater, R.layout.fragment_balance_pager, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBalancePagerBinding bind(View view) {
    // The result is cast to this type, so the view must have been inflated from
    // fragment_balance_pager.
    return (FragmentBalancePagerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_balance_pager);
  }
}
