/*
 * Vault purse subtypes, matched to gateway strings through SerializedName and stored in
 * Vault.pursesubtype.
 */
package com.aldania.networkcorelib.connections.multivault.data

import com.google.gson.annotations.SerializedName

enum class VaultType {
    @SerializedName("default") VAULT_DEFAULT,
    @SerializedName("general") VAULT_GENERAL,
    @SerializedName("taxes") VAULT_TAXES,
    @SerializedName("goal") VAULT_GOAL,
    @SerializedName("payablebank") PAYABLE_BANK
}
