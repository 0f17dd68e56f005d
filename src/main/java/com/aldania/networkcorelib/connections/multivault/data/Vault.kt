/*
 * Describes one vault from the gateway: private lowercase fields read through camelCase getters,
 * plus its rules and a pick of the rule that applies now. Serializable lets a whole Vault, with
 * its VaultConfig and VaultRules, travel as one object, and the Icon enum pairs drawable names
 * with text names.
 */
package com.aldania.networkcorelib.connections.multivault.data

import java.io.Serializable

data class Vault (
    private var vaultid: String? = null,
    private var vaultname: String? = null,
    private var pursesubtype: VaultType? = null,
    private var vaulticon: String? = null,
    private var goalamount: String? = null,
    private var vaultbalance: String? = null,
    private var createdate: String? = null,
    private var updatedate: String? = null,
    private var vaultnumber: String? = null,
    private var vaultConfig: VaultConfig? = null,
    private var interestratetier: String? = null,
    private var goaldate: String? = null,
    var rules: List<VaultRules>? = null
) : Serializable {

    /**
     * These three counters are body properties rather than constructor parameters, so equals,
     * hashCode, toString and copy ignore them, and copy resets them to 0.
     */
    var ruleFrequency = 0

    var ruleOnFrequency = 0

    var ruleUtilFrequency = 0

    val vaultId get() = vaultid
    val vaultName get() = vaultname
    val vaultBalance get() = vaultbalance
    val purseSubtype get() = pursesubtype
    val goalAmount get() = goalamount
    val goalDate get() = goaldate

    // First rule that is not inactive, otherwise the first rule of the list
    val currentRule: VaultRules? get() {
        // For example, [A inactive, B active] gives B and [A inactive, C inactive] gives A. A rule
        // with a null status counts as not inactive, and null or empty rules give null.
        val ruleType = rules?.firstOrNull { rule ->
            rule.ruleStatus != VaultStatus.VAULT_RULES_INACTIVE
        } ?: rules?.firstOrNull()
        return ruleType
    }

    companion object Constants {
        enum class Icon(private val drawableName: String, private val textName: String) {
            DEFAULT("ic_transaction_travel", "luggage"),
            SERVER_NAME_TWO("ic_flex_track_card_transaction_airlines_selected", "airplane"),
            SERVER_NAME_THREE("ic_camera_vault", "camera"),
            SERVER_NAME_FOUR("ic_entertainment_vault", "ticket"),
            SERVER_NAME_FIVE("ic_phone_vault", "phone"),
            SERVER_NAME_SIX("ic_home_vault", "house"),
            SERVER_NAME_SEVEN("ic_vault", "laundry"),
            SERVER_NAME_EIGHT("ic_savings_vault", "savings"),
            SERVER_NAME_NINE("ic_auto_vault", "car"),
            SERVER_NAME_TEN("ic_store_vault", "shop"),
            SERVER_NAME_ELEVEN("ic_ufo_vault", "spotlight"),
            SERVER_NAME_TWELVE("ic_wallet_vault", "wallet");

            object Shared
        }
    }
}
