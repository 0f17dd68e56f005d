/*
 * On each eligibility response, a successful one is cached in the view model and then a SUCCESS
 * state wrapped in a new ConsumableValue is posted.
 */
package app.domains.eligibility;

import androidx.lifecycle.Observer;

import com.aldania.core.domains.FeatureManagementDomain;
import com.aldania.networkcorelib.connections.featuremanagement.data.LibraryFeaturesEligibilityResponse;

import app.money.ConsumableValue;

public final class EligibilityResponseObserver implements Observer {

    public final FeatureManagementDomain.FeatureEligibilityViewModel viewModel;

    public EligibilityResponseObserver(FeatureManagementDomain.FeatureEligibilityViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        FeatureManagementDomain.FeatureEligibilityViewModel this$0 = viewModel;
        LibraryFeaturesEligibilityResponse response = (LibraryFeaturesEligibilityResponse)obj;

        // The response is dereferenced directly, so the emitted value must not be null. A failed
        // response is dropped, and nothing is cached or posted.
        boolean check = response.isSuccess();
        if(check){
            this$0.cacheEligibilityResponse(response);
            // Posted after the cache write, so observers that react to SUCCESS find the response
            // already cached.
            this$0.mutableFeatureEligibilityState.postValue(new ConsumableValue<>(FeatureManagementDomain.FeatureEligibilityViewModel.FeatureEligibilityState.SUCCESS));
        }

    }
}
