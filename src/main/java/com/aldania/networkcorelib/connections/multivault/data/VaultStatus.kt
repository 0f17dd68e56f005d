/*
 * Rule states as sent by the gateway; Vault.currentRule treats every state except
 * VAULT_RULES_INACTIVE as usable.
 */
package com.aldania.networkcorelib.connections.multivault.data

import com.google.gson.annotations.SerializedName

enum class VaultStatus {
    @SerializedName("active") VAULT_RULES_ACTIVE,
    @SerializedName("inactive") VAULT_RULES_INACTIVE,
    @SerializedName("expiring") VAULT_RULES_EXPIRING,
    @SerializedName("completed") VAULT_RULES_COMPLETED
}
