/*
 * Forwards each network error from an observed source into the amount-input view model's mutable
 * error LiveData. A value of any other type throws ClassCastException at the cast.
 */
package ach.flow.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.domains.base.GDNetworkError;
import com.aldania.core.domains.base.UILoadingViewModel;
import com.aldania.core.features.ach.viewmodel.AchInputAmountViewModel;

public final class AchInputAmountErrorObserver implements Observer<Object> {
    public final AchInputAmountViewModel viewModel;

    public AchInputAmountErrorObserver(AchInputAmountViewModel achInputAmountViewModel) {
        this.viewModel = achInputAmountViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        UILoadingViewModel viewModel = this.viewModel;
        GDNetworkError gDNetworkError = (GDNetworkError) obj;
        // postValue hands the value to the main thread, so this works from any thread; if several
        // errors post before it runs, only the last is delivered.
        viewModel.mutableError.postValue(gDNetworkError);
    }
}
