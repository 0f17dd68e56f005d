package app.challenges.observers;

import c.t.Observer;

import com.aldania.core.domains.base.UILoadingViewModel;
import com.aldania.core.features.challenges.main.ChallengesMainViewModel;

import i.b0.c.Intrinsics;

/**
 * Forwards each loading flag to the view model's isLoading unchanged, including a null value.
 */
public final class LoadingStateObserver implements Observer {
    public final ChallengesMainViewModel viewModel;

    public LoadingStateObserver(ChallengesMainViewModel challengesMainViewModel) {
        this.viewModel = challengesMainViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        UILoadingViewModel viewModel = this.viewModel;
        Boolean loading = (Boolean) obj;
        Intrinsics.f(viewModel, "this$0");
        viewModel.isLoading.p(loading);
    }
}
