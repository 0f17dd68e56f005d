/*
 * Converts a network error into a product-info model error and posts it to the view model's errors
 * data.
 */
package app.rewards.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.domains.base.GDNetworkError;
import com.aldania.core.features.rewards.RewardsProductInfoViewModel;

import java.util.Collection;

public final class RewardsProductInfoObserver implements Observer {


    public final RewardsProductInfoViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        RewardsProductInfoViewModel viewModel = this.viewModel;
        GDNetworkError error = (GDNetworkError) obj;
        Collection<?> collection = error.errorCodes;
        // With no error codes there is nothing to map, so null is posted instead of a default
        // error.
        if (collection == null || collection.isEmpty()) {
            viewModel.errors.postValue(null);
            return;
        }
        // Map the first matching error code, falling back to a generic network error
        RewardsProductInfoViewModel.RewardsProductInfoModelErrors modelError = RewardsProductInfoViewModel.RewardsProductInfoModelErrors.REWARDS_PRODUCT_INFO_NETWORK_ERROR;
        RewardsProductInfoViewModel.RewardsProductInfoModelErrors[] values = RewardsProductInfoViewModel.RewardsProductInfoModelErrors.values();
        int length = values.length;
        int index = 0;
        while (index < length) {
            RewardsProductInfoViewModel.RewardsProductInfoModelErrors candidate = values[index];
            index++;
            if (error.containsError(candidate.getId())) {
                modelError = candidate;
                break;
            }
        }
        // postValue may be called from any thread; observers receive the value later on the main
        // thread.
        viewModel.errors.postValue(modelError);
    }

    public RewardsProductInfoObserver(RewardsProductInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
