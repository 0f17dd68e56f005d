/*
 * Reacts to the result status of the profile request on the update-address screen. A failed status
 * shows an error. A success takes the first address of the first profile user from the view model,
 * stores it in the shared UserDataManager.addressDetail and fills the form with it. Any other
 * status does nothing.
 */
package app.address;

import androidx.lifecycle.Observer;

import com.aldania.core.features.standalone.UpdateAddressFragment;
import com.aldania.core.managers.UserDataManager;
import com.aldania.networkcorelib.connections.account.data.GetProfileDetailsResponse;
import com.aldania.networkcorelib.connections.usermanagement.data.UserProfileResponse;

import java.util.Collection;
import java.util.List;

import network.gateway.ResultStatus;

public final class AddressVerificationObserver implements Observer {

    public final UpdateAddressFragment fragment;

    public AddressVerificationObserver(UpdateAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        UpdateAddressFragment fragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;

        if (ResultStatus.Failed == resultStatus) {
            fragment.showError();
        }

        if (ResultStatus.Success == resultStatus) {
            // A success with no profile users, or a null list, is handled like a failure and shows
            // the error.
            Collection profileUsers = fragment.getViewModel().profileUsers;
            if (profileUsers != null && !profileUsers.isEmpty()) {
                List<GetProfileDetailsResponse.ProfileUser> users = fragment.getViewModel().profileUsers;
                UserProfileResponse.AddressDetail addressDetail = null;
                // The list is non-empty here, so get(0) picks the first user. A null user or
                // missing profile data gives null addresses and skips the fill.
                GetProfileDetailsResponse.ProfileUser profileUser = users == null ? null : users.get(0);

                UserProfileResponse.ProfileData profileData = profileUser == null ? null : profileUser.getProfiledata();
                Collection addresses = profileData == null ? null : profileData.getAddresses();

                // stores and shows the first address of the first profile user
                if (addresses != null && !addresses.isEmpty()) {
                    if (profileUser != null) {
                        UserProfileResponse.ProfileData data = profileUser.getProfiledata();
                        if (data != null) {
                            List<UserProfileResponse.AddressDetail> list = data.getAddresses();
                            if (list != null) {
                                addressDetail = list.get(0);
                            }
                        }
                    }

                    // This static field is written only when the first user has at least one
                    // address. Otherwise its earlier value stays.
                    UserDataManager.addressDetail = addressDetail;

                    fragment.fillAddressFields(addressDetail);
                }

                // Runs for every non-empty user list, whether or not an address was filled.
                fragment.updateFocusedFieldTints();
            } else {
                fragment.showError();
            }
        }
    }
}
