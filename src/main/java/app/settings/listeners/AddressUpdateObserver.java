/*
 * Reacts to a one-shot address-update result. A consumed code of 0 shows the success message and
 * dismisses the progress dialog, and any non-null code refetches feature eligibility and calls the
 * fragment's onAddressUpdated callback.
 */
package app.settings.listeners;

import androidx.lifecycle.Observer;

import app.money.ConsumableValue;

import com.aldania.amazon.flex.R;
import com.aldania.core.domains.FeatureManagementDomainKt;
import com.aldania.core.features.settings.PersonalInfoFragment;

public final class AddressUpdateObserver implements Observer<ConsumableValue<? extends Integer>> {
    public final PersonalInfoFragment fragment;

    public AddressUpdateObserver(PersonalInfoFragment personalInfoFragment) {
        this.fragment = personalInfoFragment;
    }

    @Override
    public final void onChanged(ConsumableValue<? extends Integer> consumableValue) {
        PersonalInfoFragment personalInfoFragment = this.fragment;
        Integer num = (Integer) consumableValue.consume();
        // A null from consume() does nothing at all. A nonzero code still triggers the refetch and
        // the callback, but shows no message and does not dismiss the progress dialog here.
        if (num != null) {
            if (num.intValue() == 0) {
                String string = personalInfoFragment.getString(R.string.personal_info_address_update_success);
                personalInfoFragment.showSuccessMessage(string);
                personalInfoFragment.dismissProgressDialog();
            }
            FeatureManagementDomainKt.getFeatureEligibilityViewModel(personalInfoFragment).getGetEligibility().refetch();
            personalInfoFragment.onAddressUpdated.invoke();
        }
    }
}
