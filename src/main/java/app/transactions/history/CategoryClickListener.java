/*
 * Handles a tap on one spending-category row by flipping the checked flag of that category,
 * matched by user category key, inside the summary held by the adapter's view model. It then
 * refreshes the list and calls the adapter's item-checked callback. The same key can appear in
 * several summary periods, and each copy is flipped, so the periods stay in step.
 */
package app.transactions.history;

import android.view.View;

import com.aldania.core.features.transactions.expanded.SpendingCategoriesAdapter;
import com.aldania.networkcorelib.connections.transactions.data.TransactionUserCategorySummaryResponse;

import java.util.List;

public final class CategoryClickListener implements View.OnClickListener {

    public final SpendingCategoriesAdapter.CategoryViewHolder viewHolder;

    public final TransactionUserCategorySummaryResponse.Category category;

    public final SpendingCategoriesAdapter adapter;

    public CategoryClickListener(SpendingCategoriesAdapter.CategoryViewHolder viewHolder,
            TransactionUserCategorySummaryResponse.Category category, SpendingCategoriesAdapter adapter) {
        this.viewHolder = viewHolder;
        this.category = category;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int categoryId = category.getUserCategoryKey();
        // The Category objects inside the current LiveData value are changed in place and no new
        // value is set, so the adapter refresh below does the redraw.
        TransactionUserCategorySummaryResponse response = adapter.getViewModel().getCategorySummary().getValue();
        if (response != null) {
            List<TransactionUserCategorySummaryResponse.SummaryInfo> summaries = response.getSummaries();
            if (summaries != null) {
                // Toggle the selection of this category in every summary period.
                for (TransactionUserCategorySummaryResponse.SummaryInfo info : summaries) {
                    List<TransactionUserCategorySummaryResponse.Category> categories = info.getUserCategories();
                    if (categories == null) {
                        continue;
                    }
                    for (TransactionUserCategorySummaryResponse.Category item : categories) {
                        // Example: if key 7 is in both the month and the year period, one tap
                        // flips both items from unchecked to checked.
                        if (item.getUserCategoryKey() == categoryId) {
                            item.setChecked(!item.isChecked());
                        }
                    }
                }
            }
        }
        // Runs even when the summary or its list is null, so the redraw and the callback happen on
        // every tap.
        adapter.notifyDataSetChanged();
        adapter.getItemCheckedChangeListener().invoke();
    }
}
