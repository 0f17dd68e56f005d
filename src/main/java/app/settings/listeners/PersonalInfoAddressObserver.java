/*
 * Opens the address-suggestion destination from the personal-info screen when its LiveData
 * delivers a list of addresses. The list is read with consume() and passed in a Bundle under the
 * same key that the card-not-received verify flow uses for its suggestion list.
 */
package app.settings.listeners;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.settings.PersonalInfoFragment;
import app.money.ConsumableValue;
import androidx.lifecycle.Observer;

import java.util.ArrayList;

public final class PersonalInfoAddressObserver implements Observer {
    public final PersonalInfoFragment fragment;
    public PersonalInfoAddressObserver(PersonalInfoFragment $fragment) {
        fragment = $fragment;
    }

    @Override
    public final void onChanged(Object $it) {
        PersonalInfoFragment this$0 = fragment;
        ConsumableValue it = (ConsumableValue) $it;

        ArrayList dataAddresses = (ArrayList)it.consume();
        // A null from consume() leaves the screen where it is; only a non-null list triggers
        // navigation.
        if (dataAddresses != null) {
            NavController navController = NavHostFragment.findNavController(this$0);
            Bundle bundle = new Bundle();
            bundle.putSerializable("extra_personal_info_qas_list_data", dataAddresses);
            navController.navigate(R.id.action_personal_info_address_qas_selected, bundle, null);
        }
    }
}
