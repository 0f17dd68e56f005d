package app.domains.eligibility;

import c.t.y;

import com.aldania.core.domains.FeatureManagementDomain$FeatureEligibilityViewModel;
import com.aldania.networkcorelib.connections.featuremanagement.data.LibraryFeaturesEligibilityResponse;

import app.money.ConsumableValue;

import i.b0.c.l_2;

public final class EligibilityResponseObserver implements y {

    public final FeatureManagementDomain$FeatureEligibilityViewModel viewModel;

    public EligibilityResponseObserver(FeatureManagementDomain$FeatureEligibilityViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public final void a(Object obj) {
        FeatureManagementDomain$FeatureEligibilityViewModel this$0 = viewModel;
        LibraryFeaturesEligibilityResponse response = (LibraryFeaturesEligibilityResponse)obj;

        l_2.f(this$0, "this$0");
        boolean check = response.isSuccessful();
        // Only a successful response is cached and reported as SUCCESS. A failed one leaves both
        // the cache and the state as they were. The cache is filled before SUCCESS is emitted. A
        // null response throws at isSuccessful.
        if(check){
            this$0.cacheEligibilityResponse(response);
            this$0.mutableFeatureEligibilityState.p(new ConsumableValue<>(FeatureManagementDomain$FeatureEligibilityViewModel.FeatureEligibilityState.SUCCESS));
        }

    }
}
