/*
 * Re-posts each non-null network error to the view model's mutableError LiveData as a new
 * GDNetworkError built from the original's errorCodes, so that only the error codes carry over.
 * Null emissions are ignored.
 */
package app.domains.eligibility;

import androidx.lifecycle.Observer;

import com.aldania.core.domains.FeatureManagementDomain;
import com.aldania.core.domains.base.GDNetworkError;
import com.aldania.core.domains.base.UILoadingViewModel;

public final class NetworkErrorObserver implements Observer {

    public final FeatureManagementDomain.FeatureEligibilityViewModel viewModel;

    public NetworkErrorObserver(FeatureManagementDomain.FeatureEligibilityViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        UILoadingViewModel loadingViewModel = viewModel;
        GDNetworkError networkError = (GDNetworkError) obj;


        if(networkError != null){
            GDNetworkError error1 = new GDNetworkError(networkError.errorCodes);
            // postValue delivers the value on the main thread, so this observer may run on any
            // thread.
            loadingViewModel.mutableError.postValue(error1);
        }
    }
}
