package app.transferdetails.observers;

import c.t.y;

import app.money.ConsumableValue;
import com.aldania.core.features.p2p.transferdetails.TransferDetailsFragment;

import i.b0.c.l_2;

public final class RefreshFlagObserver implements y {
    public final TransferDetailsFragment fragment;

    @Override
    public final void a(Object obj) {
        TransferDetailsFragment transferDetailsFragment = this.fragment;
        ConsumableValue consumableValue = (ConsumableValue) obj;
        int defaultValue = TransferDetailsFragment.defaultValue4;
        l_2.f(transferDetailsFragment, "this$0");
        Boolean bool = (Boolean) consumableValue.consume();
        // The details are rebound only for a consumed true. A null or false leaves the view
        // unchanged.
        if (bool != null && bool.booleanValue()) {
            transferDetailsFragment.bindTransferDetails();
        }
    }

    public RefreshFlagObserver(TransferDetailsFragment transferDetailsFragment) {
        this.fragment = transferDetailsFragment;
    }
}
