/*
 * View model for the challenges main screen that splits one endpoint's LiveData into separate
 * streams for the user, the section list, the loading state and errors. The init block registers
 * one observer per stream, and each observer is given this view model. The user and sections
 * streams both read the same endpoint.data source.
 */
package com.aldania.core.features.challenges.main

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.challenges.observers.ChallengeSectionsObserver
import app.challenges.observers.ChallengeUserObserver
import app.challenges.observers.ErrorStateObserver
import app.challenges.observers.LoadingStateObserver
import com.aldania.core.domains.ChallengesDomain
import com.aldania.core.domains.base.UILoadingViewModel
import com.aldania.core.features.challenges.model.ChallengesSectionModel
import com.aldania.core.features.challenges.model.ChallengesUserModel
import com.aldania.networkcorelib.connections.challenges.ChallengesConnection

class ChallengesMainViewModel(
    @JvmField val context: Context,
    repo: ChallengesConnection = ChallengesConnection()
) : UILoadingViewModel() {

    /**
     * Currently holds a single error kind, with id 1.
     */
    enum class ErrorType(val id: Int) {
        CHALLENGES_ENDPOINT_ERROR(1)
    }

    val endpoint: ChallengesDomain.ChallengesEndpoint = ChallengesDomain.ChallengesEndpoint()

    @JvmField val userData: MediatorLiveData<ChallengesUserModel> = MediatorLiveData()
    /**
     * A read-only view of userData for observers.
     */
    val user: LiveData<ChallengesUserModel> = userData

    @JvmField val sections: MediatorLiveData<List<ChallengesSectionModel>> = MediatorLiveData()

    @JvmField val errors: MediatorLiveData<ErrorType> = MediatorLiveData()

    init {
        // A MediatorLiveData forwards its sources only while it has an active observer, so these
        // streams update only once the screen observes them.
        userData.addSource(endpoint.data, ChallengeUserObserver(this))
        sections.addSource(endpoint.data, ChallengeSectionsObserver(this))
        mutableLoading.addSource(endpoint.loading, LoadingStateObserver(this))
        errors.addSource(endpoint.error, ErrorStateObserver(this))
    }


}
