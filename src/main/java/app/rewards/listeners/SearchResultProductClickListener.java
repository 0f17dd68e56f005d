/*
 * Product click handler in the rewards search results. Before invoking the adapter's product-click
 * callback, it scans every row. For catalog items sharing the clicked item's brand name, it
 * records the first fixed amount and the front image, keyed by product id; every catalog item's
 * non-null product id goes into a set. The two maps and the set live on the adapter and are only
 * added to here, so entries from earlier clicks remain and repeated keys are overwritten.
 */
package app.rewards.listeners;

import android.view.View;

import com.google.gson.Gson;
import com.aldania.core.features.rewards.RewardsDashboardSearchResultAdapter;
import com.aldania.networkcorelib.connections.rewards.data.RewardsSummaryResponse;

import app.core.Logger;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchResultProductClickListener implements View.OnClickListener {


    public final RewardsDashboardSearchResultAdapter adapter;
    public final RewardsSummaryResponse.CatalogItem catalogItem;

    @Override
    public final void onClick(View view) {
        RewardsDashboardSearchResultAdapter adapter = this.adapter;
        RewardsSummaryResponse.CatalogItem product = this.catalogItem;
        // The row count is read once while getRows is called again for each access, so the row
        // list must not change size during the click.
        int size = adapter.getRows().size();
        int next;
        for (int index = 0; index < size; index = next) {
            next = index + 1;
            // Rows holding any other value type are skipped entirely, adding nothing to the maps
            // or the set.
            if (adapter.getRows().get(index).getValue() instanceof RewardsSummaryResponse.CatalogItem) {
                RewardsSummaryResponse.CatalogItem item = (RewardsSummaryResponse.CatalogItem) adapter.getRows().get(index).getValue();
                String productGroup = product.getBrandname();
                String itemGroup = item.getBrandname();
                // Items of the same group contribute their first fixed value and label
                if (Intrinsics.areEqual(productGroup, itemGroup)) {
                    RewardsSummaryResponse.ActivationCharacteristics characteristics = item.getActivationcharacteristics();
                    if (characteristics != null) {
                        RewardsSummaryResponse.FixedValues fixedValues = characteristics.getFixedvalues();
                        if (fixedValues != null) {
                            List<Double> list = fixedValues.getAmounts();
                            // Items whose characteristics, fixed values or amount list are missing
                            // or empty record nothing in either map; for example, amounts [25.0,
                            // 50.0] store 25.0 under that item's product id.
                            if (list != null && !list.isEmpty()) {
                                double firstValue = ((Number) list.get(0)).doubleValue();
                                adapter.getMovementCheckHashmapDouble().put(String.valueOf(item.getProductId()), firstValue);
                                String label = item.getFrontimage();
                                // The image is recorded only when an amount was recorded, and only
                                // if it is non-null.
                                if (label != null) {
                                    adapter.getMovementCheckHashmapString().put(String.valueOf(item.getProductId()), label);
                                }
                            }
                        }
                    }
                }
                // Added for every catalog row whatever its brand, so the set spans all brands in
                // the results.
                if (item.getProductId() != null) {
                    adapter.getMovementCheckHashSet().add(item.getProductId());
                }
            }
        }
        // Logs the amount map as JSON through Gson on every click.
        Logger.errorTagged("fdsfsa", Intrinsics.stringPlus("1: ", new Gson().toJson(adapter.getMovementCheckHashmapDouble())));
        kotlin.jvm.functions.Function4 onProductClick = adapter.getOnProductClick();
        // The callback receives the clicked product plus the adapter's own maps and set; with a
        // null callback the scan still runs but nothing else happens.
        if (onProductClick != null) {
            onProductClick.invoke(product, adapter.getMovementCheckHashmapDouble(), adapter.getMovementCheckHashmapString(), adapter.getMovementCheckHashSet());
        }
    }

    public SearchResultProductClickListener(RewardsDashboardSearchResultAdapter rewardsDashboardSearchResultAdapter, RewardsSummaryResponse.CatalogItem catalogItem) {
        this.adapter = rewardsDashboardSearchResultAdapter;
        this.catalogItem = catalogItem;
    }
}
