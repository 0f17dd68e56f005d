/*
 * Forwards each loading flag it observes into the product-info view model's mutableLoading
 * LiveData.
 */
package app.rewards.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.domains.base.UILoadingViewModel;
import com.aldania.core.features.rewards.RewardsProductInfoViewModel;

public final class ProductInfoLoadingObserver implements Observer {
    public final RewardsProductInfoViewModel viewModel;
    public ProductInfoLoadingObserver(RewardsProductInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public final void onChanged(Object obj) {
        UILoadingViewModel viewModel = this.viewModel;
        Boolean bool = (Boolean) obj;
        // postValue allows the call from any thread, and the value is handed over unchanged, null
        // included.
        viewModel.mutableLoading.postValue(bool);
    }
}
