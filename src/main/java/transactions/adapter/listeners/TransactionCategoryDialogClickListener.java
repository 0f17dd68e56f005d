/*
 * Opens the category picker for one transaction row in the swipe list. The click first records a
 * "transactionId#categoryId" key as the adapter's selected key. It then builds a
 * TransactionCategoryDialogFragment through its Builder, preselecting the row's current category.
 * It also wires in a CategorySelectedListener that carries the adapter, row binding, position,
 * transaction and swipe menu model, so the choice can be tied back to this row.
 */
package transactions.adapter.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.aldania.core.databinding.ItemAllTransactionsLayoutBinding;
import com.aldania.core.features.dashboard.model.SwipeMenuModel;
import com.aldania.core.features.transactions.adapter.CommonTransactionSwipeAdapter;
import com.aldania.core.features.transactions.adapter.CategorySelectedListener;
import com.aldania.core.features.transactions.dialog.TransactionCategoryDialogFragment;
import com.aldania.networkcorelib.connections.account.data.Transaction;

public final class TransactionCategoryDialogClickListener implements View.OnClickListener {
    public final CommonTransactionSwipeAdapter adapter;
    public final Transaction transaction;
    public final int position;
    public final CommonTransactionSwipeAdapter.TransactionsHolder holder;

    public TransactionCategoryDialogClickListener(CommonTransactionSwipeAdapter commonTransactionSwipeAdapter, Transaction transaction, int position, CommonTransactionSwipeAdapter.TransactionsHolder transactionsHolder) {
        this.adapter = commonTransactionSwipeAdapter;
        this.transaction = transaction;
        this.position = position;
        this.holder = transactionsHolder;
    }

    @Override
    public final void onClick(View view) {
        // The key is set even when no dialog opens below. For example, transaction "T1" with
        // category 3 gives "T1#3".
        adapter.setSelectedKey(transaction.getTransactionId() + "#" + transaction.getCategoryId());
        ItemAllTransactionsLayoutBinding binding = holder.getAllTransactionsBinding();
        SwipeMenuModel swipeMenuModel = adapter.getSwipeMenuModel();
        // Without a swipe menu model or its fragment manager there is nowhere to host the dialog,
        // so the click only updates the selected key.
        if (swipeMenuModel != null) {
            FragmentManager fragmentManager = swipeMenuModel.getFragmentManger();
            if (fragmentManager != null) {
                TransactionCategoryDialogFragment.Builder builder = new TransactionCategoryDialogFragment.Builder(fragmentManager);
                builder.setMode(2);
                // The dialog works in list positions, so the transaction's category id is
                // converted to its position to preselect that row.
                builder.setInitialCategory(TransactionCategoryDialogFragment.Companion.positionForCategory(transaction.getCategoryId()));
                builder.setTitle(swipeMenuModel.getDialogTitle());
                builder.setListener(new CategorySelectedListener(adapter, binding, position, transaction, swipeMenuModel));
                TransactionCategoryDialogFragment dialog = new TransactionCategoryDialogFragment(builder);
                // The dialog is shown on the fragment manager held by its own builder and tagged
                // with its simple class name.
                dialog.show(dialog.getBuilder().getFragmentManager(), TransactionCategoryDialogFragment.class.getSimpleName());
            }
        }
    }
}
