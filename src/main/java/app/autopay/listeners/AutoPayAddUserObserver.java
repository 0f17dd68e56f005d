package app.autopay.listeners;

import com.aldania.core.features.autopay.AutoPayAddViewModel;
import com.aldania.networkcorelib.connections.automoneymovement.data.FindUserResponse;

import i.b0.c.l_2;

import i.h0.k_2;

/**
 * Publishes the found user's account identifier only when the account status equals the normal
 * status id. Any other status, including a missing one, publishes null.
 */
public final class AutoPayAddUserObserver implements c.t.y {
    public final AutoPayAddViewModel viewModel;

    @Override
    public final void a(Object obj) {
        AutoPayAddViewModel this$0 = this.viewModel;
        FindUserResponse it = (FindUserResponse) obj;
        l_2.f(this$0, "this$0");
        // A null response, a null identifier, or one flagged by the k_2.s check publishes nothing,
        // so sendUserId keeps its last value.
        if (it != null) {
            String accountIdentifier = it.getAccountIdentifier();
            if (accountIdentifier != null && !k_2.s(accountIdentifier)) {
                Integer accountStatus = it.getAccountStatus();
                int id = FindUserResponse.AccountStatus.normal.getId();
                if (accountStatus == null || accountStatus.intValue() != id) {
                    this$0.sendUserId.p(null);
                    return;
                } else {
                    this$0.sendUserId.p(it.getAccountIdentifier());
                    return;
                }
            }
        }
    }

    public AutoPayAddUserObserver(AutoPayAddViewModel autoPayAddViewModel) {
        this.viewModel = autoPayAddViewModel;
    }
}
