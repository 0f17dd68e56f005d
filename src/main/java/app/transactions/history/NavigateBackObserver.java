/*
 * Goes back one step in the navigation stack from the transfer history screen when a consumed
 * navigate-back event is true, using the fragment's NavController.
 */
package app.transactions.history;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import app.money.ConsumableValue;

import com.aldania.core.features.transactions.expanded.P2PTransactionHistoryFragment;

public final class NavigateBackObserver implements Observer<ConsumableValue<Boolean>> {

    public final P2PTransactionHistoryFragment fragment;

    public NavigateBackObserver(P2PTransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ConsumableValue<Boolean> event) {
        Boolean navigateBack = event.consume();
        // navigateUp returns false when there is nowhere to go back to; that result is not used
        // here.
        if (navigateBack != null && navigateBack) {
            NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
}
