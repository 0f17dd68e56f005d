/*
 * Suspending rule step of vault creation: it sends the prepared AddRuleRequest through a new
 * VaultsConnection and returns the response to startRequest's callbacks.
 */
package com.aldania.core.features.vaults.viewmodel

import com.aldania.networkcorelib.connections.automoneymovement.data.AddRuleRequest
import com.aldania.networkcorelib.connections.automoneymovement.data.AddRuleResponse
import com.aldania.networkcorelib.connections.multivault.VaultsConnection

internal class CreateRuleRequest(private val request: AddRuleRequest) : suspend () -> AddRuleResponse {
    override suspend fun invoke(): AddRuleResponse {
        return VaultsConnection().addRule(request)
    }
}
