/*
 * Closes the spending screen's progress dialog on every status change, whatever the status, null
 * included.
 */
package app.transactions.history;

import androidx.lifecycle.Observer;

import com.aldania.core.features.transactions.expanded.SpendingCategoriesFragment;

import network.gateway.ResultStatus;

public final class SpendingCategoriesDismissObserver implements Observer<ResultStatus> {

    public final SpendingCategoriesFragment fragment;

    public SpendingCategoriesDismissObserver(SpendingCategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ResultStatus status) {
        fragment.dismissProgressDialog();
    }
}
