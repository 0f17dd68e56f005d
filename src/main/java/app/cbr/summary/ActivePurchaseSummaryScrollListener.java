/*
 * Loads the next transactions page when the user scrolls to the very end of the fragment's scroll
 * view. The end is reached when scrollY equals the first child's measured height minus the view's
 * own; for example, 2400 minus 800 gives 1600. Nothing loads while no category is enabled, while
 * isLoading is not exactly false (null counts as loading) or while transferPending is set.
 */
package app.cbr.summary;

import androidx.core.widget.NestedScrollView;

import com.aldania.core.features.cashbackrewards.CBRActivePurchaseSummaryFragment;
import com.aldania.core.features.cashbackrewards.viewmodel.CBRActivePurchasedSummaryTransactionsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ActivePurchaseSummaryScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final CBRActivePurchaseSummaryFragment fragment;

    public ActivePurchaseSummaryScrollListener(CBRActivePurchaseSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        CBRActivePurchaseSummaryFragment fragment = this.fragment;
        // Only at the bottom of the content and when nothing is loading
        if (scrollY != nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight() || fragment.getViewModel().isNoCategoryEnabled() || !Intrinsics.areEqual(fragment.getViewModel().isLoading().getValue(), Boolean.FALSE) || fragment.transferPending) {
            // transferPending is one-shot: clearing it here means that only the first scroll event
            // after it was set is swallowed.
            if (fragment.transferPending) {
                fragment.transferPending = false;
                return;
            }
            return;
        }
        // Repeats the loading check and also requires hasMore; pageIndex is raised before the next
        // page is fetched.
        if (fragment.getViewModel().getHasMore() && Intrinsics.areEqual(fragment.getViewModel().isLoading().getValue(), Boolean.FALSE)) {
            fragment.pageIndex++;
            fragment.getViewModel().fetchTransactions(fragment.selectedPeriod, fragment.pageIndex, true);
        }
    }
}
