/*
 * Declares the binding for the transfer confirmation screen. It holds the theme, view model and
 * fragment that the subclass's setters fill and the getters return, plus references to the
 * screen's views passed in through the constructor. Two extra fields hold the same objects as
 * rootLayout and fromLabel under other names. The static inflate and bind methods create an
 * instance for the fragment_vaults_transfer_money_confirm layout, or attach one to an existing
 * view, using the default binding component.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.features.vaults.VaultsTransferConfirmFragment;
import com.aldania.core.features.vaults.viewmodel.VaultsTransferConfirmViewModel;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentVaultsTransferMoneyConfirmBinding extends ViewDataBinding {
  public static final int NONE = 0;

  /**
   * The getters below return these public fields, and the abstract setters that fill them are left
   * to the subclass.
   */
  public Theme mTheme;

  public VaultsTransferConfirmViewModel mViewModel;

  public VaultsTransferConfirmFragment mFragment;

    // The same views under the names the Impl uses.
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView feeValue;

  public FragmentVaultsTransferMoneyConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ThemeButton confirmButton,
      AppCompatImageView iconImage, TextView summaryText, AppCompatTextView amountLabel,
      AppCompatTextView fromLabel, AppCompatTextView toLabel, AppCompatTextView feeLabel,
      TextView valueText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
    this.summaryText = summaryText;
    this.amountLabel = amountLabel;
    this.fromLabel = fromLabel;
    this.toLabel = toLabel;
    this.feeLabel = feeLabel;
    this.valueText = valueText;
    this.divider = divider;
        // contentLayout is the same object as rootLayout, and feeValue is the same object as
        // fromLabel, so text or styling set through either name lands on one view.
        this.contentLayout = rootLayout;
        this.feeValue = fromLabel;
  }

  public final ConstraintLayout rootLayout;

  public final ThemeButton confirmButton;

  public final TextView summaryText;

  public final AppCompatTextView amountLabel;

  public final AppCompatTextView fromLabel;

  public final AppCompatTextView toLabel;

  public final AppCompatTextView feeLabel;

  public final TextView valueText;

  public final View divider;


  public abstract void setTheme(Theme theme);

  public abstract void setViewModel(VaultsTransferConfirmViewModel viewModel);

  public abstract void setFragment(VaultsTransferConfirmFragment fragment);

  public Theme getTheme() {
      return mTheme;
  }

  public VaultsTransferConfirmViewModel getViewModel() {
      return mViewModel;
  }

  public VaultsTransferConfirmFragment getFragment() {
      return mFragment;
  }

  /**
   * With attachToRoot false the inflated view is not added to root, though root can still supply
   * its layout parameters.
   */
  public static FragmentVaultsTransferMoneyConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentVaultsTransferMoneyConfirmBinding>inflateInternal(inflater, R.layout.fragment_vaults_transfer_money_confirm, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVaultsTransferMoneyConfirmBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentVaultsTransferMoneyConfirmBinding>inflateInternal(inflater, R.layout.fragment_vaults_transfer_money_confirm, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from the fragment_vaults_transfer_money_confirm layout.
   */
  public static FragmentVaultsTransferMoneyConfirmBinding bind(View view) {
    return (FragmentVaultsTransferMoneyConfirmBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vaults_transfer_money_confirm);
  }
}
