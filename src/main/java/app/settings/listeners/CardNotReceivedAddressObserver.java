/*
 * Reacts to the status of an address update on the card-not-received screen, reading and writing
 * state on the CardNotReceivedFragment it was built with. On Success it writes the fragment's
 * verifiedAddress, if there is one, into the full-address field as multi-line text. It then
 * records that text as pendingAddressText and calls submitCardReplace. Any other status sets a
 * failure result on the reporting event, closes the progress dialog and shows the generic error
 * message.
 */
package app.settings.listeners;

import androidx.appcompat.widget.AppCompatEditText;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.quavovik.landing.QuavoVikLandingReportingEvent;
import com.aldania.core.features.settings.CardNotReceivedFragment;
import com.aldania.networkcorelib.connections.contactverification.data.VerifyAddressResponse;
import network.gateway.ApiResponse;
import network.gateway.ResultStatus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.Observer;

public final class CardNotReceivedAddressObserver implements Observer {
    public final CardNotReceivedFragment fragment;
    public CardNotReceivedAddressObserver(CardNotReceivedFragment $fragment) {
        fragment = $fragment;
    }

    @Override
    public final void onChanged(Object $it) {
        CardNotReceivedFragment this$0 = fragment;
        ResultStatus it = (ResultStatus) $it;
        VerifyAddressResponse.AddressData addressData;
        StringBuilder addressString;
        String addressLineTwo;

        if (it == ResultStatus.Success) {
            addressData = this$0.verifiedAddress;
            if (addressData != null) {
                CharSequence zipCodeChar;
                // ZIP codes longer than five characters are cut to their first five, so
                // "98765-4321" shows as "98765". Codes of five or fewer characters are kept as
                // they are.
                if (addressData.getZipCode().length() > 5) {
                    zipCodeChar = addressData.getZipCode().subSequence(0, 5);
                }
                else {
                    zipCodeChar = addressData.getZipCode();
                }
                addressString = new StringBuilder();
                addressString.append(Intrinsics.stringPlus(addressData.getAddressLineOne(), "\n"));
                addressLineTwo = addressData.getAddressLineTwo();
                // the second address line is only shown when it has text
                if (addressLineTwo != null && !StringsKt.isBlank(addressLineTwo)) {
                    addressString.append(Intrinsics.stringPlus(addressData.getAddressLineTwo(), "\n"));
                }
                // The last line reads "City State, ZIP", with a space between city and state and a
                // comma before the ZIP.
                addressString.append(addressData.getCity() + ' ' + addressData.getState() + ", " + zipCodeChar);
                AppCompatEditText fullAddressAppCompatEditText = ((AppCompatEditText)this$0.requireView().findViewById(R.id.tv_full_address));
                fullAddressAppCompatEditText.setText(addressString);
            }

            // The full text is read after the field has been set, so it holds the new address. The
            // verify click handler and the verify observer compare against it later: while the
            // on-screen text still equals pendingAddressText, they call submitCardReplace without
            // verifying again.
            this$0.pendingAddressText = this$0.getFullAddressText();
            this$0.submitCardReplace();
        }
        else {
            QuavoVikLandingReportingEvent goBankReportingEvent = this$0.goBankReportingEvent;
            if (goBankReportingEvent != null) {
                // 99999999 is formatted into the failure string when there is no update-profile
                // response or its error-code list is empty. Otherwise the first listed code is
                // used.
                int n1 = 99999999;
                Object[] objectArray = new Object[1];
                ApiResponse updateProfileResponse = this$0.getViewModel().updateProfileResponse;
                if (updateProfileResponse != null) {
                    Integer errorCode = CollectionsKt.firstOrNull(updateProfileResponse.getErrorCodes());
                    if (errorCode != null) {
                        n1 = errorCode;
                    }
                }

                objectArray[0] = n1;
                goBankReportingEvent.setResult(this$0.getString(R.string.ach_out_report_fail, objectArray));
            }

            this$0.dismissProgressDialog();
            String string = this$0.getString(R.string.generic_error_msg);
            this$0.displayError(null, null, string, null, null, null, null, null);
        }
    }
}
