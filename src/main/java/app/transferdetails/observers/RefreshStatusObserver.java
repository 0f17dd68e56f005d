/*
 * Re-binds the transfer details on the fragment each time the observed result status is Success;
 * any other status, or null, is ignored.
 */
package app.transferdetails.observers;

import androidx.lifecycle.Observer;

import network.gateway.ResultStatus;
import com.aldania.core.features.p2p.transferdetails.TransferDetailsFragment;

public final class RefreshStatusObserver implements Observer {
    public final TransferDetailsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        TransferDetailsFragment transferDetailsFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        // The check compares by identity against the enum constant, so a null status simply fails
        // it without an exception.
        if (resultStatus == ResultStatus.Success) {
            transferDetailsFragment.bindTransferDetails();
        }
    }

    public RefreshStatusObserver(TransferDetailsFragment transferDetailsFragment) {
        this.fragment = transferDetailsFragment;
    }
}
