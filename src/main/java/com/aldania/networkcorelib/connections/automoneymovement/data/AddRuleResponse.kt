/*
 * Create-rule reply that adds the new rule's id, as a nullable string, to ApiResponse.
 */
package com.aldania.networkcorelib.connections.automoneymovement.data

import network.gateway.ApiResponse

class AddRuleResponse : ApiResponse()
{
	val ruleid: String? = null
}
