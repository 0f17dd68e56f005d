/*
 * Shows a dialog on the transfer details fragment for each message delivered through a
 * ConsumableValue, passing true as showErrorDialog's flag.
 */
package app.transferdetails.observers;

import androidx.lifecycle.Observer;

import app.money.ConsumableValue;
import com.aldania.core.features.p2p.transferdetails.TransferDetailsFragment;

public final class SendNoteObserver implements Observer {
    public final TransferDetailsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        TransferDetailsFragment transferDetailsFragment = this.fragment;
        ConsumableValue consumableValue = (ConsumableValue) obj;
        String str = (String) consumableValue.consume();
        // A null consumed message shows nothing.
        if (str != null) {
            // The true flag is the only difference from RequestNoteObserver, which passes false.
            transferDetailsFragment.showErrorDialog(str, true);
        }
    }

    public SendNoteObserver(TransferDetailsFragment transferDetailsFragment) {
        this.fragment = transferDetailsFragment;
    }
}
