package app.domains.eligibility;

import c.t.y;

import com.aldania.core.domains.FeatureManagementDomain$FeatureEligibilityViewModel;
import com.aldania.core.domains.base.GDNetworkError;
import com.aldania.core.domains.base.UILoadingViewModel;

import i.b0.c.l_2;

public final class NetworkErrorObserver implements y {

    public final FeatureManagementDomain$FeatureEligibilityViewModel viewModel;

    public NetworkErrorObserver(FeatureManagementDomain$FeatureEligibilityViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public final void a(Object obj) {
        UILoadingViewModel loadingViewModel = viewModel;
        GDNetworkError networkError = (GDNetworkError) obj;

        l_2.f(loadingViewModel, "this$0");

        // A null error is skipped. Otherwise a new GDNetworkError is built that carries only the
        // errorCodes of the received one, and that copy goes to mutableError.
        if(networkError != null){
            GDNetworkError error1 = new GDNetworkError(networkError.errorCodes);
            loadingViewModel.mutableError.p(error1);
        }
    }
}
