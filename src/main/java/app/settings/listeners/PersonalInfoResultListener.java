/*
 * Takes the address chosen on the address list screen back into the personal info screen. For the
 * matching request key, it stores the selected address data on the view model, records whether an
 * address was selected, and stops the view model from observing addresses. When an address was
 * selected, it also tells the fragment to act on it.
 */
package app.settings.listeners;

import android.os.Bundle;

import com.aldania.core.features.settings.PersonalInfoFragment;
import com.aldania.core.features.settings.PersonalInfoViewModel;
import com.aldania.networkcorelib.connections.contactverification.data.VerifyAddressResponse;
import androidx.fragment.app.FragmentResultListener;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class PersonalInfoResultListener implements FragmentResultListener {
    public final PersonalInfoFragment fragment;

    public PersonalInfoResultListener(PersonalInfoFragment personalInfoFragment) {
        this.fragment = personalInfoFragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        PersonalInfoFragment personalInfoFragment = this.fragment;
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        if (Intrinsics.areEqual("request_key_for_personal_qalist", requestKey)) {
            PersonalInfoViewModel viewModel = personalInfoFragment.getViewModel();
            Serializable serializable = bundle.getSerializable("extra_personal_info_qas_select_item_data");
            // A missing value, or one of another type, is stored as null and replaces any earlier
            // verified address.
            viewModel.verifiedAddress = serializable instanceof VerifyAddressResponse.AddressData ? (VerifyAddressResponse.AddressData) serializable : null;
            personalInfoFragment.addressSelected = bundle.getBoolean("extra_personal_info_qas_select", false);
            personalInfoFragment.getViewModel().isObservingAddresses = false;
            // The selected flag defaults to false, so a bundle without it leaves onAddressSelected
            // uncalled, though the address field and observing flag above are still updated.
            if (personalInfoFragment.addressSelected) {
                personalInfoFragment.onAddressSelected();
            }
        }
    }
}
