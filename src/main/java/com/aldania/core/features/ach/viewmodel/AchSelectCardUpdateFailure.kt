/*
 * Failure callback for the linked-account update: stores the response on the view model, then
 * posts a Failed status to linkStatus.
 */
package com.aldania.core.features.ach.viewmodel

import app.money.ConsumableValue
import network.gateway.ApiResponse
import network.gateway.ResultStatus

class AchSelectCardUpdateFailure(private val model: AchSelectCardViewModel) : (ApiResponse) -> Unit {
    override fun invoke(it: ApiResponse) {
        model.failureResponse = it
        model.linkStatus.postValue(ConsumableValue(ResultStatus.Failed))
    }
}
