package com.aldania.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.aldania.amazon.flex.R;
import com.aldania.core.features.settings.ActivateCardFragment;
import com.aldania.themelib.Theme;

/**
 * Base binding for the card activation form: card number, expiry, CVV, SSN and the new PIN fields with their labels and error texts. The form fields are also reachable under the names ActivateCardFragment uses.
 */
public abstract class FragmentActivateCardBinding extends ViewDataBinding {
  public final com.aldania.baseuilib.extension.themeButton.ThemeButton buttonActiveCardProceed;
  public final com.aldania.baseuilib.extension.FormatEditTextWithClear cardNumberEdit;
  public final com.aldania.baseuilib.extension.FormatEditTextWithClear confirmPinEdit;
  public final com.aldania.baseuilib.extension.FormatEditTextWithClear createPinEdit;
  public final com.aldania.baseuilib.extension.FormatEditTextWithClear cvvEdit;
  public final com.aldania.baseuilib.extension.FormatEditTextWithClear expirationEdit;
  public final com.aldania.baseuilib.extension.FormatEditTextWithClear ssnEdit;
  public final android.widget.TextView titleText;
  public final android.widget.LinearLayout p2pPrimary;
  public final android.widget.TextView p2pPrimaryLayout;
  public final android.widget.TextView primaryCardNumber;
  public final android.widget.TextView primaryCvv;
  public final android.widget.TextView ssnLabel;
  public final android.widget.TextView primaryExpiration;
  public final android.widget.TextView primaryPin;
  public final android.widget.TextView primaryPinConfirm;
  public final android.widget.TextView textCardNumberError;
  public final android.widget.TextView textCvvError;
  public final android.widget.TextView textSsnError;
  public final android.widget.TextView textView5;
  public final android.widget.TextView textView9;
  public final com.aldania.baseuilib.extension.FormatEditTextWithClear editActiveCardCardNumber;
  public final com.aldania.baseuilib.extension.FormatEditTextWithClear editActiveCardConfirmPin;
  public final com.aldania.baseuilib.extension.FormatEditTextWithClear editActiveCardCreatePin;
  public final com.aldania.baseuilib.extension.FormatEditTextWithClear editActiveCardCvv;
  public final com.aldania.baseuilib.extension.FormatEditTextWithClear editActiveCardExpiration;
  public final com.aldania.baseuilib.extension.FormatEditTextWithClear editActiveCardSsn;
  public final android.widget.TextView textActiveCardCardNumber;
  public final android.widget.TextView textActiveCardCreatePinError;
  public final android.widget.TextView textActiveExpirationTitle;

  @Bindable
  protected Theme theme;

  @Bindable
  protected ActivateCardFragment mFragment;

  protected FragmentActivateCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.aldania.baseuilib.extension.themeButton.ThemeButton buttonActiveCardProceed,
      com.aldania.baseuilib.extension.FormatEditTextWithClear cardNumberEdit,
      com.aldania.baseuilib.extension.FormatEditTextWithClear confirmPinEdit,
      com.aldania.baseuilib.extension.FormatEditTextWithClear createPinEdit,
      com.aldania.baseuilib.extension.FormatEditTextWithClear cvvEdit,
      com.aldania.baseuilib.extension.FormatEditTextWithClear expirationEdit,
      com.aldania.baseuilib.extension.FormatEditTextWithClear ssnEdit,
      android.widget.TextView titleText,
      android.widget.LinearLayout p2pPrimary,
      android.widget.TextView p2pPrimaryLayout,
      android.widget.TextView primaryCardNumber,
      android.widget.TextView primaryCvv,
      android.widget.TextView ssnLabel,
      android.widget.TextView primaryExpiration,
      android.widget.TextView primaryPin,
      android.widget.TextView primaryPinConfirm,
      android.widget.TextView textCardNumberError,
      android.widget.TextView textCvvError,
      android.widget.TextView textSsnError,
      android.widget.TextView textView5,
      android.widget.TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonActiveCardProceed = buttonActiveCardProceed;
    this.cardNumberEdit = cardNumberEdit;
    this.confirmPinEdit = confirmPinEdit;
    this.createPinEdit = createPinEdit;
    this.cvvEdit = cvvEdit;
    this.expirationEdit = expirationEdit;
    this.ssnEdit = ssnEdit;
    this.titleText = titleText;
    this.p2pPrimary = p2pPrimary;
    this.p2pPrimaryLayout = p2pPrimaryLayout;
    this.primaryCardNumber = primaryCardNumber;
    this.primaryCvv = primaryCvv;
    this.ssnLabel = ssnLabel;
    this.primaryExpiration = primaryExpiration;
    this.primaryPin = primaryPin;
    this.primaryPinConfirm = primaryPinConfirm;
    this.textCardNumberError = textCardNumberError;
    this.textCvvError = textCvvError;
    this.textSsnError = textSsnError;
    this.textView5 = textView5;
    this.textView9 = textView9;
    this.editActiveCardCardNumber = cardNumberEdit;
    this.editActiveCardConfirmPin = confirmPinEdit;
    this.editActiveCardCreatePin = createPinEdit;
    this.editActiveCardCvv = cvvEdit;
    this.editActiveCardExpiration = expirationEdit;
    this.editActiveCardSsn = ssnEdit;
    this.textActiveCardCardNumber = primaryCardNumber;
    this.textActiveCardCreatePinError = _root.findViewById(R.id.text_active_card_create_pin_error);
    this.textActiveExpirationTitle = primaryExpiration;
  }

  public Theme getTheme() {
    return theme;
  }

  public abstract void setTheme(Theme theme);

  public ActivateCardFragment getFragment() {
    return mFragment;
  }

  public abstract void setFragment(ActivateCardFragment fragment);

  public static FragmentActivateCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentActivateCardBinding>inflateInternal(inflater, R.layout.fragment_activate_card, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentActivateCardBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentActivateCardBinding>inflateInternal(inflater, R.layout.fragment_activate_card, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentActivateCardBinding bind(View view) {
    return (FragmentActivateCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_activate_card);
  }
}
