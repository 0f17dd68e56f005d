/*
 * Handles focus changes on the rule name field. When the field gains focus, its label is made
 * visible and the method returns. When the field loses focus, the name is read from the view
 * model, and a localized error is set on the field if that name is null or blank. The binding is
 * read from the fragment on each call, and a missing binding throws.
 */
package app.autopay.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.GEditTextField;
import com.aldania.core.databinding.FragmentAutoPayAddHowLongBinding;
import com.aldania.core.features.autopay.AutoPayAddHowLongFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link View.OnFocusChangeListener} for the payment rule name field of an
 * {@link AutoPayAddHowLongFragment}: shows the field label on focus and an error when
 * focus is lost with a blank name.
 */
public final class HowLongFocusListener
    implements View.OnFocusChangeListener {
  public final AutoPayAddHowLongFragment fragment;

  @Override public final void onFocusChange(View view, boolean hasFocus) {
    AutoPayAddHowLongFragment autoPayAddHowLongFragment = this.fragment;
    // Starts true so that a null name counts as blank; only a name with a non-whitespace character
    // clears it.
    boolean isBlank = true;
    if (hasFocus) {
      FragmentAutoPayAddHowLongBinding fragmentAutoPayAddHowLongBinding =
          autoPayAddHowLongFragment.fragmentAutoPayAddHowLongBinding;
      if (fragmentAutoPayAddHowLongBinding != null) {
        ((AppCompatTextView) fragmentAutoPayAddHowLongBinding.nameField.getLabel()).setVisibility(View.VISIBLE);
        // Returning here skips the blank check, so the error can only appear when focus leaves the
        // field.
        return;
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("fragmentAutoPayAddHowLongBinding");
        throw null;
      }
    }
    // The name comes from the view model's LiveData, not straight from the field's text.
    CharSequence ruleName = autoPayAddHowLongFragment.viewModel.userName.getValue();
    // For example "   " is blank and leaves the flag true, while " a " sets it to false.
    if (!(ruleName == null || kotlin.text.StringsKt.isBlank(ruleName))) {
      isBlank = false;
    }
    if (isBlank) {
      FragmentAutoPayAddHowLongBinding fragmentAutoPayAddHowLongBinding2 =
          autoPayAddHowLongFragment.fragmentAutoPayAddHowLongBinding;
      if (fragmentAutoPayAddHowLongBinding2 != null) {
        GEditTextField gEditTextField = fragmentAutoPayAddHowLongBinding2.nameField;
        Intrinsics.checkNotNullExpressionValue(gEditTextField, "fragmentAutoPayAddHowLongBinding.paymentRuleName");
        String string =
            autoPayAddHowLongFragment.getString(R.string.auto_pay_rule_error_please_provide_name);
        // When the name is valid on losing focus, this listener leaves any existing error on the
        // field untouched.
        gEditTextField.setError(string, true);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("fragmentAutoPayAddHowLongBinding");
        throw null;
      }
    }
  }

  public HowLongFocusListener(AutoPayAddHowLongFragment autoPayAddHowLongFragment) {
    this.fragment = autoPayAddHowLongFragment;
  }
}
