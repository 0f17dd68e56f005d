/*
 * Wraps the user part of each challenges response in a ChallengesUserModel and posts it to the
 * view model's userData LiveData. When the response or its user is null, nothing is posted, so
 * observers keep the last user they received.
 */
package app.challenges.observers;

import androidx.lifecycle.Observer;

import com.aldania.core.features.challenges.main.ChallengesMainViewModel;
import com.aldania.core.features.challenges.model.ChallengesUserModel;
import com.aldania.networkcorelib.connections.challenges.data.ChallengesResponse;

public final class ChallengeUserObserver implements Observer {
    public final ChallengesMainViewModel viewModel;

    public ChallengeUserObserver(ChallengesMainViewModel challengesMainViewModel) {
        this.viewModel = challengesMainViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        ChallengesMainViewModel viewModel = this.viewModel;
        ChallengesResponse response = (ChallengesResponse) obj;
        if (response != null) {
            ChallengesResponse.ChallengeUser user = response.getUser();
            if (user != null) {
                viewModel.userData.postValue(new ChallengesUserModel(user));
            }
        }
    }
}
