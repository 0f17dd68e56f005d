/*
 * Reacts to the status of a transactions-page request and decides whether to show the page or
 * fetch the next one. On the first ResultStatus constant, while the view model reports more pages,
 * a page that is empty, or whose transactions all drop out of filterByEnabledCategories, advances
 * pageIndex and fetches again. Each fetch brings this observer back, so requests chain until a
 * page has something to show or no pages remain. Otherwise the list is refreshed with
 * updateTransactionList(false, false). On the second constant it posts true to isLoading2 unless
 * the response carries one particular error code.
 */
package app.cbr.summary;

import androidx.lifecycle.Observer;

import com.aldania.core.features.cashbackrewards.CBRActivePurchaseSummaryFragment;
import com.aldania.core.features.cashbackrewards.viewmodel.CBRActivePurchaseSummaryViewModel;
import com.aldania.core.features.cashbackrewards.viewmodel.CBRActivePurchasedSummaryTransactionsViewModel;
import com.aldania.networkcorelib.connections.account.data.Transaction;
import com.aldania.networkcorelib.connections.cashbackrewards.data.CashbackRewardsSummaryTransactionsResponse;

import network.gateway.ApiResponse;
import network.gateway.ResultStatus;

import java.util.ArrayList;
import java.util.Collection;

public final class ActivePurchaseSummaryPagingObserver implements Observer {
    public final CBRActivePurchaseSummaryFragment fragment;

    public ActivePurchaseSummaryPagingObserver(CBRActivePurchaseSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        CBRActivePurchaseSummaryFragment fragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) value;
        int statusCase = resultStatus == null ? -1 : (resultStatus.ordinal() + 1);
        if (statusCase != 1) {
            if (statusCase != 2) {
                return;
            }
            ApiResponse apiResponse = fragment.getViewModel().getSummaryResponse();
            // Error code 1309007 does not raise the error flag
            if (!(apiResponse == null ? false : apiResponse.getErrorCodes().contains(1309007))) {
                fragment.getViewModel().isLoading2().postValue(Boolean.TRUE);
                return;
            }
            return;
        }
        if (fragment.getViewModel().getHasMore()) {
            CBRActivePurchaseSummaryViewModel viewModel = fragment.getViewModel();
            // Load the next page when the current one shows no transactions
            boolean needsNextPage;
            if (viewModel.getHasMore()) {
                CashbackRewardsSummaryTransactionsResponse transactionsResponse = viewModel.getSummaryResponse();
                Collection transactions;
                // True only for a non-null response whose transaction list is present and empty; a
                // null list falls through to the next check and ends up false.
                boolean isEmptyPage = transactionsResponse != null && (transactions = transactionsResponse.getTransactions()) != null && transactions.isEmpty();
                if (!isEmptyPage) {
                    CashbackRewardsSummaryTransactionsResponse transactionsResponse2 = viewModel.getSummaryResponse();
                    if (transactionsResponse2 == null) {
                        needsNextPage = false;
                    } else {
                        ArrayList<Transaction> transactionList = transactionsResponse2.getTransactions();
                        // For example, a page of ten transactions that all belong to disabled
                        // categories filters to an empty list, so the next page is requested
                        // instead of refreshing the list.
                        needsNextPage = transactionList != null && viewModel.filterByEnabledCategories(false, transactionList).isEmpty();
                    }
                } else {
                    needsNextPage = true;
                }
            } else {
                needsNextPage = false;
            }
            if (needsNextPage) {
                // The index is raised before the call so that the fetch asks for the following
                // page. The list is not refreshed here and waits for the next callback.
                fragment.pageIndex++;
                fragment.getViewModel().fetchTransactions(fragment.selectedPeriod, fragment.pageIndex, true);
                return;
            }
        }
        fragment.updateTransactionList(false, false);
    }
}
