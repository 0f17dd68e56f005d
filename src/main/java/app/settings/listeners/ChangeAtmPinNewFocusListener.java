/*
 * Tints and validates the new-PIN input field of the change-ATM-PIN screen as it gains or loses
 * focus. When the field gains focus while empty, it applies the focus color and clears the field's
 * bottom label. When the field loses focus, it reruns the field's own check method and tints the
 * field by focus state and by whether that check failed. Every read of the fragment's binding goes
 * through a null check that throws an uninitialized-property exception, so this listener must only
 * fire while the fragment's view binding is set.
 */
package app.settings.listeners;

import android.text.TextUtils;
import android.view.View;

import com.aldania.baseuilib.extension.ChangeATMPINInputField;
import com.aldania.baseuilib.extension.TextInputField;
import com.aldania.core.databinding.FragmentChangeAtmPinBinding;
import com.aldania.core.features.settings.ChangeATMPINFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeAtmPinNewFocusListener implements View.OnFocusChangeListener {
    /**
     * Fragment whose binding, tint helper and color pickers every focus change works through; set
     * once in the constructor.
     */
    public final ChangeATMPINFragment fragment;

    public ChangeAtmPinNewFocusListener(ChangeATMPINFragment changeATMPINFragment) {
        this.fragment = changeATMPINFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ChangeATMPINFragment changeATMPINFragment = this.fragment;
        // When focus is gained, only an empty field is retinted and has its label cleared. Text
        // already typed keeps whatever tint and label the last check left on it, because the
        // focus-lost branch below does not run either.
        if (hasFocus) {
            FragmentChangeAtmPinBinding fragmentChangeAtmPinBinding = changeATMPINFragment.binding;
            if (fragmentChangeAtmPinBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentChangeAtmPinBinding");
                throw null;
            }
            ChangeATMPINInputField changeATMPINInputField = fragmentChangeAtmPinBinding.cpiNew;
            Intrinsics.checkNotNullExpressionValue(changeATMPINInputField, "fragmentChangeAtmPinBinding.cpiNew");
            if (TextUtils.isEmpty(changeATMPINInputField.getInputText())) {
                FragmentChangeAtmPinBinding fragmentChangeAtmPinBinding2 = changeATMPINFragment.binding;
                if (fragmentChangeAtmPinBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentChangeAtmPinBinding");
                    throw null;
                }
                ChangeATMPINInputField changeATMPINInputField2 = fragmentChangeAtmPinBinding2.cpiNew;
                Intrinsics.checkNotNullExpressionValue(changeATMPINInputField2, "fragmentChangeAtmPinBinding.cpiNew");
                // pickFocusColor receives hasFocus, which is always true on this path.
                changeATMPINFragment.tintEditText(changeATMPINInputField2, changeATMPINFragment.pickFocusColor(hasFocus));
                FragmentChangeAtmPinBinding fragmentChangeAtmPinBinding3 = changeATMPINFragment.binding;
                if (fragmentChangeAtmPinBinding3 != null) {
                    // Clearing the bottom label drops any message from an earlier check while the
                    // user types. The return keeps control from reaching the focus-lost branch.
                    fragmentChangeAtmPinBinding3.cpiNew.setBottomLabel("");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentChangeAtmPinBinding");
                    throw null;
                }
            }
        }
        // When focus is lost, the check runs whether or not the field holds any text.
        if (!hasFocus) {
            FragmentChangeAtmPinBinding fragmentChangeAtmPinBinding4 = changeATMPINFragment.binding;
            if (fragmentChangeAtmPinBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentChangeAtmPinBinding");
                throw null;
            }
            // applyCheck is given the field's own check method, so the validation rules live in
            // the field rather than in this listener.
            fragmentChangeAtmPinBinding4.cpiNew.applyCheck(fragmentChangeAtmPinBinding4.cpiNew.getCheckMethod());
            FragmentChangeAtmPinBinding fragmentChangeAtmPinBinding5 = changeATMPINFragment.binding;
            if (fragmentChangeAtmPinBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentChangeAtmPinBinding");
                throw null;
            }
            ChangeATMPINInputField changeATMPINInputField3 = fragmentChangeAtmPinBinding5.cpiNew;
            Intrinsics.checkNotNullExpressionValue(changeATMPINInputField3, "fragmentChangeAtmPinBinding.cpiNew");
            FragmentChangeAtmPinBinding fragmentChangeAtmPinBinding6 = changeATMPINFragment.binding;
            if (fragmentChangeAtmPinBinding6 != null) {
                // The check method is invoked a second time and its Boolean result is inverted.
                // pickTintColor therefore gets hasFocus false and a flag that is true when the
                // input fails the check.
                changeATMPINFragment.tintEditText(changeATMPINInputField3, changeATMPINFragment.pickTintColor(hasFocus, !((Boolean) fragmentChangeAtmPinBinding6.cpiNew.getCheckMethod().invoke()).booleanValue()));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentChangeAtmPinBinding");
                throw null;
            }
        }
    }
}
