/*
 * Stores a failed image-submit response on the landing view model, then posts a failed submit
 * status.
 */
package com.aldania.core.features.mrdc.viewmodel

import app.money.ConsumableValue
import com.aldania.networkcorelib.connections.mrdc.MRDCImageResponse
import network.gateway.ResultStatus

class MRDCLandingSubmitFailureHandler(
    private val model: MRDCLandingViewModel
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Throws if the value is null or not an MRDCImageResponse.
        val response = p1 as MRDCImageResponse
        model.imageResponse = response
        model.submitStatus.postValue(ConsumableValue(ResultStatus.Failed))
    }
}
