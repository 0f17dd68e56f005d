/*
 * Feeds a new set of category transactions to the adapter and flags the empty state when the list
 * is null or empty. It also clears the loading-more flag, so the scroll listener may ask for the
 * next page.
 */
package app.transactions.history;

import androidx.lifecycle.Observer;

import com.aldania.core.features.transactions.expanded.SpendingCategoriesFragment;

import java.util.List;

public final class SpendingCategoriesListObserver implements Observer<List> {

    public final SpendingCategoriesFragment fragment;

    public SpendingCategoriesListObserver(SpendingCategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List list) {
        fragment.getViewModel().getEmptyState().postValue(list == null || list.isEmpty());
        fragment.transactionAdapter.onResult(list);
        fragment.setLoadingMore(false);
    }
}
