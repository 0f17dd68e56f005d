/*
 * Body that sets a rule's status; the companion constants hold the two status strings, active and
 * paused.
 */
package com.aldania.networkcorelib.connections.automoneymovement.data

data class UpdateVaultRuleRequest(val ruleid: String, val rulestatus: String)
{
	companion object {
		const val STATUS_RULE_ACTIVE = "active"
		const val STATUS_RULE_PAUSED = "paused"
	}
}
