/*
 * Forwards each loading flag, null included, to the mutableLoading LiveData that the view model
 * inherits from UILoadingViewModel. Because it uses postValue, the change can arrive from any
 * thread.
 */
package app.challenges.observers;

import androidx.lifecycle.Observer;

import com.aldania.core.domains.base.UILoadingViewModel;
import com.aldania.core.features.challenges.main.ChallengesMainViewModel;

public final class LoadingStateObserver implements Observer {
    public final ChallengesMainViewModel viewModel;

    public LoadingStateObserver(ChallengesMainViewModel challengesMainViewModel) {
        this.viewModel = challengesMainViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        UILoadingViewModel viewModel = this.viewModel;
        Boolean loading = (Boolean) obj;
        viewModel.mutableLoading.postValue(loading);
    }
}
