/*
 * Reacts to a load status for the card-not-received screen. A failed status shows the fragment's
 * error. A successful status takes the first profile user from the fragment's view model. When
 * that user has at least one address, the first address is copied into the separate address edit
 * fields and into one combined multi-line text view. The form's error states are then refreshed
 * and the open-new-card button is enabled only when the form is valid. A success with no profiles
 * also shows the error, and any other status does nothing.
 */
package app.settings.listeners;

import androidx.appcompat.widget.AppCompatEditText;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.FormatEditTextWithClear;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.features.settings.CardNotReceivedFragment;
import com.aldania.networkcorelib.connections.account.data.GetProfileDetailsResponse;
import com.aldania.networkcorelib.connections.usermanagement.data.UserProfileResponse;

import java.util.Collection;
import java.util.List;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import network.gateway.ResultStatus;

public final class CardNotReceivedObserver implements Observer {
    public final CardNotReceivedFragment fragment;

    public CardNotReceivedObserver(CardNotReceivedFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onChanged(Object obj) {
        CardNotReceivedFragment fragment = this.fragment;
        // The value must be a ResultStatus or this cast throws. A null value matches neither
        // branch below, so nothing changes on screen.
        ResultStatus resultStatus = (ResultStatus) obj;
        ResultStatus failedStatus = ResultStatus.Failed;
        if (failedStatus == resultStatus) {
            fragment.showError();
        }
        if (ResultStatus.Success == resultStatus) {
            boolean noProfiles;
            Collection<GetProfileDetailsResponse.ProfileUser> collection = fragment.getViewModel().userProfiles;
            if (collection == null || collection.isEmpty()) {
                noProfiles = true;
            } else {
                noProfiles = false;
            }
            // With at least one profile, get(0) below cannot fail on an empty list. Only the first
            // profile is ever used.
            if (!noProfiles) {
                List<GetProfileDetailsResponse.ProfileUser> list = fragment.getViewModel().userProfiles;
                GetProfileDetailsResponse.ProfileUser profileUser = list == null ? null : list.get(0);
                UserProfileResponse.ProfileData profileData = profileUser == null ? null : profileUser.getProfileData();
                Collection<UserProfileResponse.AddressDetail> addresses = profileData == null ? null : profileData.getAddresses();
                // A profile without profile data or without addresses skips the field filling but
                // still reaches the validation and button update below.
                boolean hasAddresses = true;
                if (addresses == null || addresses.isEmpty()) {
                    hasAddresses = false;
                }
                if (hasAddresses) {
                    UserProfileResponse.ProfileData detailData = profileUser == null ? null : profileUser.getProfileData();
                    List<UserProfileResponse.AddressDetail> addressList = detailData == null ? null : detailData.getAddresses();
                    // Only the first address is shown. Any further addresses in the list are
                    // ignored.
                    UserProfileResponse.AddressDetail addressDetail = addressList == null ? null : addressList.get(0);
                    ((FormatEditTextWithClear) fragment.requireView().findViewById(R.id.edt_address)).setText(addressDetail == null ? null : addressDetail.getAddressLine1());
                    // The edit fields and the combined view treat the second line alike: when it
                    // is null or blank, it is left out.
                    String addressLine2 = addressDetail == null ? null : addressDetail.getAddressLine2();
                    // A null or blank second line clears the field rather
                    // than leaving earlier text in it.
                    if (((addressLine2 == null || StringsKt.isBlank(addressLine2)) ? 1 : 0) == 0) {
                        ((FormatEditTextWithClear) fragment.requireView().findViewById(R.id.edt_address_simple)).setText(addressDetail == null ? null : addressDetail.getAddressLine2());
                    } else {
                        ((FormatEditTextWithClear) fragment.requireView().findViewById(R.id.edt_address_simple)).setText("");
                    }
                    ((FormatEditTextWithClear) fragment.requireView().findViewById(R.id.edt_address_city)).setText(addressDetail == null ? null : addressDetail.getCity());
                    ((FormatEditTextWithClear) fragment.requireView().findViewById(R.id.edt_address_state)).setText(addressDetail == null ? null : addressDetail.getState());
                    ((FormatEditTextWithClear) fragment.requireView().findViewById(R.id.edt_address_zip_code)).setText(addressDetail == null ? null : addressDetail.getZipCode());
                    ((AppCompatEditText) fragment.requireView().findViewById(R.id.tv_full_address)).setText("");
                    ((AppCompatEditText) fragment.requireView().findViewById(R.id.tv_full_address)).append(Intrinsics.stringPlus(addressDetail == null ? null : addressDetail.getAddressLine1(), "\n"));
                    String fullAddressLine2 = addressDetail == null ? null : addressDetail.getAddressLine2();
                    if ((fullAddressLine2 == null || StringsKt.isBlank(fullAddressLine2)) ? false : true) {
                        ((AppCompatEditText) fragment.requireView().findViewById(R.id.tv_full_address)).append(Intrinsics.stringPlus(addressDetail == null ? null : addressDetail.getAddressLine2(), "\n"));
                    }
                    ((AppCompatEditText) fragment.requireView().findViewById(R.id.tv_full_address)).append((addressDetail == null ? null : addressDetail.getCity()) + ' ' + (addressDetail == null ? null : addressDetail.getState()) + ' ' + (addressDetail == null ? null : addressDetail.getZipCode()));
                    // Runs only after the last append, so it happens once the fields and the
                    // combined view hold the complete address.
                    fragment.pendingAddressText = fragment.getFullAddressText();
                }
                // Reached whether or not an address was filled in, so the button state always
                // follows the current contents of the fields.
                fragment.updateFieldErrorStates();
                boolean validForm = fragment.isFormValid();
                ((ThemeButton) fragment.requireView().findViewById(R.id.btn_open_new_card)).setEnabled(validForm);
                // Returning here keeps a successful load with profiles from falling through to the
                // error call below.
                return;
            }
            fragment.showError();
        }
    }
}
