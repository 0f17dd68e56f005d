package com.aldania.core.features.autopay

import com.aldania.networkcorelib.connections.automoneymovement.AutoMoneyMovementConnection
import network.gateway.ApiResponse

/**
 * The delete call that AutoPayEditViewModel.deleteRuleEndpoint runs: removes the rule the edit
 * screen opened (the id the screen was started with when no rule matched it).
 */
class DeleteRuleAction(private val viewModel: AutoPayEditViewModel) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse {
        val ruleId = viewModel.selectedRule?.ruleId?.toString() ?: viewModel.ruleIdInput.value.orEmpty()
        return AutoMoneyMovementConnection().deleteRule(ruleId)
    }
}
