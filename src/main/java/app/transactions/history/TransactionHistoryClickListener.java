/*
 * Handles the toolbar action on the transaction history screen according to the current tab. Tab 0
 * opens the e-statements menu through navigation; any other tab, or no tab value yet, posts
 * request type 1 to the category update view model's status.
 */
package app.transactions.history;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.money.ConsumableValue;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.transactions.expanded.TransactionHistoryFragment;

public final class TransactionHistoryClickListener implements View.OnClickListener {

    public final TransactionHistoryFragment fragment;

    public TransactionHistoryClickListener(TransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Integer selectedTab = fragment.getViewModel().getCurrentPage().getValue();
        // A null tab counts as not 0, so before the page is known a tap takes the posting branch.
        if (selectedTab == null || selectedTab.intValue() != 0) {
            fragment.transactionCategoryUpdateViewModel.getCategoryStatus().postValue(new ConsumableValue<>(1));
        } else {
            NavHostFragment.findNavController(fragment)
                    .navigate(R.id.action_transaction_history_start_estatements_menu, null);
        }
    }
}
