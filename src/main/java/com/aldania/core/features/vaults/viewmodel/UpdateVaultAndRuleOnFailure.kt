/*
 * Failure callback for the vault edit: it posts Failed to updateStatus and does not go on to
 * update the rule.
 */
package com.aldania.core.features.vaults.viewmodel

import network.gateway.ApiResponse
import network.gateway.ResultStatus

internal class UpdateVaultAndRuleOnFailure(private val model: VaultGeneralScheduleConfirmViewModel) :
    (ApiResponse) -> Unit {
    override fun invoke(response: ApiResponse) {
        model.updateStatus.postValue(ResultStatus.Failed)
    }
}
