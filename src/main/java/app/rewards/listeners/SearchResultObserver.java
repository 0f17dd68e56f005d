/*
 * Applies each dashboard search result to the fragment's views. A null result means no active
 * search: pull-to-refresh is enabled again and the page returns to modeOne. A non-null result
 * disables refresh, shows the modeTwo page and refills the product, category and merchant adapters
 * from the result's three lists. It then clicks tertiaryButton and uses the measured list height
 * to decide whether the result header stays pinned. Both paths end with updateSearchVisibility, so
 * it always runs after the page has been set.
 */
package app.rewards.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.aldania.core.databinding.FragmentRewardsDashboardBinding;
import com.aldania.core.features.rewards.RewardsDashboardFragment;
import com.aldania.core.features.rewards.RewardsDashboardSearchResultAdapter;
import com.aldania.core.features.rewards.RewardsDashboardSearchResultBrandsAdapter;
import com.aldania.core.features.rewards.RewardsDashboardSearchResultCategoriesAdapter;
import com.aldania.core.features.rewards.RewardsDashboardViewModel;
import com.aldania.core.theme.utils.CustomScrollListener;
import com.aldania.networkcorelib.connections.rewards.data.RewardsSummaryResponse;

import java.util.List;

public final class SearchResultObserver implements androidx.lifecycle.Observer {
    public final RewardsDashboardFragment fragment;

    public SearchResultObserver(RewardsDashboardFragment rewardsDashboardFragment) {
        this.fragment = rewardsDashboardFragment;
    }

