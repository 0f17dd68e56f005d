/*
 * Validates the card-activation form when a field loses focus, and shows or hides each field's
 * clear icon. The fragment owns the five input fields and their error views. onFocusChange
 * compares the view with the card number, CVV, SSN, create-PIN and confirm-PIN fields in that
 * order, and only the first match is checked. A failed check calls the fragment's showError with
 * that field's error view. Each field is null-checked before it is compared, so the method throws
 * if a field it reaches is still unassigned; it must therefore only fire after the fragment has
 * set its fields.
 */
package app.settings.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.core.AddressValidator;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.FormatEditTextWithClear;
import com.aldania.core.features.settings.ActivateCardFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance can serve every field on the form because it dispatches on the view passed to
 * onFocusChange rather than on a field bound at construction.
 */
public final class ActivateCardFocusListener implements View.OnFocusChangeListener {
    public final ActivateCardFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ActivateCardFragment this$0 = this.fragment;
        // Starts as false so null text hides the icon; for example, gaining focus with null or
        // empty text gives false, and with "42" gives true.
        Boolean valueOf = Boolean.FALSE;
        // Clear-icon handling runs for any FormatEditTextWithClear, even one outside this form,
        // and runs before validation in both focus directions.
        if (view instanceof FormatEditTextWithClear){
            FormatEditTextWithClear editTextWithClear = (FormatEditTextWithClear) view;
            if (hasFocus){
                CharSequence text = editTextWithClear.getText();
                if (text != null){
                    valueOf = Boolean.valueOf(text.length() > 0);
                }
                editTextWithClear.setClearIconVisible(valueOf.booleanValue());
            } else {
                editTextWithClear.setClearIconVisible(false);
            }
        }

