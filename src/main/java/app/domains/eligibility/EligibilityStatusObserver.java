package app.domains.eligibility;

import c.t.y;

import com.aldania.core.domains.FeatureManagementDomain$FeatureEligibilityViewModel;
import com.aldania.core.domains.base.UILoadingViewModel;

import i.b0.c.l_2;

public final class EligibilityStatusObserver implements y {

    public final FeatureManagementDomain$FeatureEligibilityViewModel viewModel;

    public EligibilityStatusObserver(FeatureManagementDomain$FeatureEligibilityViewModel viewModel){
        this.viewModel = viewModel;
    }
    @Override
    public final void a(Object obj) {
        UILoadingViewModel loadingViewModel = viewModel;
        Boolean eligible = (Boolean) obj;

        l_2.f(loadingViewModel, "this$0");
        // The emitted Boolean goes to mutableLoading unchanged, null included. Anything emitted
        // that is not a Boolean fails the cast.
        loadingViewModel.mutableLoading.p(eligible);
    }
}
