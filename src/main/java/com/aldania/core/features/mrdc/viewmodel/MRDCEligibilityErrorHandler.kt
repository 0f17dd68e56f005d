/*
 * Records an eligibility response on MRDCViewModel and signals a failed result to observers of its
 * eligibility status.
 */
package com.aldania.core.features.mrdc.viewmodel

import app.money.ConsumableValue
import com.aldania.networkcorelib.connections.mrdc.MRDCEligibilityResponse
import network.gateway.ResultStatus

class MRDCEligibilityErrorHandler(private val model: MRDCViewModel) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val response = p1 as MRDCEligibilityResponse
        // Set before posting so observers find the response ready.
        model.eligibilityResponse = response
        model.eligibilityStatus.postValue(ConsumableValue(ResultStatus.Failed))
    }

}
