/*
 * Handles the fragment result with key request_key_for_personal_qalist for the card-not-received
 * form, and ignores results under any other key. It stores the returned address and its verified
 * flag on the fragment and clears the pending-request flag. When field index 0 is selected, it
 * also fills the address inputs, focuses the first one and shows the cancel-verify control. For
 * any other index it hides that control.
 */
package app.settings.listeners;

import android.os.Bundle;
import android.widget.EditText;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.FormatEditTextWithClear;
import com.aldania.core.features.settings.CardNotReceivedFragment;
import com.aldania.networkcorelib.connections.contactverification.data.VerifyAddressResponse;

import java.io.Serializable;

import androidx.fragment.app.FragmentResultListener;
import kotlin.jvm.internal.Intrinsics;

public final class CardNotReceivedResultListener implements FragmentResultListener {

    public final CardNotReceivedFragment fragment;

    public CardNotReceivedResultListener(CardNotReceivedFragment cardNotReceivedFragment) {
        this.fragment = cardNotReceivedFragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        CardNotReceivedFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(str, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        if (Intrinsics.areEqual("request_key_for_personal_qalist", str)) {
            Serializable serializable = bundle.getSerializable("extra_personal_info_qas_select_item_data");
            // A missing extra, or one of another type, yields null instead of a
            // ClassCastException, which also clears any address stored earlier.
            VerifyAddressResponse.AddressData verifiedAddress = serializable instanceof VerifyAddressResponse.AddressData ? (VerifyAddressResponse.AddressData) serializable : null;
            fragment.verifiedAddress = verifiedAddress;
            boolean z = bundle.getBoolean("extra_personal_info_qas_select", false);
            fragment.isAddressVerified = z;
            // Cleared before the branch on field index, so both paths leave no request pending.
            fragment.hasPendingRequest = false;
            if (fragment.selectedFieldIndex == 0) {
                // When the flag is true, the authentication dialog is shown. The inputs are filled
                // only if an address was also returned; with the flag true but no address, only
                // the dialog appears.
                if (z) {
                    fragment.showAuthenticationDialog();
                    if (fragment.verifiedAddress != null) {
                        EditText edtAddress = (FormatEditTextWithClear) fragment.requireView().findViewById(R.id.edt_address);
                        VerifyAddressResponse.AddressData addressData = fragment.verifiedAddress;
                        // The field is re-read for each of the five inputs (line one, line two,
                        // city, state, zip code), and checkNotNull throws if it has become null.
                        Intrinsics.checkNotNull(addressData);
                        edtAddress.setText(addressData.getAddressLineOne());
                        EditText edtAddressSimple = (FormatEditTextWithClear) fragment.requireView().findViewById(R.id.edt_address_simple);
                        VerifyAddressResponse.AddressData addressData2 = fragment.verifiedAddress;
                        Intrinsics.checkNotNull(addressData2);
                        edtAddressSimple.setText(addressData2.getAddressLineTwo());
                        EditText edtAddressCity = (FormatEditTextWithClear) fragment.requireView().findViewById(R.id.edt_address_city);
                        VerifyAddressResponse.AddressData addressData3 = fragment.verifiedAddress;
                        Intrinsics.checkNotNull(addressData3);
                        edtAddressCity.setText(addressData3.getCity());
                        EditText edtAddressState = (FormatEditTextWithClear) fragment.requireView().findViewById(R.id.edt_address_state);
                        VerifyAddressResponse.AddressData addressData4 = fragment.verifiedAddress;
                        Intrinsics.checkNotNull(addressData4);
                        edtAddressState.setText(addressData4.getState());
                        EditText edtAddressZipCode = (FormatEditTextWithClear) fragment.requireView().findViewById(R.id.edt_address_zip_code);
                        VerifyAddressResponse.AddressData addressData5 = fragment.verifiedAddress;
                        Intrinsics.checkNotNull(addressData5);
                        edtAddressZipCode.setText(addressData5.getZipCode());
                    }
                }
                ((FormatEditTextWithClear) fragment.requireView().findViewById(R.id.edt_address)).requestFocus();
                fragment.setCancelVerifyVisibility(true);
                return;
            }
            fragment.setCancelVerifyVisibility(false);
        }
    }
}
