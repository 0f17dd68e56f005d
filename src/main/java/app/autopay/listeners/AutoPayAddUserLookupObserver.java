/*
 * Checks a user lookup result and posts USER_NAME_INVALID_CUSTOMER to the add view model's errors
 * when a found account is not in normal status.
 */
package app.autopay.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.autopay.AutoPayAddViewModel;
import com.aldania.networkcorelib.connections.automoneymovement.data.FindUserResponse;

import kotlin.text.StringsKt;

public final class AutoPayAddUserLookupObserver implements Observer {

    public final AutoPayAddViewModel viewModel;

    public AutoPayAddUserLookupObserver(AutoPayAddViewModel autoPayAddViewModel) {
        this.viewModel = autoPayAddViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        AutoPayAddViewModel autoPayAddViewModel = this.viewModel;
        FindUserResponse findUserResponse = (FindUserResponse) obj;
        if (findUserResponse != null) {
            String accountIdentifier = findUserResponse.getAccountidentifier();
            // A null or blank identifier means no account was found, and nothing is posted.
            boolean isBlank = accountIdentifier == null || StringsKt.isBlank(accountIdentifier);
            if (!isBlank) {
                Integer accountStatus = findUserResponse.getAccountstatus();
                int id = FindUserResponse.AccountStatus.normal.getId();
                // A null status or any id other than normal's, for example a status one above it,
                // is treated as invalid.
                if (accountStatus == null || accountStatus.intValue() != id) {
                    autoPayAddViewModel.errors.postValue(AutoPayAddViewModel.ModelErrors.USER_NAME_INVALID_CUSTOMER);
                }
            }
        }
    }
}
