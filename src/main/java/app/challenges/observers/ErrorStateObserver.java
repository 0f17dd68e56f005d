/*
 * Maps each network error to a challenges error type and posts it on the view model's errors
 * LiveData. When the error carries no codes, it posts null so observers can clear the error state.
 * The observed error must not be null, because its codes are read without a check.
 */
package app.challenges.observers;

import androidx.lifecycle.Observer;

import com.aldania.core.domains.base.GDNetworkError;
import com.aldania.core.features.challenges.main.ChallengesMainViewModel;

import java.util.Collection;

public final class ErrorStateObserver implements Observer {
    public final ChallengesMainViewModel viewModel;

    public ErrorStateObserver(ChallengesMainViewModel challengesMainViewModel) {
        this.viewModel = challengesMainViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        ChallengesMainViewModel viewModel = this.viewModel;
        GDNetworkError error = (GDNetworkError) obj;
        Collection errors = error.errorCodes;
        if (errors != null && !errors.isEmpty()) {
            ChallengesMainViewModel.ErrorType type = ChallengesMainViewModel.ErrorType.CHALLENGES_ENDPOINT_ERROR;
            ChallengesMainViewModel.ErrorType[] types = ChallengesMainViewModel.ErrorType.values();
            int index = 0;
            // The loop stops at index 1, so only the first ErrorType constant is tested. If that
            // constant's id is not among the error's codes, CHALLENGES_ENDPOINT_ERROR is posted.
            while (index < 1) {
                ChallengesMainViewModel.ErrorType candidate = types[index];
                index++;
                if (error.containsError(candidate.getId())) {
                    type = candidate;
                    break;
                }
            }
            viewModel.errors.postValue(type);
            return;
        }
        viewModel.errors.postValue(null);
    }
}
