/*
 * Observes a consumable boolean on the personal info screen and colors the email field's
 * verify-result text from it: true uses the theme's success color and false its error color. Each
 * path walks from the binding's theme to its global style and color set. If any step, or the
 * chosen color string, is null, it returns without changing anything. A missing binding throws
 * instead, because the fragment's binding must be assigned before this observer fires.
 */
package app.settings.listeners;

import com.aldania.core.databinding.FragmentPersonalInfoBinding;
import com.aldania.core.features.settings.PersonalInfoFragment;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;

import app.money.ConsumableValue;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalInfoEmailColorObserver implements androidx.lifecycle.Observer {

	public final PersonalInfoFragment fragment;

	public PersonalInfoEmailColorObserver(PersonalInfoFragment personalInfoFragment) {
		this.fragment = personalInfoFragment;
	}

	@Override
	public final void onChanged(Object obj) {
		PersonalInfoFragment personalInfoFragment = this.fragment;
		ConsumableValue consumableValue = (ConsumableValue) obj;
		Boolean bool = (Boolean) consumableValue.consume();
		// A null from consume() leaves the email color as it is.
		if (bool == null) {
			return;
		}
		if (bool) {
			FragmentPersonalInfoBinding fragmentPersonalInfoBinding =
					personalInfoFragment.fragmentPersonalInfoBinding;
			// Throws UninitializedPropertyAccessException when the binding has not been assigned
			// yet, before any theme lookup happens.
			if (fragmentPersonalInfoBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("fragmentPersonalInfoBinding");
				throw null;
			}
			Theme theme = fragmentPersonalInfoBinding.mTheme;
			if (theme == null) {
				return;
			}
			ThemeGlobal globalStyle = theme.getGlobalStyle();
			if (globalStyle == null) {
				return;
			}
			Colors colors = globalStyle.getColor();
			if (colors == null) {
				return;
			}
			String successColor = colors.getSuccess();
			if (successColor == null) {
				return;
			}
			// The binding field is read a second time before the color is applied, so the same
			// uninitialized check runs again.
			FragmentPersonalInfoBinding successBinding =
					personalInfoFragment.fragmentPersonalInfoBinding;
			if (successBinding != null) {
				(successBinding).edtEmail.setVerifyResultTextColor(successColor);
				return;
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("fragmentPersonalInfoBinding");
				throw null;
			}
		}
		// Only false reaches this point, because the true branch always returns or throws.
		FragmentPersonalInfoBinding fragmentPersonalInfoBinding =
				personalInfoFragment.fragmentPersonalInfoBinding;
		if (fragmentPersonalInfoBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("fragmentPersonalInfoBinding");
			throw null;
		}
		Theme theme = fragmentPersonalInfoBinding.mTheme;
		if (theme == null) {
			return;
		}
		ThemeGlobal globalStyle = theme.getGlobalStyle();
		if (globalStyle == null) {
			return;
		}
		Colors colors = globalStyle.getColor();
		if (colors == null) {
			return;
		}
		String errorColor = colors.getError();
		if (errorColor == null) {
			return;
		}
		FragmentPersonalInfoBinding errorBinding =
				personalInfoFragment.fragmentPersonalInfoBinding;
		if (errorBinding != null) {
			(errorBinding).edtEmail.setVerifyResultTextColor(errorColor);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("fragmentPersonalInfoBinding");
			throw null;
		}
	}
}
