/*
 * Records an eligibility response on MRDCViewModel and posts a successful eligibility status for
 * observers.
 */
package com.aldania.core.features.mrdc.viewmodel

import app.money.ConsumableValue
import com.aldania.networkcorelib.connections.mrdc.MRDCEligibilityResponse
import network.gateway.ResultStatus

class MRDCEligibilityResponseHandler(private val model: MRDCViewModel) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val response = p1 as MRDCEligibilityResponse
        model.eligibilityResponse = response
        // postValue delivers later on the main thread; of several quick posts, observers get only
        // the last.
        model.eligibilityStatus.postValue(ConsumableValue(ResultStatus.Success))
    }

}
