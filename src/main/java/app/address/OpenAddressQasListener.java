package app.address;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.core.features.standalone.PersonalInfoAddressQASFragment;
import com.aldania.networkcorelib.connections.contactverification.data.VerifyAddressResponse;

import java.util.ArrayList;

public final class OpenAddressQasListener implements View.OnClickListener {

    public final PersonalInfoAddressQASFragment fragment;

    public OpenAddressQasListener(PersonalInfoAddressQASFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PersonalInfoAddressQASFragment fragment = this.fragment;

        FragmentManager fragmentManager = fragment.getParentFragmentManager();
        Bundle bundle = new Bundle();

        // returns the selected address to the calling fragment
        ArrayList<VerifyAddressResponse.AddressData> addressList = fragment.addressList;
        // checkedPosition is an adapter position: row 0 is the message, so the first address is
        // row 1. A null list still sends the select flag as true with a null item.
        bundle.putSerializable("extra_personal_info_qas_select_item_data",
                addressList == null ? null : addressList.get(fragment.checkedPosition - 1));
        bundle.putBoolean("extra_personal_info_qas_select", true);

        // The key and extra names must match what AddressSelectionResultListener reads.
        fragmentManager.setFragmentResult("request_key_for_personal_qalist", bundle);

        NavHostFragment.findNavController(fragment).navigateUp();
    }

}
