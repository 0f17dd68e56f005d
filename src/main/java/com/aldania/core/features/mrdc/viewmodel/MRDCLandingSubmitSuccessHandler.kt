/*
 * Stores a successful image-submit response on the landing view model and posts a success status.
 */
package com.aldania.core.features.mrdc.viewmodel

import app.money.ConsumableValue
import com.aldania.networkcorelib.connections.mrdc.MRDCImageResponse
import network.gateway.ResultStatus

class MRDCLandingSubmitSuccessHandler(
    private val model: MRDCLandingViewModel
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val response = p1 as MRDCImageResponse
        // Assigned first so an observer of submitStatus can read this response.
        model.imageResponse = response
        model.submitStatus.postValue(ConsumableValue(ResultStatus.Success))
    }
}
