/*
 * Shows a dialog on the transfer details fragment for each message delivered through a
 * ConsumableValue, passing false as showErrorDialog's flag.
 */
package app.transferdetails.observers;

import androidx.lifecycle.Observer;

import app.money.ConsumableValue;
import com.aldania.core.features.p2p.transferdetails.TransferDetailsFragment;

public final class RequestNoteObserver implements Observer {
    public final TransferDetailsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        TransferDetailsFragment transferDetailsFragment = this.fragment;
        ConsumableValue consumableValue = (ConsumableValue) obj;
        String str = (String) consumableValue.consume();
        // A null consumed message means nothing is shown.
        if (str != null) {
            // The false flag is the only difference from SendNoteObserver, which passes true.
            transferDetailsFragment.showErrorDialog(str, false);
        }
    }

    public RequestNoteObserver(TransferDetailsFragment transferDetailsFragment) {
        this.fragment = transferDetailsFragment;
    }
}
