package com.aldania.core.features.ach.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.aldania.core.domains.MelvoNexDomain
import com.aldania.core.domains.base.UILoadingViewModel
import com.aldania.networkcorelib.connections.melvonex.MelvoNexConnection
import com.aldania.networkcorelib.connections.melvonex.data.AchTransferAssessmentRequest
import com.aldania.networkcorelib.connections.melvonex.data.Limit

class AchInputAmountViewModel : UILoadingViewModel() {

    private val melvoNexConnection = MelvoNexConnection()
    private val assessment = MelvoNexDomain.MelvoNexTransferAssessment()
    val limits = ArrayList<Limit>()
    val mutableLimits = MediatorLiveData<ArrayList<Limit>>()
    val observableLimits: LiveData<ArrayList<Limit>> = mutableLimits

    /**
     * This is a suspend call that must run in a coroutine. It goes straight to the connection, not
     * through the assessment's LiveData.
     */
    suspend fun getTransferAssessment(achTransferAssessmentRequest: AchTransferAssessmentRequest) =
        melvoNexConnection.requestTransferAssessment(achTransferAssessmentRequest)

    /**
     * Routes the assessment's response, loading and error into this view model's mediators. Those
     * sources only deliver while the mediators are observed.
     */
    init {
        mutableLimits.addSource(assessment.response, AchInputAmountResponseObserver(this))
        mutableLoading.addSource(assessment.loading, AchInputAmountLoadingObserver(this))
        mutableError.addSource(assessment.error, AchInputAmountErrorObserver(this))
    }


}
