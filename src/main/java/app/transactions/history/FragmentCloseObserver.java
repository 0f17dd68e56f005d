/*
 * Closes the transfer history screen when a consumed close event is true; false and null are
 * ignored.
 */
package app.transactions.history;

import androidx.lifecycle.Observer;

import com.aldania.core.features.transactions.expanded.P2PTransactionHistoryFragment;

import app.money.ConsumableValue;

public final class FragmentCloseObserver implements Observer<ConsumableValue<Boolean>> {

    public final P2PTransactionHistoryFragment fragment;

    public FragmentCloseObserver(P2PTransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ConsumableValue<Boolean> event) {
        Boolean close = event.consume();
        // The null check comes first because close is a boxed Boolean that is unboxed in the test.
        if (close != null && close) {
            fragment.closeScreen();
        }
    }
}
