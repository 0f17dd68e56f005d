/*
 * Success callback for the rule step of vault creation: it ignores the response and ends the flow
 * by posting Success to createStatus.
 */
package com.aldania.core.features.vaults.viewmodel

import com.aldania.networkcorelib.connections.automoneymovement.data.AddRuleResponse
import network.gateway.ResultStatus

internal class CreateRuleOnSuccess(private val model: VaultGeneralScheduleConfirmViewModel) : (AddRuleResponse) -> Unit {
    override fun invoke(response: AddRuleResponse) {
        model.createStatus.postValue(ResultStatus.Success)
    }
}