        // Validation runs only when focus is lost, so an error appears once the user leaves a
        // field rather than while they type.
        if (!hasFocus){
            FormatEditTextWithClear cardNumberField = this$0.cardNumberEdit;
            if (cardNumberField == null){
                // Kotlin's helper always throws UninitializedPropertyAccessException naming the
                // field, so the throw null after it is never reached and only ends the branch for
                // Java's flow analysis.
                Intrinsics.throwUninitializedPropertyAccessException("cardNumberEdit");
                throw null;
            }
            // Views are compared with equals, so a match needs the exact field instance assigned
            // on the fragment.
            if (Intrinsics.areEqual(view, cardNumberField)){
                // card number
                AppCompatEditText appCompatEditText = this$0.cardNumberEdit;
                if (appCompatEditText == null){
                    Intrinsics.throwUninitializedPropertyAccessException("cardNumberEdit");
                    throw null;
                }
                // String.valueOf turns null text into "null" (4 characters), which still fails
                // this minimum. For example, "4111 1111" (9 characters) is less than 19, so the
                // card-number error is shown.
                if (String.valueOf(appCompatEditText.getText()).length() < 19){
                    // The error TextView is looked up in the fragment's root view on every
                    // failure; requireView throws if the fragment currently has no view.
                    TextView textView = (TextView) this$0.requireView().findViewById(R.id.text_active_card_card_number_error);
                    Intrinsics.checkNotNullExpressionValue(textView, "text_active_card_card_number_error");
                    FormatEditTextWithClear formatEditTextWithClear = this$0.cardNumberEdit;
                    if (formatEditTextWithClear != null){
                        this$0.showError(textView, formatEditTextWithClear);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cardNumberEdit");
                        throw null;
                    }
                }
            } else {
                FormatEditTextWithClear cvvField = this$0.cVVEdit;
                if (cvvField == null){
                    Intrinsics.throwUninitializedPropertyAccessException("cVVEdit");
                    throw null;
                }
                if (Intrinsics.areEqual(view, cvvField)){
                    // cvv
                    AppCompatEditText appCompatEditText = this$0.cVVEdit;
                    if (appCompatEditText == null){
                        Intrinsics.throwUninitializedPropertyAccessException("cVVEdit");
                        throw null;
                    }
                    // Only a minimum is enforced: "12" shows the CVV error, while "123" and "1234"
                    // both pass.
                    if (String.valueOf(appCompatEditText.getText()).length() < 3){
                        TextView textView = (TextView) this$0.requireView().findViewById(R.id.text_active_card_cvv_error);
                        Intrinsics.checkNotNullExpressionValue(textView, "text_active_card_cvv_error");
                        FormatEditTextWithClear formatEditTextWithClear = this$0.cVVEdit;
                        if (formatEditTextWithClear != null){
                            this$0.showError(textView, formatEditTextWithClear);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("cVVEdit");
                            throw null;
                        }
                    }
                } else {
                    FormatEditTextWithClear ssnField = this$0.sSNEdit;
                    if (ssnField == null){
                        Intrinsics.throwUninitializedPropertyAccessException("sSNEdit");
                        throw null;
                    }
                    if (Intrinsics.areEqual(view, ssnField)){
                        // ssn
                        AppCompatEditText appCompatEditText = this$0.sSNEdit;
                        if (appCompatEditText == null){
                            Intrinsics.throwUninitializedPropertyAccessException("sSNEdit");
                            throw null;
                        }
                        // Same minimum-length rule with 4 characters: "123" shows the SSN error
                        // and "1234" passes.
                        if (String.valueOf(appCompatEditText.getText()).length() < 4){
                            TextView textView = (TextView) this$0.requireView().findViewById(R.id.text_active_card_ssn_error);
                            Intrinsics.checkNotNullExpressionValue(textView, "text_active_card_ssn_error");
                            FormatEditTextWithClear formatEditTextWithClear = this$0.sSNEdit;
                            if (formatEditTextWithClear != null){
                                this$0.showError(textView, formatEditTextWithClear);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("sSNEdit");
                                throw null;
                            }
                        }
                    } else {
                        FormatEditTextWithClear createPinField = this$0.createPinEdit;
                        if (createPinField == null){
                            Intrinsics.throwUninitializedPropertyAccessException("createPinEdit");
                            throw null;
                        }
                        if (Intrinsics.areEqual(view, createPinField)){
                            // createPin
                            AppCompatEditText appCompatEditText = this$0.createPinEdit;
                            if (appCompatEditText == null){
                                Intrinsics.throwUninitializedPropertyAccessException("createPinEdit");
                                throw null;
                            }
                            CharSequence pin = appCompatEditText.getText();
                            // The validator returns a pair: the first value says whether the PIN
                            // is acceptable, and the second is a string resource id that is read
                            // only on failure.
                            Pair<Boolean, Integer> validation = AddressValidator.validate(String.valueOf(pin));
                            if (!validation.getFirst().booleanValue()){
                                TextView textView1 = this$0.createPinErrorView;
                                if (textView1 == null){
                                    Intrinsics.throwUninitializedPropertyAccessException("createPinErrorText");
                                    throw null;
                                }
                                // The validator's specific message is written into
                                // createPinErrorView before showError runs, and showError receives
                                // the error view found by id below.
                                textView1.setText(this$0.getResources().getText(validation.getSecond().intValue()));
                                TextView textView = (TextView) this$0.requireView().findViewById(R.id.text_active_card_create_pin_error);
                                Intrinsics.checkNotNullExpressionValue(textView, "text_active_card_create_pin_error");
                                FormatEditTextWithClear formatEditTextWithClear = this$0.createPinEdit;
                                if (formatEditTextWithClear != null){
                                    this$0.showError(textView, formatEditTextWithClear);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("createPinEdit");
                                    throw null;
                                }
                            }
                        } else {
                            FormatEditTextWithClear confirmPinField = this$0.confirmPinEdit;
                            if (confirmPinField == null){
                                Intrinsics.throwUninitializedPropertyAccessException("confirmPinEdit");
                                throw null;
                            }
                            if (Intrinsics.areEqual(view, confirmPinField)){
                                // confirmPin
                                AppCompatEditText confirmPinEdit = this$0.confirmPinEdit;
                                if (confirmPinEdit == null){
                                    Intrinsics.throwUninitializedPropertyAccessException("confirmPinEdit");
                                    throw null;
                                }
                                CharSequence pin = confirmPinEdit.getText();
                                AppCompatEditText createPinEdit = this$0.createPinEdit;
                                if (createPinEdit == null){
                                    Intrinsics.throwUninitializedPropertyAccessException("createPinEdit");
                                    throw null;
                                }
                                // Compares both fields as strings, so two empty fields match and
                                // no error is shown. For example, "1234" against "1243" shows the
                                // confirm-PIN error. Only leaving the confirm field triggers this
                                // check.
                                if (!Intrinsics.areEqual(String.valueOf(pin), String.valueOf(createPinEdit.getText()))){
                                    TextView textView = (TextView) this$0.requireView().findViewById(R.id.text_active_card_confirm_pin_error);
                                    Intrinsics.checkNotNullExpressionValue(textView, "text_active_card_confirm_pin_error");
                                    FormatEditTextWithClear formatEditTextWithClear = this$0.confirmPinEdit;
                                    if (formatEditTextWithClear != null){
                                        this$0.showError(textView, formatEditTextWithClear);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("confirmPinEdit");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public ActivateCardFocusListener(ActivateCardFragment fragment) {
        this.fragment = fragment;
    }
}