    @Override
    public final void onChanged(Object o) {
        RewardsDashboardFragment this$0 = this.fragment;
        // The value can be null, and that case is handled as a cleared search rather than as an
        // error.
        RewardsDashboardViewModel.SearchResult searchResult = (RewardsDashboardViewModel.SearchResult) o;
        if (searchResult == null) {
            FragmentRewardsDashboardBinding fragmentRewardsDashboardBinding = this$0.rewardsDashboardBinding;
            if (fragmentRewardsDashboardBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentRewardsDashboardBinding");
                throw null;
            }
            fragmentRewardsDashboardBinding.refreshLayout.setEnabled(true);
            // Only the page and the refresh state change here; the adapters keep the rows from the
            // last result.
            this$0.currentPageLive.set(this$0.modeOne);
        } else {
            FragmentRewardsDashboardBinding fragmentRewardsDashboardBinding2 = this$0.rewardsDashboardBinding;
            if (fragmentRewardsDashboardBinding2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentRewardsDashboardBinding");
                throw null;
            }
            // Disabled while results are shown, and enabled again in the null branch above.
            fragmentRewardsDashboardBinding2.refreshLayout.setEnabled(false);
            this$0.currentPageLive.set(this$0.modeTwo);
            // hideStateLive is set only when isAtDashboard is true; otherwise it keeps its earlier
            // value.
            if (this$0.isAtDashboard) {
                this$0.hideStateLive.set(View.VISIBLE);
            }
            // All three adapters must be initialized before a non-null result arrives. A missing
            // one throws UninitializedPropertyAccessException after the earlier adapters have
            // already been refilled.
            RewardsDashboardSearchResultAdapter rewardsDashboardSearchResultAdapter = this$0.searchResultAdapter;
            if (rewardsDashboardSearchResultAdapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("searchResultAdapter");
                throw null;
            }
            // Each adapter is cleared before refilling, so rows from an earlier result never
            // remain, and a null list leaves that adapter empty. notifyDataSetChanged follows each
            // refill so the list redraws every row.
            rewardsDashboardSearchResultAdapter.getRows().clear();
            List<RewardsSummaryResponse.CatalogItem> list = searchResult.getProduct();
            if (list != null) {
                // Every product becomes a SEARCH_PRODUCT_ITEM row holding the catalog item, with
                // the flag set to false.
                for (RewardsSummaryResponse.CatalogItem catalogItem : list) {
                    rewardsDashboardSearchResultAdapter.getRows().add(new RewardsDashboardSearchResultAdapter.Row(RewardsDashboardSearchResultAdapter.RowType.SEARCH_PRODUCT_ITEM, catalogItem, false));
                }
            }
            rewardsDashboardSearchResultAdapter.notifyDataSetChanged();
            RewardsDashboardSearchResultCategoriesAdapter rewardsDashboardSearchResultCategoriesAdapter = this$0.searchResultCategoryAdapter;
            if (rewardsDashboardSearchResultCategoriesAdapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("searchResultCategoryAdapter");
                throw null;
            }
            rewardsDashboardSearchResultCategoriesAdapter.getRows().clear();
            List<String> list2 = searchResult.getCategory();
            if (list2 != null) {
                for (String str : list2) {
                    rewardsDashboardSearchResultCategoriesAdapter.getRows().add(new RewardsDashboardSearchResultCategoriesAdapter.Row(RewardsDashboardSearchResultCategoriesAdapter.RowType.SEARCH_CATEGORY_ITEM, str, false));
                }
            }
            rewardsDashboardSearchResultCategoriesAdapter.notifyDataSetChanged();
            RewardsDashboardSearchResultBrandsAdapter rewardsDashboardSearchResultBrandsAdapter = this$0.searchResultBrandAdapter;
            if (rewardsDashboardSearchResultBrandsAdapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("searchResultBrandAdapter");
                throw null;
            }
            rewardsDashboardSearchResultBrandsAdapter.getRows().clear();
            List<String> list3 = searchResult.getMerchant();
            if (list3 != null) {
                for (String str2 : list3) {
                    rewardsDashboardSearchResultBrandsAdapter.getRows().add(new RewardsDashboardSearchResultBrandsAdapter.Row(RewardsDashboardSearchResultBrandsAdapter.RowType.SEARCH_MERCHANT_ITEM, str2, false));
                }
            }
            rewardsDashboardSearchResultBrandsAdapter.notifyDataSetChanged();
            FragmentRewardsDashboardBinding fragmentRewardsDashboardBinding3 = this$0.rewardsDashboardBinding;
            if (fragmentRewardsDashboardBinding3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentRewardsDashboardBinding");
                throw null;
            }
            // performClick runs whatever click listener tertiaryButton has, as if it were tapped,
            // before the height check below.
            fragmentRewardsDashboardBinding3.tertiaryButton.performClick();
            Context context = this$0.getContext();
            boolean fitsOnScreen = false;
            // Without a context, as when the fragment is not attached, screenHeight is 0 and so is
            // the threshold below, so the header is not pinned.
            int screenHeight = context == null ? 0 : context.getResources().getDisplayMetrics().heightPixels;
            FragmentRewardsDashboardBinding fragmentRewardsDashboardBinding4 = this$0.rewardsDashboardBinding;
            if (fragmentRewardsDashboardBinding4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentRewardsDashboardBinding");
                throw null;
            }
            ViewGroup viewGroup = fragmentRewardsDashboardBinding4.thirdList;
            // Measures at the current width exactly with no height limit, so getMeasuredHeight
            // gives the full height of all rows rather than the visible height.
            viewGroup.measure(View.MeasureSpec.makeMeasureSpec(viewGroup.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            CustomScrollListener customScrollListener = this$0.resultScrollListener;
            if (customScrollListener == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("resultCustomScrollListener");
                throw null;
            }
            FragmentRewardsDashboardBinding fragmentRewardsDashboardBinding5 = this$0.rewardsDashboardBinding;
            if (fragmentRewardsDashboardBinding5 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentRewardsDashboardBinding");
                throw null;
            }
            // Pins the header when the content is shorter than one and a half screens. With a 2000
            // px screen the limit is 3000, so a 2500 px list pins and a 3200 px list does not.
            if (fragmentRewardsDashboardBinding5.thirdList.getMeasuredHeight() < (screenHeight * 150) / 100) {
                fitsOnScreen = true;
            }
            customScrollListener.isHeaderPinned = fitsOnScreen;
        }
        this$0.updateSearchVisibility();
    }
}
