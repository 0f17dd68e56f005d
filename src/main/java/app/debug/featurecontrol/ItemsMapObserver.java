/*
 * Stores each map that an observed LiveData emits in the view model's debugItems field, then calls
 * updateFeatures to recompute from it.
 */
package app.debug.featurecontrol;

import androidx.lifecycle.Observer;

import com.aldania.core.debug.featurecontrol.FeatureControlItemsViewModel;

import java.util.Map;

public final class ItemsMapObserver implements Observer {
    public final FeatureControlItemsViewModel viewModel;
    public ItemsMapObserver(FeatureControlItemsViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        FeatureControlItemsViewModel this$0 = viewModel;
        Map it = (Map) obj;
        this$0.debugItems = it;
        // Runs after the assignment so that the recompute sees the new map.
        this$0.updateFeatures();
    }
}
