/*
 * Takes the user's profile data when it arrives and stores values derived from it in static
 * UserDataManager fields. It then refreshes the menu adapter and writes the name and address into
 * the dashboard's personal info text views, reading those static fields back. A null profile or
 * any null field falls back to empty strings and a null address, so the labels still get text.
 */
package app.settings.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.settings.AccountDashboardFragment;
import com.aldania.core.managers.UserDataManager;
import com.aldania.networkcorelib.connections.usermanagement.data.UserProfileResponse;

import java.util.List;

public final class ProfileDataObserver implements androidx.lifecycle.Observer {
    public final AccountDashboardFragment.MenuAdapter $adapter;
    public final AccountDashboardFragment fragment;

    public ProfileDataObserver(AccountDashboardFragment.MenuAdapter menuAdapter, AccountDashboardFragment accountDashboardFragment) {
        this.$adapter = menuAdapter;
        this.fragment = accountDashboardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RecyclerView.Adapter adapter = this.$adapter;
        AccountDashboardFragment accountDashboardFragment = this.fragment;
        UserProfileResponse.ProfileData profileData = (UserProfileResponse.ProfileData) obj;
        String empty = "";
        String cardNickname;
        // The first name is stored in the field named cardNickname and, below, the last name in
        // accountNumber; the full-name label later joins the two.
        if (profileData == null || (cardNickname = profileData.getFirstName()) == null) {
            cardNickname = empty;
        }
        UserDataManager.cardNickname = cardNickname;
        String accountNumber;
        if (profileData == null || (accountNumber = profileData.getLastName()) == null) {
            accountNumber = empty;
        }
        UserDataManager.accountNumber = accountNumber;
        List<UserProfileResponse.AddressDetail> addresses;
        UserProfileResponse.AddressDetail firstAddress;
        if (profileData != null && (addresses = profileData.getAddresses()) != null) {
            // Only the first address is kept, and an empty list gives null just like a missing
            // list.
            firstAddress = kotlin.collections.CollectionsKt.firstOrNull(addresses);
        } else {
            firstAddress = null;
        }
        UserDataManager.addressDetail = firstAddress;
        // Rows are redrawn only after all three static fields have been updated.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        ViewDataBinding viewDataBinding = accountDashboardFragment.fragmentSettingsMainBinding;
        if (viewDataBinding != null) {
            View root = viewDataBinding.getRoot();
            // For example, first name A and last name B give "A B"; with no profile at all the
            // label is a single space.
            String fullName = UserDataManager.cardNickname + ' ' + UserDataManager.accountNumber;
            TextView textView = (TextView) root.findViewById(R.id.txt_personal_info);
            textView.setText(fullName);
            TextView textView2 = (TextView) root.findViewById(R.id.txt_personal_info_address);
            StringBuilder sb = new StringBuilder();
            UserProfileResponse.AddressDetail addressDetail = UserDataManager.addressDetail;
            String addressLine1 = addressDetail == null ? null : addressDetail.getAddressLine1();
            if (addressLine1 == null) {
                addressLine1 = empty;
            }
            sb.append(addressLine1);
            sb.append(' ');
            UserProfileResponse.AddressDetail addressDetail2 = UserDataManager.addressDetail;
            String addressLine2 = addressDetail2 == null ? null : addressDetail2.getAddressLine2();
            if (addressLine2 == null) {
                addressLine2 = empty;
            }
            sb.append(addressLine2);
            textView2.setText(sb.toString());
            TextView textView3 = (TextView) root.findViewById(R.id.txt_personal_info_address_extension);
            // City, state and zip code are joined by single spaces in the same way; for example,
            // "City", "ST" and "12345" give "City ST 12345".
            StringBuilder sb2 = new StringBuilder();
            UserProfileResponse.AddressDetail addressDetail3 = UserDataManager.addressDetail;
            String city = addressDetail3 == null ? null : addressDetail3.getCity();
            sb2.append(city == null ? empty : city);
            sb2.append(' ');
            UserProfileResponse.AddressDetail addressDetail4 = UserDataManager.addressDetail;
            String state = addressDetail4 == null ? null : addressDetail4.getState();
            sb2.append(state == null ? empty : state);
            sb2.append(' ');
            UserProfileResponse.AddressDetail addressDetail5 = UserDataManager.addressDetail;
            String zipCode = addressDetail5 == null ? null : addressDetail5.getZipCode();
            sb2.append(zipCode == null ? empty : zipCode);
            textView3.setText(sb2.toString());
            return;
        }
        // Throws when the binding was never assigned, by which point the static fields and the
        // adapter have already been updated.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentSettingsMainBinding");
        throw null;
    }
}
