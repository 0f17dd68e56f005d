/*
 * Re-binds the transfer details when a refresh flag arrives wrapped in a ConsumableValue.
 */
package app.transferdetails.observers;

import androidx.lifecycle.Observer;

import app.money.ConsumableValue;
import com.aldania.core.features.p2p.transferdetails.TransferDetailsFragment;

public final class RefreshFlagObserver implements Observer {
    public final TransferDetailsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        TransferDetailsFragment transferDetailsFragment = this.fragment;
        ConsumableValue consumableValue = (ConsumableValue) obj;
        // The flag is taken out through consume(). Only a non-null true triggers
        // bindTransferDetails; false or null leave the screen as it is.
        Boolean bool = (Boolean) consumableValue.consume();
        if (bool != null && bool.booleanValue()) {
            transferDetailsFragment.bindTransferDetails();
        }
    }

    public RefreshFlagObserver(TransferDetailsFragment transferDetailsFragment) {
        this.fragment = transferDetailsFragment;
    }
}
