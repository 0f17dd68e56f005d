/*
 * Forwards a one-shot Boolean from the personal-info view model to the fragment's
 * updateAddressState.
 */
package app.settings.listeners;

import androidx.lifecycle.Observer;

import app.money.ConsumableValue;

import com.aldania.core.features.settings.PersonalInfoFragment;

public final class PersonalInfoBooleanObserver implements Observer<ConsumableValue<? extends Boolean>> {
    public final PersonalInfoFragment fragment;

    public PersonalInfoBooleanObserver(PersonalInfoFragment personalInfoFragment) {
        this.fragment = personalInfoFragment;
    }

    @Override
    public final void onChanged(ConsumableValue<? extends Boolean> consumableValue) {
        PersonalInfoFragment personalInfoFragment = this.fragment;
        Boolean bool = (Boolean) consumableValue.consume();
        // A null from consume() is dropped, so updateAddressState only ever receives TRUE or
        // FALSE.
        if (bool != null) {
            personalInfoFragment.updateAddressState(bool);
        }
    }
}
