/*
 * Copies each emitted Boolean into the view model's mutableLoading LiveData through postValue, so
 * the loading state mirrors the observed source and a null emission is posted as null.
 */
package app.domains.eligibility;

import androidx.lifecycle.Observer;

import com.aldania.core.domains.FeatureManagementDomain;
import com.aldania.core.domains.base.UILoadingViewModel;

public final class EligibilityStatusObserver implements Observer {

    public final FeatureManagementDomain.FeatureEligibilityViewModel viewModel;

    public EligibilityStatusObserver(FeatureManagementDomain.FeatureEligibilityViewModel viewModel){
        this.viewModel = viewModel;
    }
    @Override
    public final void onChanged(Object obj) {
        UILoadingViewModel loadingViewModel = viewModel;
        Boolean eligible = (Boolean) obj;

        loadingViewModel.mutableLoading.postValue(eligible);
    }
}
