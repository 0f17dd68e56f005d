/*
 * Names the kinds of limit an entry can carry; Gson reads each from the lower-camel string in its
 * SerializedName, so the Kotlin constant names never appear in JSON.
 */
package com.aldania.networkcorelib.connections.productfeaturelimit.data

import com.google.gson.annotations.SerializedName

enum class LimitType {
    @SerializedName("directDepositLimit")
    DirectDepositLimit,

    @SerializedName("activeVaultLimit")
    ActiveVaultLimit,

    @SerializedName("vaultInLimit")
    VaultInLimit,

    @SerializedName("vaultOutLimit")
    VaultOutLimit,

    @SerializedName("peerTransferReceiveVelocityLimit")
    PeerTransferReceiveVelocityLimit,

    @SerializedName("peerTransferSendPerUseLimit")
    PeerTransferSendPerUseLimit,

    @SerializedName("peerTransferSendVelocityLimit")
    PeerTransferSendVelocityLimit,

    @SerializedName("externalDebitCardInPerUseLimit")
    ExternalDebitCardInPerUseLimit,

    @SerializedName("externalDebitCardInVelocityLimit")
    ExternalDebitCardInVelocityLimit,

    @SerializedName("externalDebitCardOutPerUseLimit")
    ExternalDebitCardOutPerUseLimit,

    @SerializedName("externalDebitCardOutVelocityLimit")
    ExternalDebitCardOutVelocityLimit,

    /**
     * ActiveRulesLimit closes the list, and a JSON value matching none of these texts deserializes
     * to null.
     */
    @SerializedName("activeRulesLimit")
    ActiveRulesLimit
}
