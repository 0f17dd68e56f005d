package app.rewards.listeners;

import android.view.View;

import com.google.gson.Gson;
import com.aldania.core.features.rewards.RewardsDashboardSearchResultAdapter;
import com.aldania.networkcorelib.connections.rewards.data.RewardsSummaryResponse;

import app.core.Logger;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Gathers the fixed values, labels and item ids for the clicked product's group and passes them to
 * onProductClick.
 */
public final class SearchResultProductClickListener implements View.OnClickListener {


    public final RewardsDashboardSearchResultAdapter adapter;
    public final RewardsSummaryResponse.CatalogItem catalogItem;

    @Override
    public final void onClick(View view) {
        RewardsDashboardSearchResultAdapter adapter = this.adapter;
        RewardsSummaryResponse.CatalogItem product = this.catalogItem;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(product, "$product");
        int size = adapter.rows.size();
        int next;
        for (int index = 0; index < size; index = next) {
            next = index + 1;
            // Only rows holding a CatalogItem take part, and all other rows are skipped.
            if (adapter.rows.get(index).value instanceof RewardsSummaryResponse.CatalogItem) {
                RewardsSummaryResponse.CatalogItem item = (RewardsSummaryResponse.CatalogItem) adapter.rows.get(index).value;
                Double productGroup = product.getGroupId();
                Double itemGroup = item.getGroupId();
                // Items of the same group contribute their first fixed value and label
                if (productGroup == null ? itemGroup == null : itemGroup != null && productGroup.doubleValue() == itemGroup.doubleValue()) {
                    RewardsSummaryResponse.ActivationCharacteristics characteristics = item.getActivationCharacteristics();
                    if (characteristics != null) {
                        RewardsSummaryResponse.FixedValues fixedValues = characteristics.getFixedValues();
                        if (fixedValues != null) {
                            List<Double> list = fixedValues.getValues();
                            // Only the first fixed value is kept. An item with no values adds
                            // neither value nor label.
                            if (list != null && !list.isEmpty()) {
                                double firstValue = ((Number) list.get(0)).doubleValue();
                                adapter.doubleValues.put(String.valueOf(item.getItemId()), firstValue);
                                String label = item.getLabel();
                                if (label != null) {
                                    adapter.stringValues.put(String.valueOf(item.getItemId()), label);
                                }
                            }
                        }
                    }
                }
                // Every catalog item's id goes into seenKeys, whatever its group.
                if (item.getItemId() != null) {
                    adapter.seenKeys.add(item.getItemId());
                }
            }
        }
        Logger.ErrorTagged("fdsfsa", Intrinsics.stringPlus("1: ", new Gson().toJson(adapter.doubleValues)));
        // The three collections live on the adapter and are not cleared here, so entries from
        // earlier clicks stay in them.
        kotlin.jvm.functions.Function4 onProductClick = adapter.onProductClick;
        if (onProductClick != null) {
            onProductClick.c(product, adapter.doubleValues, adapter.stringValues, adapter.seenKeys);
        }
    }

    public SearchResultProductClickListener(RewardsDashboardSearchResultAdapter rewardsDashboardSearchResultAdapter, RewardsSummaryResponse.CatalogItem catalogItem) {
        this.adapter = rewardsDashboardSearchResultAdapter;
        this.catalogItem = catalogItem;
    }
}
