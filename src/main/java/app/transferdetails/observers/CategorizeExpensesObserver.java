/*
 * Handles the outcome of setting a user category on a transaction. The value arrives wrapped in a
 * ConsumableValue, and once it is unwrapped the call status ordinal decides the path. Ordinal 0
 * copies the fragment's chosen category into the view model, redraws the detail list and sends a
 * local broadcast. Ordinal 1 shows a generic error, and any other ordinal does nothing.
 */
package app.transferdetails.observers;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.money.ConsumableValue;
import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.p2p.transferdetails.TransferDetailsFragment;
import com.aldania.core.features.p2p.transferdetails.viewmodel.TransferDetailModel;
import com.aldania.networkcorelib.connections.transactions.data.TransactionCategoryParams;

public final class CategorizeExpensesObserver implements Observer {
    public final TransferDetailsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        TransferDetailsFragment transferDetailsFragment = this.fragment;
        ConsumableValue consumableValue = (ConsumableValue) obj;
        // A null wrapper or a null consumed value ends the method silently.
        if (consumableValue != null) {
            TransactionCategoryParams transactionCategoryParams = (TransactionCategoryParams) consumableValue.consume();
            if (transactionCategoryParams != null) {
                int ordinal = transactionCategoryParams.getMyAPICallStatus().ordinal();
                // The branch uses the enum position, not its name, so reordering the status enum
                // would change which path runs.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        String errorMessage = transferDetailsFragment.getString(R.string.generic_error_msg);
                        transferDetailsFragment.displayError(null, null, errorMessage, null, null, null, null, null);
                        return;
                    }
                    return;
                }
                // Each assignment is skipped if the view model has no transfer detail, but the
                // list is still redrawn and the broadcast is still sent.
                TransferDetailModel transferDetailModel = transferDetailsFragment.getViewModel().transferDetail;
                if (transferDetailModel != null) {
                    transferDetailModel.selectedCategory = transferDetailsFragment.selectedCategory;
                }
                TransferDetailModel transferDetailModelForName = transferDetailsFragment.getViewModel().transferDetail;
                if (transferDetailModelForName != null) {
                    transferDetailModelForName.selectedCategoryName = transferDetailsFragment.selectedCategoryName;
                }
                // The list is redrawn only after both fields are set, so it shows the new category
                // and its name together.
                transferDetailsFragment.populateDetailList();
                Intent intent = new Intent("broadcast_action_categorize_expenses");
                // This line is only reached for ordinal 0, so apiCallStatus in the broadcast is
                // always 0.
                intent.putExtra("apiCallStatus", transactionCategoryParams.getMyAPICallStatus().ordinal());
                intent.putExtra("transferIdentify", transactionCategoryParams.getTransactionIdentifier());
                intent.putExtra("categoryCode", transactionCategoryParams.getUserCategory());
                intent.putExtra("categoryString", transactionCategoryParams.getCategoryString());
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(transferDetailsFragment.requireContext()).sendBroadcast(intent);
            }
        }
    }

    public CategorizeExpensesObserver(TransferDetailsFragment transferDetailsFragment) {
        this.fragment = transferDetailsFragment;
    }
}
