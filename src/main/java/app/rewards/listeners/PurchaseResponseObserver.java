/*
 * Takes the e-gift out of each purchase response and publishes it on the product-info view model's
 * mutableEgift LiveData.
 */
package app.rewards.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.rewards.RewardsProductInfoViewModel;
import com.aldania.networkcorelib.connections.rewards.data.PurchaseResponse;

public final class PurchaseResponseObserver implements Observer {
    public final RewardsProductInfoViewModel viewModel;
    public PurchaseResponseObserver(RewardsProductInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public final void onChanged(Object obj) {
        RewardsProductInfoViewModel viewModel = this.viewModel;
        PurchaseResponse purchaseResponse = (PurchaseResponse) obj;
        // The response is dereferenced without a null check, so a null emission throws
        // NullPointerException; postValue lets this run off the main thread.
        viewModel.mutableEgift.postValue(purchaseResponse.getEgift());
    }
}
