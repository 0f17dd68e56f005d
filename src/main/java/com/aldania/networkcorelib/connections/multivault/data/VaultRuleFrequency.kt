/*
 * Lists rule repeat intervals; Gson matches the SerializedName strings, so renaming a constant
 * leaves the wire format unchanged.
 */
package com.aldania.networkcorelib.connections.multivault.data

import com.google.gson.annotations.SerializedName

enum class VaultRuleFrequency {
    @SerializedName("Monthly")
    VAULT_RULE_FREQUENCY_MONTH,

    @SerializedName("Weekly")
    VAULT_RULES_FREQUENCY_WEEKLY,

    @SerializedName("Every2Weeks")
    VAULT_RULES_FREQUENCY_TWO_WEEKLY,
}
