package app.transferdetails.observers;

import c.t.y;

import app.money.ConsumableValue;
import com.aldania.core.features.p2p.transferdetails.TransferDetailsFragment;

import i.b0.c.l_2;

public final class RequestNoteObserver implements y {
    public final TransferDetailsFragment fragment;

    @Override
    public final void a(Object obj) {
        TransferDetailsFragment transferDetailsFragment = this.fragment;
        ConsumableValue consumableValue = (ConsumableValue) obj;
        int defaultValue = TransferDetailsFragment.defaultValue4;
        l_2.f(transferDetailsFragment, "this$0");
        // Same flow as SendNoteObserver, except that showErrorDialog gets false. A null consumed
        // message shows nothing.
        String str = (String) consumableValue.consume();
        if (str != null) {
            transferDetailsFragment.showErrorDialog(str, false);
        }
    }

    public RequestNoteObserver(TransferDetailsFragment transferDetailsFragment) {
        this.fragment = transferDetailsFragment;
    }
}
