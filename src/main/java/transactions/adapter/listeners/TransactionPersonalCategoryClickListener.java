/*
 * Handles the personal-category action for one transaction row in the swipe list. It records a
 * "transactionId#categoryId" selected key on the adapter, the same way the category dialog click
 * does. It then hands the adapter, row binding, position, transaction id, the personal category
 * constant, its localized label and the swipe menu's click callback to the adapter's
 * closeSwipeMenuIfSelected helper. No dialog is opened.
 */
package transactions.adapter.listeners;

import android.app.Application;
import android.view.View;

import com.aldania.amazon.flex.R;
import com.aldania.core.app.GDApplication;
import com.aldania.core.databinding.ItemAllTransactionsLayoutBinding;
import com.aldania.core.features.dashboard.model.SwipeMenuModel;
import com.aldania.core.features.transactions.adapter.CommonTransactionSwipeAdapter;
import com.aldania.core.features.transactions.dialog.TransactionCategoryDialogFragment;
import com.aldania.networkcorelib.connections.account.data.Transaction;

public final class TransactionPersonalCategoryClickListener implements View.OnClickListener {
    public final CommonTransactionSwipeAdapter adapter;
    public final Transaction transaction;
    public final CommonTransactionSwipeAdapter.TransactionsHolder holder;
    public final int position;

    public TransactionPersonalCategoryClickListener(CommonTransactionSwipeAdapter commonTransactionSwipeAdapter, Transaction transaction, CommonTransactionSwipeAdapter.TransactionsHolder transactionsHolder, int position) {
        this.adapter = commonTransactionSwipeAdapter;
        this.transaction = transaction;
        this.holder = transactionsHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The key uses the category the transaction holds before this action. For example, "T1#3"
        // is the key even though the personal category is passed on below.
        adapter.setSelectedKey(transaction.getTransactionId() + "#" + transaction.getCategoryId());
        ItemAllTransactionsLayoutBinding binding = holder.getAllTransactionsBinding();
        String transactionId = transaction.getTransactionId();
        // The application instance comes from a static field and may be null. In that case the
        // label passed on is null, but the personal constant is still passed.
        Application application = GDApplication.instance;
        String personalLabel = application == null ? null : application.getString(R.string.transaction_detail_category_dialog_personal);
        SwipeMenuModel swipeMenuModel = adapter.getSwipeMenuModel();
        // A missing swipe menu model gives a null callback rather than skipping the call, unlike
        // the category dialog path, which does nothing in that case.
        CommonTransactionSwipeAdapter.Companion.closeSwipeMenuIfSelected(adapter, binding, position, transactionId, TransactionCategoryDialogFragment.CATEGORY_PERSONAL, personalLabel, swipeMenuModel != null ? swipeMenuModel.getOnSwipeMenuClick() : null);
    }
}
