/*
 * Receives the address picked on the address-suggestion screen as a fragment result and copies it
 * into the update-address form. The bundle carries the chosen AddressData and a select flag. The
 * five fields are overwritten only when the flag is true and the data is present. For this request
 * key, the handler then focuses the first field, recomputes whether saving is allowed and clears
 * the fragment's isAddressVerified flag. As a result, the flag holds true only while this one
 * result is being handled.
 */
package app.address;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.aldania.core.databinding.FragmentUpdateAddressBinding;
import com.aldania.core.features.standalone.UpdateAddressFragment;
import com.aldania.networkcorelib.connections.contactverification.data.VerifyAddressResponse;

import java.io.Serializable;
import java.util.Objects;

public final class AddressSelectionResultListener implements FragmentResultListener {

    public final UpdateAddressFragment fragment;

    public AddressSelectionResultListener(UpdateAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        UpdateAddressFragment fragment = this.fragment;

        // Results under any other request key are ignored.
        if(Objects.equals("request_key_for_personal_qalist", requestKey)) {
            Serializable serializable = bundle.getSerializable("extra_personal_info_qas_select_item_data");
            // A missing value, or one of another type, leaves verifiedAddress null, which skips
            // every field copy below.
            fragment.verifiedAddress = serializable instanceof VerifyAddressResponse.AddressData
                    ? (VerifyAddressResponse.AddressData) serializable : null;
            // Defaults to false when the key is absent, so no fields are filled and no dialog is
            // shown.
            fragment.isAddressVerified = bundle.getBoolean("extra_personal_info_qas_select", false);

            boolean isAddressVerified = fragment.isAddressVerified;
            if(isAddressVerified) {
                FragmentUpdateAddressBinding waitbutton;
                // Fill the address fields with the selected verified address
                VerifyAddressResponse.AddressData verifyAddressData;

                if (fragment.verifiedAddress != null) {
                    waitbutton = fragment.fragmentUpdateAddressBinding;
                    verifyAddressData = fragment.verifiedAddress;
                    waitbutton.addressInput.setText(verifyAddressData.getAddressLineOne());
                }

                if (fragment.verifiedAddress != null) {
                    waitbutton = fragment.fragmentUpdateAddressBinding;
                    verifyAddressData = fragment.verifiedAddress;
                    // The fields are filled by what the code does, not by their names: cityInput
                    // takes address line two and addressLine1Edit takes the city.
                    waitbutton.cityInput.setText(verifyAddressData.getAddressLineTwo());
                }

                if (fragment.verifiedAddress != null) {
                    waitbutton = fragment.fragmentUpdateAddressBinding;
                    verifyAddressData = fragment.verifiedAddress;
                    waitbutton.addressLine1Edit.setText(verifyAddressData.getCity());
                }

                if (fragment.verifiedAddress != null) {
                    waitbutton = fragment.fragmentUpdateAddressBinding;
                    verifyAddressData = fragment.verifiedAddress;
                    waitbutton.stateEdit.setText(verifyAddressData.getState());
                }

                if (fragment.verifiedAddress != null) {
                    waitbutton = fragment.fragmentUpdateAddressBinding;
                    verifyAddressData = fragment.verifiedAddress;
                    waitbutton.zipEdit.setText(verifyAddressData.getZipCode());
                }

                waitbutton = fragment.fragmentUpdateAddressBinding;
                // Checks the button state after the fields were filled but before the
                // recomputation below. The authentication dialog opens only if the button is
                // enabled at that point.
                if (waitbutton.saveButton.isEnabled()) {
                    fragment.showAuthenticationDialog();
                }
            }

            FragmentUpdateAddressBinding binding = fragment.fragmentUpdateAddressBinding;

            binding.addressInput.requestFocus();

            // Saving needs both a valid form and a change from the stored address. This runs even
            // when no fields were filled.
            boolean isEnable = fragment.validateForm() && fragment.hasAddressChanged();

            binding.saveButton.setEnabled(isEnable);
            fragment.isAddressVerified = false;
        }
    }
}
