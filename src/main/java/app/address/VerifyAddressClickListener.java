/*
 * Click handler that gathers the five address inputs of the update-address form into a
 * VerifyAddressRequest and passes it to startVerifyAddress with the fragment's view model. The
 * request takes addressInput, cityInput, addressLine1Edit, stateEdit and zipEdit, in that order,
 * as address line one, address line two, city, state and zip code.
 */
package app.address;

import android.view.View;

import com.aldania.core.databinding.FragmentUpdateAddressBinding;
import com.aldania.core.domains.base.NetworkCallViewModel;
import com.aldania.core.domains.base.ProgressType;
import com.aldania.core.features.standalone.UpdateAddressFragment;
import com.aldania.core.features.standalone.UpdateAddressViewModel;
import com.aldania.core.features.standalone.UpdateAddressViewModelStartVerifyAddressKt;
import com.aldania.networkcorelib.connections.contactverification.data.VerifyAddressRequest;

public final class VerifyAddressClickListener implements View.OnClickListener {

    public final UpdateAddressFragment fragment;

    /**
     * @param fragment - the address form fragment
     */
    public VerifyAddressClickListener(UpdateAddressFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Sends the entered address for verification.
     * @param view - view
     */
    @Override
    public final void onClick(View view) {
        UpdateAddressFragment fragment = this.fragment;
        String zipCode, state, city, addressLineTwo, addressLineOne;

        // Set before the request starts and never reset in this handler.
        fragment.isFormDirty = true;

        UpdateAddressViewModel updateAddressViewModel = fragment.getViewModel();
        FragmentUpdateAddressBinding binding = fragment.fragmentUpdateAddressBinding;

        // Build the verification request from the current field values
        addressLineOne = binding.addressInput.getText().toString();

        // Each value is a snapshot taken at click time, so later edits do not change the request
        // built here.
        binding = fragment.fragmentUpdateAddressBinding;
        addressLineTwo = binding.cityInput.getText().toString();

        binding = fragment.fragmentUpdateAddressBinding;
        city = String.valueOf(binding.addressLine1Edit.getText());

        binding = fragment.fragmentUpdateAddressBinding;
        state = String.valueOf(binding.stateEdit.getText());

        binding = fragment.fragmentUpdateAddressBinding;
        zipCode = String.valueOf(binding.zipEdit.getText());

        VerifyAddressRequest currentAddrInfo = new VerifyAddressRequest(addressLineOne, addressLineTwo, city, state, zipCode);
        UpdateAddressViewModelStartVerifyAddressKt.startVerifyAddress(updateAddressViewModel, currentAddrInfo);
    }
}
