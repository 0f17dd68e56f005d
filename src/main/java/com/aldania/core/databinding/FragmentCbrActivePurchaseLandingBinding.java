/*
 * Declares the typed binding base for the cash back active-purchase landing layout. It holds final
 * references to its text views, separator, root ConstraintLayout and the nested binding for the
 * pie chart layout. The fragment, view model and theme live in public fields, which the concrete
 * subclass's setters fill and the getters return. The static inflate and bind methods build an
 * instance for R.layout.fragment_cbr_active_purchase_landing through the default binding
 * component.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.aldania.core.features.cashbackrewards.CBRActivePurchaseLandingFragment;
import com.aldania.core.features.cashbackrewards.viewmodel.CBRActivePurchaseLandingViewModel;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentCbrActivePurchaseLandingBinding extends ViewDataBinding {
  public static final int EMPTY_TAG;

  public final TextView amountText;

  public final TextView balanceText;

  public final TextView categoryText;

  public final TextView dateText;

  public final TextView detailText;

  public final TextView footerText;

  public final TextView labelText;

  /**
   * Public and non-final, so code can write these three directly; doing so skips whatever the
   * subclass setters do, such as scheduling a rebind.
   */
  public CBRActivePurchaseLandingFragment mFragment;

  public CBRActivePurchaseLandingViewModel mViewModel;

  public Theme mTheme;

  public final TextView noteText;

  /**
   * A binding of its own rather than a view; the pie chart layout's views are reached through this
   * object.
   */
  public final LayoutCbrPieChartViewBinding pieChartView;

  public final TextView percentText;

  public final ConstraintLayout rootLayout;

  public final TextView rewardText;

  public final View separator;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView valueText;

  static {
    EMPTY_TAG = 0;
  }

  /**
   * Arguments follow the order the subclass reads them from its bindings array. _localFieldCount
   * sets how many observable slots the base class reserves.
   */
  public FragmentCbrActivePurchaseLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space amountSpace, TextView amountText, TextView balanceText,
      ConstraintLayout rootLayout, FragmentContainerView pieChartViewC,
      LayoutCbrPieChartViewBinding pieChartView, View separator, TextView categoryText,
      TextView dateText, TextView detailText, TextView footerText, TextView labelText,
      TextView noteText, TextView percentText, TextView rewardText, TextView subtitleText,
      TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.balanceText = balanceText;
    this.rootLayout = rootLayout;
    this.pieChartView = pieChartView;
    this.separator = separator;
    this.categoryText = categoryText;
    this.dateText = dateText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.labelText = labelText;
    this.noteText = noteText;
    this.percentText = percentText;
    this.rewardText = rewardText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  /**
   * Each subclass implements these setters; the getters below only return the stored fields, which
   * are null until set.
   */
  public abstract void setFragment(CBRActivePurchaseLandingFragment fragment);

  public abstract void setViewModel(CBRActivePurchaseLandingViewModel viewModel);

  public abstract void setTheme(Theme theme);

  public CBRActivePurchaseLandingFragment getFragment() {
      return mFragment;
  }

  public CBRActivePurchaseLandingViewModel getViewModel() {
      return mViewModel;
  }

  public Theme getTheme() {
      return mTheme;
  }

  /**
   * Inflates the layout for root; attachToRoot decides whether the inflated view is added to root
   * as well.
   */
  public static FragmentCbrActivePurchaseLandingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentCbrActivePurchaseLandingBinding>inflateInternal(inflater, R.layout.fragment_cbr_active_purchase_landing, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the view stays detached until a caller adds it.
   */
  public static FragmentCbrActivePurchaseLandingBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentCbrActivePurchaseLandingBinding>inflateInternal(inflater, R.layout.fragment_cbr_active_purchase_landing, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view hierarchy already inflated from fragment_cbr_active_purchase_landing, using the
   * default binding component; the cast narrows the result to this type.
   */
  public static FragmentCbrActivePurchaseLandingBinding bind(View view) {
    return (FragmentCbrActivePurchaseLandingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_cbr_active_purchase_landing);
  }
}
