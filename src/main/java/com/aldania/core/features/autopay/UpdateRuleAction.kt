package com.aldania.core.features.autopay

import com.aldania.networkcorelib.connections.automoneymovement.AutoMoneyMovementConnection
import com.aldania.networkcorelib.connections.automoneymovement.data.UpdateRuleRequest
import network.gateway.ApiResponse

/**
 * The update call that AutoPayEditViewModel.updateRuleEndpoint runs for the edited rule.
 */
class UpdateRuleAction(private val ruleId: String, private val request: UpdateRuleRequest) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse = AutoMoneyMovementConnection().updateRule(ruleId, request)
}
