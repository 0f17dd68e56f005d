package com.aldania.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aldania.amazon.flex.R;
import com.aldania.core.features.p2p.P2PCardDetailsFragment;
import com.aldania.core.features.p2p.P2PCardDetailsViewModel;
import com.aldania.themelib.Theme;

/**
 * Base binding for the debit card detail form of send money: name, card number, expiry, CVV and address fields with their labels and hints.
 */
public abstract class FragmentP2pCardDetailBinding extends ViewDataBinding {
  public final android.widget.LinearLayout buttonsContainer;
  public final com.aldania.baseuilib.extension.PrimaryButton submitButton;
  public final com.aldania.baseuilib.extension.FormatEditTextWithClear addressField;
  public final com.aldania.baseuilib.extension.FormatEditTextWithClear address2Field;
  public final com.aldania.baseuilib.extension.FormatEditTextWithClear cityField;
  public final com.aldania.baseuilib.extension.FormatEditTextWithClear cvvField;
  public final com.aldania.baseuilib.extension.FormatEditTextWithClear expirationField;
  public final com.aldania.baseuilib.extension.FormatEditTextWithClear firstNameField;
  public final com.aldania.baseuilib.extension.FormatEditTextWithClear lastNameField;
  public final com.aldania.baseuilib.extension.FormatEditTextWithClear stateField;
  public final com.aldania.baseuilib.extension.FormatEditTextWithClear zipField;
  public final android.widget.TextView address2Label;
  public final android.widget.TextView addressLabel;
  public final com.aldania.baseuilib.extension.FormatEditTextWithClear cardNumberField;
  public final android.widget.TextView titleLabel;
  public final android.widget.TextView cardNumberLabel;
  public final android.widget.TextView cityLabel;
  public final android.widget.TextView cvvLabel;
  public final android.widget.TextView expirationLabel;
  public final android.widget.TextView lastNameLabel;
  public final android.widget.TextView firstNameLabel;
  public final android.widget.LinearLayout cardContainer;
  public final android.widget.LinearLayout contentContainer;
  public final android.widget.ScrollView p2pScrollview;
  public final android.widget.TextView stateLabel;
  public final android.widget.TextView zipLabel;
  public final android.widget.TextView addressHint;
  public final android.widget.TextView cardNumberHint;
  public final android.widget.TextView cityHint;
  public final android.widget.TextView cvvHint;
  public final android.widget.TextView expirationHint;
  public final android.widget.TextView firstNameHint;
  public final android.widget.TextView lastNameHint;
  public final android.widget.TextView stateHint;
  public final android.widget.TextView zipHint;

  @Bindable
  protected P2PCardDetailsViewModel viewModel;

  @Bindable
  protected Theme theme;

  @Bindable
  protected P2PCardDetailsFragment mFragment;

  protected FragmentP2pCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout buttonsContainer,
      com.aldania.baseuilib.extension.PrimaryButton submitButton,
      com.aldania.baseuilib.extension.FormatEditTextWithClear addressField,
      com.aldania.baseuilib.extension.FormatEditTextWithClear address2Field,
      com.aldania.baseuilib.extension.FormatEditTextWithClear cityField,
      com.aldania.baseuilib.extension.FormatEditTextWithClear cvvField,
      com.aldania.baseuilib.extension.FormatEditTextWithClear expirationField,
      com.aldania.baseuilib.extension.FormatEditTextWithClear firstNameField,
      com.aldania.baseuilib.extension.FormatEditTextWithClear lastNameField,
      com.aldania.baseuilib.extension.FormatEditTextWithClear stateField,
      com.aldania.baseuilib.extension.FormatEditTextWithClear zipField,
      android.widget.TextView address2Label,
      android.widget.TextView addressLabel,
      com.aldania.baseuilib.extension.FormatEditTextWithClear cardNumberField,
      android.widget.TextView titleLabel,
      android.widget.TextView cardNumberLabel,
      android.widget.TextView cityLabel,
      android.widget.TextView cvvLabel,
      android.widget.TextView expirationLabel,
      android.widget.TextView lastNameLabel,
      android.widget.TextView firstNameLabel,
      android.widget.LinearLayout cardContainer,
      android.widget.LinearLayout contentContainer,
      android.widget.ScrollView p2pScrollview,
      android.widget.TextView stateLabel,
      android.widget.TextView zipLabel,
      android.widget.TextView addressHint,
      android.widget.TextView cardNumberHint,
      android.widget.TextView cityHint,
      android.widget.TextView cvvHint,
      android.widget.TextView expirationHint,
      android.widget.TextView firstNameHint,
      android.widget.TextView lastNameHint,
      android.widget.TextView stateHint,
      android.widget.TextView zipHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsContainer = buttonsContainer;
    this.submitButton = submitButton;
    this.addressField = addressField;
    this.address2Field = address2Field;
    this.cityField = cityField;
    this.cvvField = cvvField;
    this.expirationField = expirationField;
    this.firstNameField = firstNameField;
    this.lastNameField = lastNameField;
    this.stateField = stateField;
    this.zipField = zipField;
    this.address2Label = address2Label;
    this.addressLabel = addressLabel;
    this.cardNumberField = cardNumberField;
    this.titleLabel = titleLabel;
    this.cardNumberLabel = cardNumberLabel;
    this.cityLabel = cityLabel;
    this.cvvLabel = cvvLabel;
    this.expirationLabel = expirationLabel;
    this.lastNameLabel = lastNameLabel;
    this.firstNameLabel = firstNameLabel;
    this.cardContainer = cardContainer;
    this.contentContainer = contentContainer;
    this.p2pScrollview = p2pScrollview;
    this.stateLabel = stateLabel;
    this.zipLabel = zipLabel;
    this.addressHint = addressHint;
    this.cardNumberHint = cardNumberHint;
    this.cityHint = cityHint;
    this.cvvHint = cvvHint;
    this.expirationHint = expirationHint;
    this.firstNameHint = firstNameHint;
    this.lastNameHint = lastNameHint;
    this.stateHint = stateHint;
    this.zipHint = zipHint;
  }

  public P2PCardDetailsViewModel getModel() {
    return viewModel;
  }

  public abstract void setModel(P2PCardDetailsViewModel model);

  public Theme getTheme() {
    return theme;
  }

  public abstract void setTheme(Theme theme);

  public P2PCardDetailsFragment getFragment() {
    return mFragment;
  }

  public abstract void setFragment(P2PCardDetailsFragment fragment);

  public P2PCardDetailsViewModel getViewModel() {
    return viewModel;
  }

  /** P2PCardDetailsFragment sets the model under the name viewModel. */
  public void setViewModel(P2PCardDetailsViewModel viewModel) {
    setModel(viewModel);
  }

  public static FragmentP2pCardDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentP2pCardDetailBinding>inflateInternal(inflater, R.layout.fragment_p2p_card_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentP2pCardDetailBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentP2pCardDetailBinding>inflateInternal(inflater, R.layout.fragment_p2p_card_detail, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentP2pCardDetailBinding bind(View view) {
    return (FragmentP2pCardDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_p2p_card_detail);
  }
}
