/*
 * Requires vaultname and pursesubtype, and the other fields default to null. The companion holds
 * the string constants TYPE_GENERAL and TYPE_GOAL.
 */
package com.aldania.networkcorelib.connections.valuts.data

data class AddVaultRequest(
    val vaultname: String,
    val pursesubtype: String,
    val icon: String? = null,
    val goalamount: String? = null,
    val goaldate: String? = null,
    val transferamount: String? = null,
) {
    companion object {
        const val TYPE_GENERAL = "general"
        const val TYPE_GOAL = "goal"
    }
}
