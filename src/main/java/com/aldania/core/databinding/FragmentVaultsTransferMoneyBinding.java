/*
 * Declares the binding for the transfer-money screen. It holds the theme, view model and fragment
 * that the subclass's setters fill and the getters return, plus references to the screen's views
 * passed in through the constructor. Four extra fields hold the same view objects as rootLayout,
 * secondaryLabel, amountText and hintText, so both names reach one view. The static inflate and
 * bind methods create an instance for the fragment_vaults_transfer_money layout, or attach one to
 * an existing view, using the default binding component.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.GDEditText;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.features.vaults.VaultsTransferFragment;
import com.aldania.core.features.vaults.viewmodel.VaultsTransferViewModel;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentVaultsTransferMoneyBinding extends ViewDataBinding {
  public static final int NONE = 0;

  /**
   * The getters below return these protected fields, so a subclass setter has to write them for
   * its values to come back out.
   */
  protected Theme theme;

  protected VaultsTransferViewModel viewModel;

  protected VaultsTransferFragment fragment;

    // The same views under the names the Impl uses.
    public final ConstraintLayout fragmentVaultsTransferMoneyLayout;
    public final AppCompatTextView fromVaultLabel;
    public final TextView amountInfoText;
    public final AppCompatTextView toVaultLabel;

  public FragmentVaultsTransferMoneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, GDEditText amountEditText,
      LinearLayout botPanel, AppCompatImageView iconImage, TextView titleText,
      AppCompatTextView secondaryLabel, AppCompatTextView primaryLabel, TextView amountText,
      TextView messageText, AppCompatTextView hintText, AppCompatTextView errorText,
      ThemeButton continueButton, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.amountEditText = amountEditText;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.secondaryLabel = secondaryLabel;
    this.primaryLabel = primaryLabel;
    this.amountText = amountText;
    this.messageText = messageText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.continueButton = continueButton;
    this.divider = divider;
        // These are assigned from the same parameters as the fields above. For example,
        // toVaultLabel and hintText are one object, so text or styling set through either name
        // shows on the same view.
        this.fragmentVaultsTransferMoneyLayout = rootLayout;
        this.fromVaultLabel = secondaryLabel;
        this.amountInfoText = amountText;
        this.toVaultLabel = hintText;
  }

  public final ConstraintLayout rootLayout;

  public final GDEditText amountEditText;

  public final AppCompatImageView iconImage;

  public final TextView titleText;

  public final AppCompatTextView secondaryLabel;

  public final AppCompatTextView primaryLabel;

  public final TextView amountText;

  public final TextView messageText;

  public final AppCompatTextView hintText;

  public final AppCompatTextView errorText;

  public final ThemeButton continueButton;

  public final View divider;


  public abstract void setTheme(Theme theme);

  public abstract void setViewModel(VaultsTransferViewModel viewModel);

  public abstract void setFragment(VaultsTransferFragment fragment);

  public Theme getTheme() {
      return theme;
  }

  public VaultsTransferViewModel getViewModel() {
      return viewModel;
  }

  public VaultsTransferFragment getFragment() {
      return fragment;
  }

  /**
   * With attachToRoot false the inflated view is not added to root, though root can still supply
   * its layout parameters.
   */
  public static FragmentVaultsTransferMoneyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentVaultsTransferMoneyBinding>inflateInternal(inflater, R.layout.fragment_vaults_transfer_money, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVaultsTransferMoneyBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentVaultsTransferMoneyBinding>inflateInternal(inflater, R.layout.fragment_vaults_transfer_money, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from the fragment_vaults_transfer_money layout.
   */
  public static FragmentVaultsTransferMoneyBinding bind(View view) {
    return (FragmentVaultsTransferMoneyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vaults_transfer_money);
  }
}
