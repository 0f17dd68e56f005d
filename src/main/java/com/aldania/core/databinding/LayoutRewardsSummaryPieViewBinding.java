package com.aldania.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aldania.amazon.flex.R;

/**
 * Base binding for the cash back summary pie: category check boxes, period filter and the included pie chart.
 */
public abstract class LayoutRewardsSummaryPieViewBinding extends ViewDataBinding {
  public final CheckBox category2CheckBox;
  public final CheckBox category1CheckBox;
  public final CheckBox category3CheckBox;
  public final RadioGroup filterTime;
  public final LayoutCbrPieChartViewBinding pieChartBinding;
  public final RadioButton category4ValueText;
  public final RadioButton filterTotalText;
  public final RadioButton category2ValueText;
  public final RadioButton category3ValueText;
  public final TextView category1DescriptionText;
  public final TextView category1AmountText;
  public final TextView category3DescriptionText;
  public final TextView category3AmountText;
  public final TextView category2DescriptionText;
  public final TextView category2AmountText;
  public final TextView totalLabel;
  public final TextView footerLabel;

  @Bindable
  protected com.aldania.core.features.cashbackrewards.CBRActivePurchaseSummaryFragment mFragment;

  @Bindable
  protected com.aldania.themelib.Theme mTheme;

  @Bindable
  protected com.aldania.core.features.cashbackrewards.viewmodel.CBRActivePurchaseSummaryViewModel mViewModel;

  protected LayoutRewardsSummaryPieViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox category2CheckBox,
      CheckBox category1CheckBox,
      CheckBox category3CheckBox,
      RadioGroup filterTime,
      LayoutCbrPieChartViewBinding pieChartBinding,
      RadioButton category4ValueText,
      RadioButton filterTotalText,
      RadioButton category2ValueText,
      RadioButton category3ValueText,
      TextView category1DescriptionText,
      TextView category1AmountText,
      TextView category3DescriptionText,
      TextView category3AmountText,
      TextView category2DescriptionText,
      TextView category2AmountText,
      TextView totalLabel,
      TextView footerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category2CheckBox = category2CheckBox;
    this.category1CheckBox = category1CheckBox;
    this.category3CheckBox = category3CheckBox;
    this.filterTime = filterTime;
    this.pieChartBinding = pieChartBinding;
    this.category4ValueText = category4ValueText;
    this.filterTotalText = filterTotalText;
    this.category2ValueText = category2ValueText;
    this.category3ValueText = category3ValueText;
    this.category1DescriptionText = category1DescriptionText;
    this.category1AmountText = category1AmountText;
    this.category3DescriptionText = category3DescriptionText;
    this.category3AmountText = category3AmountText;
    this.category2DescriptionText = category2DescriptionText;
    this.category2AmountText = category2AmountText;
    this.totalLabel = totalLabel;
    this.footerLabel = footerLabel;
  }

  public com.aldania.core.features.cashbackrewards.CBRActivePurchaseSummaryFragment getFragment() {
    return mFragment;
  }

  public com.aldania.themelib.Theme getTheme() {
    return mTheme;
  }

  public com.aldania.core.features.cashbackrewards.viewmodel.CBRActivePurchaseSummaryViewModel getViewModel() {
    return mViewModel;
  }

  public static LayoutRewardsSummaryPieViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutRewardsSummaryPieViewBinding>inflateInternal(inflater, R.layout.layout_rewards_summary_pie_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static LayoutRewardsSummaryPieViewBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<LayoutRewardsSummaryPieViewBinding>inflateInternal(inflater, R.layout.layout_rewards_summary_pie_view, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static LayoutRewardsSummaryPieViewBinding bind(View view) {
    return (LayoutRewardsSummaryPieViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_rewards_summary_pie_view);
  }
}
