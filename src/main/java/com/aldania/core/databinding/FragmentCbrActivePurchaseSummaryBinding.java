package com.aldania.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.cashbackrewards.CBRActivePurchaseSummaryFragment;
import com.aldania.core.features.cashbackrewards.viewmodel.CBRActivePurchaseSummaryViewModel;
import com.aldania.themelib.Theme;

/**
 * Base binding for the cash back purchase summary: the category check boxes and their texts, the
 * period buttons, the included pie chart and the transaction list. The chart, the list and the
 * scroll view are also reachable under the names CBRActivePurchaseSummaryFragment uses.
 */
public abstract class FragmentCbrActivePurchaseSummaryBinding extends ViewDataBinding {
  public final CheckBox categoryCheckBox2;
  public final CheckBox categoryCheckBox4;
  public final CheckBox categoryCheckBox1;
  public final CheckBox categoryCheckBox3;
  public final ImageView errorImage;
  public final TextView filterTitle;
  public final TextView pieChartLegend;
  public final RadioGroup filterTimeGroup;
  public final LayoutCbrPieChartViewBinding pieChartLayout;
  public final NestedScrollView scrollView;
  public final RadioButton periodButton4;
  public final RadioButton periodButton1;
  public final RadioButton periodButton2;
  public final RadioButton periodButton3;
  public final RecyclerView transactionList;
  public final TextView category4Description;
  public final TextView category4Amount;
  public final TextView category1Description;
  public final TextView category1Amount;
  public final TextView category3Description;
  public final TextView category3Amount;
  public final TextView category2Description;
  public final TextView category2Amount;
  public final TextView noCategoryLabel;
  public final TextView noCategoryAmount;
  public final LayoutCbrPieChartViewBinding layoutCbrPieChartView;
  public final RecyclerView transactionsRecyclerView;

  @Bindable
  protected CBRActivePurchaseSummaryFragment fragment;

  @Bindable
  protected Theme theme;

  @Bindable
  protected CBRActivePurchaseSummaryViewModel viewModel;

  protected FragmentCbrActivePurchaseSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox categoryCheckBox2, CheckBox categoryCheckBox4,
      CheckBox categoryCheckBox1, CheckBox categoryCheckBox3, ImageView errorImage,
      TextView filterTitle, TextView pieChartLegend, RadioGroup filterTimeGroup,
      LayoutCbrPieChartViewBinding pieChartLayout, NestedScrollView scrollView,
      RadioButton periodButton4, RadioButton periodButton1, RadioButton periodButton2,
      RadioButton periodButton3, RecyclerView transactionList, TextView category4Description,
      TextView category4Amount, TextView category1Description, TextView category1Amount,
      TextView category3Description, TextView category3Amount, TextView category2Description,
      TextView category2Amount, TextView noCategoryLabel, TextView noCategoryAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryCheckBox2 = categoryCheckBox2;
    this.categoryCheckBox4 = categoryCheckBox4;
    this.categoryCheckBox1 = categoryCheckBox1;
    this.categoryCheckBox3 = categoryCheckBox3;
    this.errorImage = errorImage;
    this.filterTitle = filterTitle;
    this.pieChartLegend = pieChartLegend;
    this.filterTimeGroup = filterTimeGroup;
    this.pieChartLayout = pieChartLayout;
    this.scrollView = scrollView;
    this.periodButton4 = periodButton4;
    this.periodButton1 = periodButton1;
    this.periodButton2 = periodButton2;
    this.periodButton3 = periodButton3;
    this.transactionList = transactionList;
    this.category4Description = category4Description;
    this.category4Amount = category4Amount;
    this.category1Description = category1Description;
    this.category1Amount = category1Amount;
    this.category3Description = category3Description;
    this.category3Amount = category3Amount;
    this.category2Description = category2Description;
    this.category2Amount = category2Amount;
    this.noCategoryLabel = noCategoryLabel;
    this.noCategoryAmount = noCategoryAmount;
    this.layoutCbrPieChartView = pieChartLayout;
    this.transactionsRecyclerView = transactionList;
  }

  public CBRActivePurchaseSummaryFragment getFragment() {
    return fragment;
  }

  public abstract void setFragment(CBRActivePurchaseSummaryFragment fragment);

  public Theme getTheme() {
    return theme;
  }

  public abstract void setTheme(Theme theme);

  public CBRActivePurchaseSummaryViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setFragmentViewModel(CBRActivePurchaseSummaryViewModel viewModel);

  /** CBRActivePurchaseSummaryFragment sets the view model under this name. */
  public void setViewModel(CBRActivePurchaseSummaryViewModel viewModel) {
    setFragmentViewModel(viewModel);
  }

  public static FragmentCbrActivePurchaseSummaryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentCbrActivePurchaseSummaryBinding>inflateInternal(inflater,
        R.layout.fragment_cbr_active_purchase_summary, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCbrActivePurchaseSummaryBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentCbrActivePurchaseSummaryBinding>inflateInternal(inflater,
        R.layout.fragment_cbr_active_purchase_summary, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCbrActivePurchaseSummaryBinding bind(View view) {
    return (FragmentCbrActivePurchaseSummaryBinding) bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.fragment_cbr_active_purchase_summary);
  }
}
