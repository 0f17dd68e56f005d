/*
 * Rebuilds the spending-category list whenever a new category summary arrives. It redraws the pie
 * chart, empties the adapter's category list, then refills it with the categories of the summary
 * whose period id matches the period type at the selected index, and refreshes the adapter. A null
 * response is ignored, leaving the chart and list as they were.
 */
package app.transactions.history;

import androidx.lifecycle.Observer;

import com.aldania.core.features.transactions.expanded.SpendingCategoriesAdapter;
import com.aldania.core.features.transactions.expanded.SpendingCategoriesFragment;
import com.aldania.core.features.transactions.expanded.SpendingCategoriesViewModel;
import com.aldania.networkcorelib.connections.transactions.data.TransactionUserCategorySummaryResponse;

import java.util.List;

public final class CategorySummaryObserver implements Observer<TransactionUserCategorySummaryResponse> {

    public final SpendingCategoriesFragment fragment;

    public CategorySummaryObserver(SpendingCategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(TransactionUserCategorySummaryResponse response) {
        if (response != null) {
            fragment.updatePieChart();
            SpendingCategoriesAdapter adapter = fragment.categoriesAdapter;
            // Clearing first means that when no period matches, the list ends up empty instead of
            // still showing the previous period's categories.
            adapter.getCategories().clear();
            // The summary is read again from the view model's LiveData, not taken from the
            // response argument.
            TransactionUserCategorySummaryResponse summary = adapter.getViewModel().getCategorySummary().getValue();
            if (summary != null) {
                List<TransactionUserCategorySummaryResponse.SummaryInfo> summaries = summary.getSummaries();
                if (summaries != null) {
                    // Show the categories of the first summary matching the selected period.
                    for (TransactionUserCategorySummaryResponse.SummaryInfo info : summaries) {
                        SpendingCategoriesViewModel viewModel = adapter.getViewModel();
                        // The selected index picks a period id from getPeriodTypes(); e.g. with
                        // index 2 the entry at position 2 is compared with each summary's id, and
                        // the break keeps only the first match.
                        if (info.getPeriodid() == viewModel.getPeriodTypes()[viewModel.getSelectedPeriodIndex()].intValue()) {
                            List<TransactionUserCategorySummaryResponse.Category> categories = info.getUserCategories();
                            if (categories != null) {
                                adapter.getCategories().addAll(categories);
                            }
                            break;
                        }
                    }
                }
            }
            // Also called when nothing was added, so a cleared list is redrawn.
            adapter.notifyDataSetChanged();
        }
    }
}
