/*
 * Turns each challenges response into a list of section models and posts it to the view model's
 * sections LiveData. A null response or a null section list posts nothing, so the previous value
 * stays in place. An empty section list posts an empty list.
 */
package app.challenges.observers;

import androidx.lifecycle.Observer;

import com.aldania.core.features.challenges.main.ChallengesMainViewModel;
import com.aldania.core.features.challenges.model.ChallengesSectionModel;
import com.aldania.networkcorelib.connections.challenges.data.ChallengesResponse;

import java.util.ArrayList;

public final class ChallengeSectionsObserver implements Observer {
    public final ChallengesMainViewModel viewModel;

    public ChallengeSectionsObserver(ChallengesMainViewModel challengesMainViewModel) {
        this.viewModel = challengesMainViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        ChallengesMainViewModel viewModel = this.viewModel;
        ChallengesResponse response = (ChallengesResponse) obj;
        if (response != null) {
            Iterable sections = response.getSections();
            if (sections != null) {
                // The initial capacity is the section count when sections is a Collection, and 10
                // otherwise.
                ArrayList<ChallengesSectionModel> list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sections, 10));
                for (ChallengesResponse.ChallengeSection section : (Iterable<ChallengesResponse.ChallengeSection>) sections) {
                    list.add(new ChallengesSectionModel(viewModel.context, section));
                }
                // postValue may be called off the main thread; observers receive the list on the
                // main thread.
                viewModel.sections.postValue(list);
            }
        }
    }
}
