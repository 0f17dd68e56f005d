/*
 * Calls the fragment's handleResult once for each non-null integer consumed from the event. The
 * integer's value is not otherwise used.
 */
package app.settings.listeners;

import com.aldania.core.features.settings.PersonalInfoFragment;

import app.money.ConsumableValue;
import androidx.lifecycle.Observer;

public final class PersonalInfoObserver implements Observer {
    public final PersonalInfoFragment fragment;

    public PersonalInfoObserver(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onChanged(Object obj) {
        PersonalInfoFragment fragment = this.fragment;
        Integer value;
        ConsumableValue consumableValue = (ConsumableValue) obj;
        // The wrapper is assumed non-null. When consume() returns null, handleResult is not
        // called.
        value = (Integer) consumableValue.consume();
        if (value != null) {
            value.intValue();
            fragment.handleResult();
        }
    }
}
