/*
 * Takes each transfer assessment response from an observed source and publishes only its limits to
 * the amount-input view model's mutable limits LiveData.
 */
package ach.flow.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.ach.viewmodel.AchInputAmountViewModel;
import com.aldania.networkcorelib.connections.melvonex.data.TransferAssessmentResponse;

public final class AchInputAmountResponseObserver implements Observer<Object> {
    public final AchInputAmountViewModel viewModel;

    public AchInputAmountResponseObserver(AchInputAmountViewModel achInputAmountViewModel) {
        this.viewModel = achInputAmountViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        AchInputAmountViewModel viewModel = this.viewModel;
        TransferAssessmentResponse transferAssessmentResponse = (TransferAssessmentResponse) obj;
        // A null response throws NullPointerException here, because getLimits() is called on it
        // without a check.
        viewModel.mutableLimits.postValue(transferAssessmentResponse.getLimits());
    }
}
