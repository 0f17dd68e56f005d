/*
 * Handles a one-shot name-update outcome on the personal info screen. Each emitted value is
 * consumed, so a value that was already consumed yields null and is ignored. The success string id
 * triggers the fragment's update callback and a success message, and any other id shows the
 * generic error dialog.
 */
package app.settings.listeners;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.settings.PersonalInfoFragment;
import com.aldania.core.features.settings.PersonalInfoViewModel;
import app.money.ConsumableValue;
import androidx.lifecycle.Observer;

public final class PersonalInfoNameObserver implements Observer {
    public final PersonalInfoFragment fragment;

    public PersonalInfoNameObserver(PersonalInfoFragment personalInfoFragment) {
        this.fragment = personalInfoFragment;
    }

    @Override
    public final void onChanged(Object value) {
        PersonalInfoFragment personalInfoFragment = this.fragment;
        ConsumableValue consumableValue = (ConsumableValue) value;
        Integer num = (Integer) consumableValue.consume();
        if (num != null) {
            // The payload is compared as a string resource id. Any other id is treated as a
            // failure, whatever string it names.
            if (R.string.personal_info_user_name_update_success == num.intValue()) {
                personalInfoFragment.onUserNameUpdated.invoke();
                String string = personalInfoFragment.getString(R.string.personal_info_user_name_update_success);
                personalInfoFragment.showSuccessMessage(string);
                return;
            }
            PersonalInfoViewModel viewModel = personalInfoFragment.getViewModel();
            String errorMessage = personalInfoFragment.getString(R.string.generic_error_msg);
            personalInfoFragment.displayError(null, null, errorMessage, null, null, null, null, null);
        }
    }
}
