/*
 * When a consumed search-done event is true, it sets the screen title to the search heading, hides
 * the keyboard and clears focus from the search field, so editing of the search ends.
 */
package app.transactions.history;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

import app.money.ConsumableValue;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.transactions.expanded.P2PTransactionHistoryFragment;

public final class P2PSearchObserver implements Observer<ConsumableValue<Boolean>> {

    public final P2PTransactionHistoryFragment fragment;

    public P2PSearchObserver(P2PTransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ConsumableValue<Boolean> event) {
        Boolean searchDone = event.consume();
        // A null or false value leaves the title, keyboard and focus as they are.
        if (searchDone != null && searchDone) {
            // The title is a fixed English string, not a string resource.
            fragment.getMainActivity().applyTitle("Search Transactions");
            // Mask 1 leaves the optional argument at its default value.
            fragment.hideKeyboard();
            ((AppCompatEditText) fragment.requireView().findViewById(R.id.edit_transactions_search)).clearFocus();
        }
    }
}
