/*
 * Observes a consumable verify result on the personal info screen. False runs the fragment's
 * failure handling and then scrolls through a posted runnable. True clears hasVerifyError, and
 * null does nothing.
 */
package app.settings.listeners;

import com.aldania.core.databinding.FragmentPersonalInfoBinding;
import com.aldania.core.features.settings.PersonalInfoFragment;

import app.money.ConsumableValue;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalInfoResultObserver implements androidx.lifecycle.Observer {

	public final PersonalInfoFragment fragment;

	public PersonalInfoResultObserver(PersonalInfoFragment personalInfoFragment) {
		this.fragment = personalInfoFragment;
	}

	@Override
	public final void onChanged(Object obj) {
		PersonalInfoFragment personalInfoFragment = this.fragment;
		ConsumableValue consumableValue = (ConsumableValue) obj;
		Boolean bool = (Boolean) consumableValue.consume();
		if (bool == null) {
			return;
		}
		if (!bool) {
			// onVerifyFailed runs first. The scroll is posted to the scroll view's message queue,
			// so it runs on a later UI pass rather than inside this callback.
			personalInfoFragment.onVerifyFailed();
			FragmentPersonalInfoBinding fragmentPersonalInfoBinding =
					personalInfoFragment.fragmentPersonalInfoBinding;
			if (fragmentPersonalInfoBinding != null) {
				fragmentPersonalInfoBinding.scrollView.post(
						new PersonalInfoScrollRunnable(personalInfoFragment));
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("fragmentPersonalInfoBinding");
				throw null;
			}
		} else {
			personalInfoFragment.hasVerifyError = false;
		}
	}
}
