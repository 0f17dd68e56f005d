/*
 * Links the edit flow: after a successful vault edit it passes the same goal data to updateRule,
 * which starts the rule update.
 */
package com.aldania.core.features.vaults.viewmodel

import com.aldania.core.features.vaults.data.GoalWithVaultData
import network.gateway.ApiResponse

internal class UpdateVaultAndRuleOnSuccess(
    private val model: VaultGeneralScheduleConfirmViewModel,
    private val requestData: GoalWithVaultData?
) : (ApiResponse) -> Unit {
    override fun invoke(response: ApiResponse) {
        model.updateRule(requestData)
    }
}
