/*
 * Fetches a transfer assessment and routes its data, loading and error streams into this view
 * model's LiveData. Each call to getTransferAssessment hands the connection request to the
 * MelvoNexTransferAssessment helper. The helper's streams reach the UI through the mediators wired
 * in init.
 */
package com.aldania.core.features.ach.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.aldania.core.domains.MelvoNexTransferAssessment
import ach.flow.listeners.AchInputAmountErrorObserver
import ach.flow.listeners.AchInputAmountLoadingObserver
import ach.flow.listeners.AchInputAmountResponseObserver
import com.aldania.core.domains.base.UILoadingViewModel
import com.aldania.networkcorelib.connections.melvonex.MelvoNexConnection
import com.aldania.networkcorelib.connections.melvonex.data.AchTransferAssessmentRequest
import com.aldania.networkcorelib.connections.melvonex.data.Limit

class AchInputAmountViewModel : UILoadingViewModel() {

    private val melvoNexConnection = MelvoNexConnection()
    private val assessment = MelvoNexTransferAssessment()
    val limits = ArrayList<Limit>()
    /**
     * observableLimits is this same object exposed as read-only LiveData; the plain limits list is
     * a separate object.
     */
    @JvmField val mutableLimits = MediatorLiveData<ArrayList<Limit>>()
    val observableLimits: LiveData<ArrayList<Limit>> = mutableLimits

    /**
     * Runs through the assessment endpoint, whose response, loading and error feed the mediators
     * below.
     */
    fun getTransferAssessment(achTransferAssessmentRequest: AchTransferAssessmentRequest) =
        assessment.fetch { melvoNexConnection.requestTransferAssessment(achTransferAssessmentRequest) }

    /**
     * This block runs after the property initializers above it, so assessment and mutableLimits
     * already exist; placed above them, it would pass null to addSource. Being MediatorLiveData,
     * each source is observed only while its mediator has active observers.
     */
    init {
        mutableLimits.addSource(assessment.data, AchInputAmountResponseObserver(this))
        mutableLoading.addSource(assessment.loading, AchInputAmountLoadingObserver(this))
        mutableError.addSource(assessment.error, AchInputAmountErrorObserver(this))
    }


}
