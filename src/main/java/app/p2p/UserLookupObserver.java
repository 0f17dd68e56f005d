/*
 * Reacts to a user lookup status on the confirm fragment. Success refreshes the balance and
 * requests a transfer fee assessment with the found account identifier, while Failed requests it
 * with an empty string.
 */
package app.p2p;

import com.aldania.core.features.p2p.P2PeCashConfirmFragment;
import com.aldania.networkcorelib.connections.automoneymovement.data.FindUserResponse;
import network.gateway.ResultStatus;

public final class UserLookupObserver implements androidx.lifecycle.Observer {
    public final P2PeCashConfirmFragment fragment;

    public UserLookupObserver(P2PeCashConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        P2PeCashConfirmFragment p2PeCashConfirmFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
            if (resultStatus == ResultStatus.Success) {
                p2PeCashConfirmFragment.refreshBalance();
                FindUserResponse findUserResponse = p2PeCashConfirmFragment.getViewModel().findUserResponse;
                // A null findUserResponse passes null rather than an identifier.
                p2PeCashConfirmFragment.assessTransferFee(findUserResponse == null ? null : findUserResponse.getAccountidentifier());
            } else if (resultStatus == ResultStatus.Failed) {
                // Statuses other than Success and Failed change nothing.
                p2PeCashConfirmFragment.assessTransferFee("");
            }
    }
}
