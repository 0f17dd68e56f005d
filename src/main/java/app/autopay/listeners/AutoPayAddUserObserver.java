/*
 * Turns each find-user lookup result into the view model's sendUserId value. It posts the account
 * identifier when the account has normal status, and null when it does not.
 */
package app.autopay.listeners;

import com.aldania.core.features.autopay.AutoPayAddViewModel;
import com.aldania.networkcorelib.connections.automoneymovement.data.FindUserResponse;

import kotlin.text.StringsKt;

public final class AutoPayAddUserObserver implements androidx.lifecycle.Observer {
    public final AutoPayAddViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        AutoPayAddViewModel this$0 = this.viewModel;
        FindUserResponse it = (FindUserResponse) obj;
        // A null response, or a null or blank identifier, returns without posting, so sendUserId
        // keeps whatever it held before.
        if (it != null) {
            String accountIdentifier = it.getAccountidentifier();
            if (accountIdentifier != null && !StringsKt.isBlank(accountIdentifier)) {
                Integer accountStatus = it.getAccountstatus();
                // Example: a status equal to the normal status id posts the identifier, while a
                // null status or any other id posts null. postValue hands the value to the main
                // thread, so this can run on any thread.
                int id = FindUserResponse.AccountStatus.normal.getId();
                if (accountStatus == null || accountStatus.intValue() != id) {
                    this$0.sendUserId.postValue(null);
                    return;
                } else {
                    this$0.sendUserId.postValue(it.getAccountidentifier());
                    return;
                }
            }
        }
    }

    public AutoPayAddUserObserver(AutoPayAddViewModel autoPayAddViewModel) {
        this.viewModel = autoPayAddViewModel;
    }
}
