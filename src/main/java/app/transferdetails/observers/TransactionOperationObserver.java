/*
 * Turns the name of a finished transaction operation into feedback on the transfer details screen.
 * The name arrives in a ConsumableValue. The decline, accept and cancel operations on a send each
 * open a success dialog with their own title, text and fourth-argument tag. The two request
 * operations end through finishOperation with a shared tag.
 */
package app.transferdetails.observers;

import androidx.lifecycle.Observer;

import app.money.ConsumableValue;
import com.aldania.amazon.flex.R;
import com.aldania.core.features.p2p.transferdetails.TransferDetailsFragment;

public final class TransactionOperationObserver implements Observer {
    public final TransferDetailsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        TransferDetailsFragment transferDetailsFragment = this.fragment;
        ConsumableValue consumableValue = (ConsumableValue) obj;
        String str = (String) consumableValue.consume();
        // The null check is needed because a Java switch on a null String throws a
        // NullPointerException.
        if (str != null) {
            // Matching is exact and case-sensitive, so SEND_ACCEPT only matches in upper case
            // while the other keys only match in lower case. Anything unmatched falls to default
            // and is ignored.
            switch (str) {
                case "send_decline": {
                    String title = transferDetailsFragment.getString(R.string.transactions_p2p_decline_success_title);
                    String content = transferDetailsFragment.getString(R.string.transactions_p2p_decline_success_content);
                    String buttonText = transferDetailsFragment.getString(R.string.OK);
                    transferDetailsFragment.showSuccessDialog(title, content, buttonText, "transaction_operation_decline");
                    return;
                }
                case "SEND_ACCEPT": {
                    String title = transferDetailsFragment.getString(R.string.transactions_p2p_claim_success_title);
                    String content = transferDetailsFragment.getString(R.string.transactions_p2p_claim_success_content);
                    String buttonText = transferDetailsFragment.getString(R.string.OK);
                    transferDetailsFragment.showSuccessDialog(title, content, buttonText, "transaction_operation_accept");
                    return;
                }
                case "send_cancel": {
                    String title = transferDetailsFragment.getString(R.string.p2p_cancel_error_success);
                    String content = transferDetailsFragment.getString(R.string.transactions_p2p_cancel_success_content);
                    String buttonText = transferDetailsFragment.getString(R.string.OK);
                    transferDetailsFragment.showSuccessDialog(title, content, buttonText, "transaction_operation_cancel");
                    return;
                }
                // Cancelling and declining a request take the same path and pass the same tag, so
                // finishOperation cannot tell them apart.
                case "request_cancel":
                    transferDetailsFragment.finishOperation("transaction_operation_request");
                    return;
                case "request_decline":
                    transferDetailsFragment.finishOperation("transaction_operation_request");
                    return;
                default:
                    return;
            }
        }
    }

    public TransactionOperationObserver(TransferDetailsFragment transferDetailsFragment) {
        this.fragment = transferDetailsFragment;
    }
}
