/*
 * Gson reads and writes these end conditions by their SerializedName strings rather than the
 * constant names, so constants can be renamed freely.
 */
package com.aldania.networkcorelib.connections.multivault.data

import com.google.gson.annotations.SerializedName

enum class VaultRuleEndCondition {
    @SerializedName("ReachGoalAmount")
    VAULT_RULE_END_REACH_GOAL,

    @SerializedName("SpecificEndDate")
    VAULT_RULE_END_SPECIFIC,

    @SerializedName("DeleteOrPause")
    VAULT_RULE_END_WAIT
}
