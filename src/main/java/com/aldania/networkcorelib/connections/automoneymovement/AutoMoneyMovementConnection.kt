/*
 * Calls the gateway endpoints that manage automatic money-movement rules: delete a rule, list the
 * active rules, find a user account and update a rule. Each suspend method builds a call on the
 * inherited gatewayService, passing GatewayDefaults.countryCode and the headers from
 * buildHeaders(). It then hands that call to the inherited fetch helpers. All four methods
 * therefore share the base class's service and header setup, and none keeps state of its own.
 */
package com.aldania.networkcorelib.connections.automoneymovement

import com.aldania.networkcorelib.connections.automoneymovement.data.FindUserResponse
import com.aldania.networkcorelib.connections.automoneymovement.data.GetRulesResponse
import com.aldania.networkcorelib.connections.automoneymovement.data.UpdateRuleRequest
import network.gateway.ApiResponse
import network.gateway.GatewayDefaults
import network.gateway.GatewayServiceConnection

class AutoMoneyMovementConnection: GatewayServiceConnection()
{
	suspend fun deleteRule(ruleId: String) : ApiResponse {
		val request = gatewayService.deleteRule(GatewayDefaults.countryCode, buildHeaders(), ruleId)
		// Uses fetchResponse, so no typed response class is given and the result stays a plain
		// ApiResponse.
		return fetchResponse(request)
	}

	suspend fun getRules() : GetRulesResponse {
		val request = gatewayService.getActiveRules(GatewayDefaults.countryCode, buildHeaders())
		return fetch(request, GetRulesResponse::class.java)
	}

	suspend fun findUser(ruleId: String) : FindUserResponse {
		// The argument named ruleId is what gets passed to findUserAccount as the lookup key.
		val request = gatewayService.findUserAccount(GatewayDefaults.countryCode, buildHeaders(), ruleId)
		return fetch(request, FindUserResponse::class.java)
	}

	suspend fun updateRule(ruleId: String, updateRuleRequest: UpdateRuleRequest?): ApiResponse {
		// updateRuleRequest may be null; it is passed on to the gateway unchanged.
		val request = gatewayService.updateRule(GatewayDefaults.countryCode, buildHeaders(), ruleId, updateRuleRequest)
		return fetch(request, ApiResponse::class.java)
	}

}
