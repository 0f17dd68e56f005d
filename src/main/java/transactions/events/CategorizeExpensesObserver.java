/*
 * Relays the outcome of a transaction category change as a local broadcast, then notifies the
 * categorizer. Each emission is a ConsumableValue whose params are taken with consume(). When
 * consume returns null, no broadcast is sent, but onCategorize still runs on every emission.
 */
package transactions.events;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.aldania.core.features.transactions.BaseTransactionSwipeFragment;
import com.aldania.core.features.transactions.ICategorizeExpenses;
import com.aldania.networkcorelib.connections.transactions.data.TransactionCategoryParams;

import app.money.ConsumableValue;

public final class CategorizeExpensesObserver implements Observer {
    public final ICategorizeExpenses categorizer;
    public final BaseTransactionSwipeFragment fragment;

    public CategorizeExpensesObserver(ICategorizeExpenses iCategorizeExpenses, BaseTransactionSwipeFragment baseTransactionSwipeFragment) {
        this.categorizer = iCategorizeExpenses;
        this.fragment = baseTransactionSwipeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The casts require the LiveData to carry a ConsumableValue wrapping
        // TransactionCategoryParams; other types throw ClassCastException.
        ConsumableValue event = (ConsumableValue) obj;
        TransactionCategoryParams params = (TransactionCategoryParams) event.consume();
        if (params != null) {
            Intent intent = new Intent("broadcast_action_categorize_expenses");
            // The call status is sent as its enum ordinal, so receivers must map it back using the
            // same constant order. Reordering the enum changes what each number means.
            intent.putExtra("apiCallStatus", params.getMyAPICallStatus().ordinal());
            // The page tag lets receivers tell which transaction fragment raised the change.
            intent.putExtra("pageTag", fragment.getTransactionTag());
            intent.putExtra("transferIdentify", params.getTransactionIdentifier());
            intent.putExtra("categoryCode", params.getUserCategory());
            intent.putExtra("categoryString", params.getCategoryString());
            // requireContext throws IllegalStateException if the fragment is detached when the
            // event arrives.
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(fragment.requireContext()).sendBroadcast(intent);
        }
        categorizer.onCategorize();
    }
}
