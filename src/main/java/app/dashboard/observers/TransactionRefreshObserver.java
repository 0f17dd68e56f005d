/*
 * Refreshes the transactions tile and the balance when an observed operation string names a
 * transaction operation. It reloads the tile's transactions, then asks the activity-scoped
 * BalanceViewModel to reload balance info, and only then writes to NetworkUtils.stringData.
 */
package app.dashboard.observers;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.balance.BalanceViewModel;
import com.aldania.core.features.dashboard.TransactionsTileFragment;
import com.aldania.core.utils.NetworkUtils;

public final class TransactionRefreshObserver implements Observer {
    public final TransactionsTileFragment fragment;

    public TransactionRefreshObserver(TransactionsTileFragment transactionsTileFragment) {
        this.fragment = transactionsTileFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TransactionsTileFragment fragment = this.fragment;
        String operation = (String) obj;
        // Matching is delegated to containsAny, with the flag true and three operation names. A
        // string that does not match skips all the work below.
        if (GDExtensionUtilsKt.containsAny(operation, true, "operation_from_transaction_recent", "operation_from_transaction_history",
                "operation_from_transaction")) {
            fragment.loadTransactions();
            // Scoping the provider to the activity returns the BalanceViewModel instance shared by
            // the fragments of that activity, so other screens observing it see the reloaded
            // balance.
            ViewModel viewModel = new ViewModelProvider(fragment.requireActivity()).get(BalanceViewModel.class);
            BalanceViewModel balanceViewModel = (BalanceViewModel) viewModel;
            balanceViewModel.loadBalanceInfo(true);
            // reset the operation so the refresh is not repeated
            NetworkUtils.stringData.setValue("");
        }
    }
}
