/*
 * Colors the mobile field's verification-result text from the theme held by the fragment's
 * binding. A true result uses the theme's success color, and a false one uses its error color. The
 * text keeps its old color when the consumed value is null or when any of the theme, global style,
 * color set or color string is missing. The binding itself must be set, or Kotlin's
 * uninitialized-property exception is thrown naming it.
 */
package app.settings.listeners;

import com.aldania.core.databinding.FragmentPersonalInfoBinding;
import com.aldania.core.features.settings.PersonalInfoFragment;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;

import app.money.ConsumableValue;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalInfoMobileColorObserver implements Observer {
    public final PersonalInfoFragment fragment;

    public PersonalInfoMobileColorObserver(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onChanged(Object obj) {
        PersonalInfoFragment fragment = this.fragment;
        ConsumableValue consumableValue = (ConsumableValue) obj;
        // The wrapper is assumed non-null. A null consumed value changes nothing.
        Boolean verified = (Boolean) consumableValue.consume();
        if (verified != null) {
            if (verified.booleanValue()) {
                FragmentPersonalInfoBinding fragmentPersonalInfoBinding = fragment.fragmentPersonalInfoBinding;
                String bindingName = "fragmentPersonalInfoBinding";
                ThemeGlobal global = null;
                if (fragmentPersonalInfoBinding != null) {
                    // A binding without a theme leaves global null, and the color step is skipped.
                    Theme theme = fragmentPersonalInfoBinding.mTheme;
                    if (theme != null) {
                        global = theme.getGlobalStyle();
                    }
                    if (global != null) {
                        Colors color = global.getColor();
                        // The color string goes to the field exactly as the theme provides it.
                        String successColor = color == null ? null : color.getSuccess();
                        if (successColor != null) {
                            // The binding is read from the fragment again before it is applied.
                            // This read fails the same way as the first one when the binding is
                            // null.
                            FragmentPersonalInfoBinding currentBinding = fragment.fragmentPersonalInfoBinding;
                            if (currentBinding != null) {
                                currentBinding.edtMobile.setVerifyResultTextColor(successColor);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                throw null;
                            }
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                    throw null;
                }
            } else {
                // This branch mirrors the success branch, differing only in taking the theme's
                // error color.
                FragmentPersonalInfoBinding fragmentPersonalInfoBinding = fragment.fragmentPersonalInfoBinding;
                String bindingName = "fragmentPersonalInfoBinding";
                ThemeGlobal global = null;
                if (fragmentPersonalInfoBinding != null) {
                    Theme theme = fragmentPersonalInfoBinding.mTheme;
                    if (theme != null) {
                        global = theme.getGlobalStyle();
                    }
                    if (global != null) {
                        Colors color = global.getColor();
                        // When the theme has no error color, the text keeps whatever color it had
                        // before.
                        String errorColor = color == null ? null : color.getError();
                        if (errorColor != null) {
                            FragmentPersonalInfoBinding currentBinding = fragment.fragmentPersonalInfoBinding;
                            if (currentBinding != null) {
                                currentBinding.edtMobile.setVerifyResultTextColor(errorColor);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                                throw null;
                            }
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                    throw null;
                }
            }
        }
    }
}
