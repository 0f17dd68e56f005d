/*
 * Relays loading flags from an observed source into the amount-input view model's mutable loading
 * LiveData, so its loading state mirrors that source.
 */
package ach.flow.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.domains.base.UILoadingViewModel;
import com.aldania.core.features.ach.viewmodel.AchInputAmountViewModel;

public final class AchInputAmountLoadingObserver implements Observer<Object> {
    public final AchInputAmountViewModel viewModel;

    public AchInputAmountLoadingObserver(AchInputAmountViewModel achInputAmountViewModel) {
        this.viewModel = achInputAmountViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        UILoadingViewModel viewModel = this.viewModel;
        Boolean bool = (Boolean) obj;
        // A null Boolean passes through the cast and is posted unchanged.
        viewModel.mutableLoading.postValue(bool);
    }
}
