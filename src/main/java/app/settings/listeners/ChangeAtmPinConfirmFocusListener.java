/*
 * Recolors the confirm-PIN input whenever its focus changes, using the color the fragment picks
 * for the focus state. Losing focus validates the confirm PIN. Gaining focus clears the field's
 * bottom label. The fragment's binding must already be set, or Kotlin's uninitialized-property
 * exception is thrown naming the binding.
 */
package app.settings.listeners;

import android.view.View;

import com.aldania.baseuilib.extension.ChangeATMPINInputField;
import com.aldania.core.databinding.FragmentChangeAtmPinBinding;
import com.aldania.core.features.settings.ChangeATMPINFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeAtmPinConfirmFocusListener implements View.OnFocusChangeListener {
    public final ChangeATMPINFragment fragment;

    public ChangeAtmPinConfirmFocusListener(ChangeATMPINFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onFocusChange(View v, boolean hasFocus) {
        ChangeATMPINFragment fragment = this.fragment;
        FragmentChangeAtmPinBinding fragmentChangeAtmPinBinding = fragment.binding;
        String str = "fragmentChangeAtmPinBinding";
        if (fragmentChangeAtmPinBinding != null) {
            ChangeATMPINInputField changeATMPINInputField = fragmentChangeAtmPinBinding.cpiConfirmNew;
            Intrinsics.checkNotNullExpressionValue(changeATMPINInputField, "fragmentChangeAtmPinBinding.cpiConfirmNew");
            fragment.tintEditText(changeATMPINInputField, fragment.pickFocusColor(hasFocus));
            // Validation runs only when focus leaves, so the user is not shown a message while
            // still typing.
            if (!hasFocus) {
                fragment.validateConfirmPin();
                return;
            }
            // The binding is read again from the fragment rather than reused. A null here fails
            // the same way as at the start.
            FragmentChangeAtmPinBinding currentBinding = fragment.binding;
            if (currentBinding != null) {
                currentBinding.cpiConfirmNew.setBottomLabel("");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
    }
}
