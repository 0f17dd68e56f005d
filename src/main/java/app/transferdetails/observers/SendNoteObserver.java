package app.transferdetails.observers;

import c.t.y;

import app.money.ConsumableValue;
import com.aldania.core.features.p2p.transferdetails.TransferDetailsFragment;

import i.b0.c.l_2;

public final class SendNoteObserver implements y {
    public final TransferDetailsFragment fragment;

    @Override
    public final void a(Object obj) {
        TransferDetailsFragment transferDetailsFragment = this.fragment;
        ConsumableValue consumableValue = (ConsumableValue) obj;
        int defaultValue = TransferDetailsFragment.defaultValue4;
        l_2.f(transferDetailsFragment, "this$0");
        // A null consumed message means nothing to report, so no dialog opens. The true flag
        // passed to showErrorDialog is what sets this apart from RequestNoteObserver.
        String str = (String) consumableValue.consume();
        if (str != null) {
            transferDetailsFragment.showErrorDialog(str, true);
        }
    }

    public SendNoteObserver(TransferDetailsFragment transferDetailsFragment) {
        this.fragment = transferDetailsFragment;
    }
}
