/*
 * Pages the spending-category transaction list inside a NestedScrollView. When the scroll reaches
 * the very bottom and the last item is fully visible, it asks the view model for more transactions
 * for the current summary period, unless a load is running or the last page is reached.
 */
package app.transactions.history;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldania.core.domains.base.ProgressType;
import com.aldania.core.features.transactions.expanded.SpendingCategoriesFragment;

import kotlin.Pair;

public final class SpendingCategoriesScrollListener implements NestedScrollView.OnScrollChangeListener {

    public final SpendingCategoriesFragment fragment;

    public SpendingCategoriesScrollListener(SpendingCategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX,
            int oldScrollY) {
        LinearLayoutManager layoutManager = fragment.transactionLayoutManager;
        // This is -1 when no item is fully visible, which fails the last-item test; with 20 items,
        // row 19 must be fully visible.
        int lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
        int itemCount = layoutManager.getItemCount();
        // Load the next page once scrolled to the bottom with the last item fully visible.
        if (scrollY == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()
                && itemCount > 0 && lastVisiblePosition == itemCount - 1 && !fragment.isLoadingMore()
                && !fragment.getViewModel().getLastPage()) {
            // Set before the request so that scroll events during the load are ignored until
            // setLoadingMore(false) is called, as the list observer does.
            fragment.setLoadingMore(true);
            // The first value of the summary period pair is passed as the period argument.
            fragment.getViewModel().loadMoreTransactions(
                    fragment.getViewModel().getSummaryPeriods().getSecond().getFirst(), false,
                    ProgressType.SHOW_LOADING);
        }
    }
}
