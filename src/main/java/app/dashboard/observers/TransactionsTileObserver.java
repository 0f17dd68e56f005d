/*
 * Turns a one-shot event on the transactions tile into navigation. Each change consumes the
 * wrapped value, and any non-null Boolean, true or false, sends the fragment to its walkthrough.
 */
package app.dashboard.observers;

import androidx.lifecycle.Observer;

import com.aldania.core.features.dashboard.TransactionsTileFragment;

import app.money.ConsumableValue;

public final class TransactionsTileObserver implements Observer {
    public final TransactionsTileFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        TransactionsTileFragment fragment = this.fragment;
        ConsumableValue consumableValue = (ConsumableValue) obj;

        // The value is consumed before the null check, and a null result skips navigation.
        Boolean bool = (Boolean) consumableValue.consume();
        if (bool != null) {
            bool.booleanValue();
            fragment.navigateToWalkThrough(null);
        }

    }

    public TransactionsTileObserver(TransactionsTileFragment transactionsTileFragment) {
        this.fragment = transactionsTileFragment;

    }
}
