package com.aldania.core.features.autopay

import com.aldania.networkcorelib.connections.automoneymovement.data.AddRuleRequest
import com.aldania.networkcorelib.connections.automoneymovement.data.AddRuleResponse

/**
 * The add-rule call that the save button's endpoint runs (AutoPayAddSaveClickListener).
 */
class CreateRuleAction(private val viewModel: AutoPayAddViewModel, private val request: AddRuleRequest) : suspend () -> AddRuleResponse {
    override suspend fun invoke(): AddRuleResponse = viewModel.createRule(request)
}
