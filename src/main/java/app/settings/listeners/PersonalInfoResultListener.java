package app.settings.listeners;

import android.os.Bundle;

import com.aldania.core.features.settings.PersonalInfoFragment;
import com.aldania.core.features.settings.PersonalInfoViewModel;
import com.aldania.networkcorelib.connections.contactverification.data.VerifyAddressResponse;
import c.q.c.b0;
import i.b0.c.l_2;

import java.io.Serializable;

/**
 * Takes the address selection result and hands it to the personal info screen.
 */
public final class PersonalInfoResultListener implements b0 {
    public final PersonalInfoFragment fragment;

    public PersonalInfoResultListener(PersonalInfoFragment personalInfoFragment) {
        this.fragment = personalInfoFragment;
    }

    @Override // c.q.c.b0
    public final void a(String requestKey, Bundle bundle) {
        PersonalInfoFragment personalInfoFragment = this.fragment;
        int value = PersonalInfoFragment.DEFAULT_VALUE;
        l_2.f(personalInfoFragment, "this$0");
        l_2.f(requestKey, "requestKey");
        l_2.f(bundle, "bundle");
        // Results under any other request key are ignored.
        if (l_2.b("request_key_for_personal_qalist", requestKey)) {
            PersonalInfoViewModel viewModel = personalInfoFragment.getViewModel();
            Serializable serializable = bundle.getSerializable("extra_personal_info_qas_select_item_data");
            // A missing value, or one of another type, sets the stored address to null rather than
            // throwing.
            viewModel.verifiedAddress = serializable instanceof VerifyAddressResponse.AddressData ? (VerifyAddressResponse.AddressData) serializable : null;
            // Defaults to false, so a bundle without the flag counts as no selection.
            personalInfoFragment.addressSelected = bundle.getBoolean("extra_personal_info_qas_select", false);
            // Address observing is switched off on every matching result, whether or not an
            // address was selected.
            personalInfoFragment.getViewModel().isObservingAddresses = false;
            if (personalInfoFragment.addressSelected) {
                personalInfoFragment.onAddressSelected();
            }
        }
    }
}
