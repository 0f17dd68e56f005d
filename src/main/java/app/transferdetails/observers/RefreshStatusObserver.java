package app.transferdetails.observers;

import c.t.y;

import network.gateway.ResultStatus;
import com.aldania.core.features.p2p.transferdetails.TransferDetailsFragment;

import i.b0.c.l_2;

public final class RefreshStatusObserver implements y {
    public final TransferDetailsFragment fragment;

    @Override
    public final void a(Object obj) {
        TransferDetailsFragment transferDetailsFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        int defaultValue = TransferDetailsFragment.defaultValue4;
        l_2.f(transferDetailsFragment, "this$0");
        // Only Success rebinds the details. Failures and null leave the current view as it is.
        if (resultStatus == ResultStatus.Success) {
            transferDetailsFragment.bindTransferDetails();
        }
    }

    public RefreshStatusObserver(TransferDetailsFragment transferDetailsFragment) {
        this.fragment = transferDetailsFragment;
    }
}
