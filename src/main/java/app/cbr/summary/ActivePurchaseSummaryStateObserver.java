/*
 * Handles the status of the transactions request for the fragment. On the first ResultStatus
 * constant it marks the transactions part as loaded, runs checkLoadComplete and refreshes the list
 * with updateTransactionList(true, false). On the second constant it closes the progress dialog
 * and posts true to isLoading2. Null and all other values are ignored.
 */
package app.cbr.summary;

import androidx.lifecycle.Observer;

import com.aldania.core.features.cashbackrewards.CBRActivePurchaseSummaryFragment;

import network.gateway.ResultStatus;

public final class ActivePurchaseSummaryStateObserver implements Observer {
    public final CBRActivePurchaseSummaryFragment fragment;

    public ActivePurchaseSummaryStateObserver(CBRActivePurchaseSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        CBRActivePurchaseSummaryFragment fragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) value;
        int statusCase = resultStatus == null ? -1 : (resultStatus.ordinal() + 1);
        if (statusCase == 1) {
            fragment.transactionsReady = 1;
            fragment.checkLoadComplete();
            fragment.updateTransactionList(true, false);
        } else if (statusCase != 2) {
        } else {
            fragment.dismissProgressDialog();
            fragment.getViewModel().isLoading2().postValue(Boolean.TRUE);
        }
    }
}
