/*
 * Success callback for the linked-account update: ignores the response and posts a Success status,
 * wrapped in ConsumableValue, to linkStatus.
 */
package com.aldania.core.features.ach.viewmodel

import app.money.ConsumableValue
import network.gateway.ApiResponse
import network.gateway.ResultStatus

class AchSelectCardUpdateSuccess(private val model: AchSelectCardViewModel) : (ApiResponse) -> Unit {
    override fun invoke(it: ApiResponse) {
        model.linkStatus.postValue(ConsumableValue(ResultStatus.Success))
    }
}
