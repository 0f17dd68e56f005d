/*
 * Models a peer-to-peer transfer listing returned by the gateway. The response holds two lists of
 * Transfer. Each Transfer can point to a SourceInformation and a Targetinformation party, and it
 * also carries fields for display. Nothing here assigns the response lists, so they stay null
 * unless they are filled in reflectively when the response is parsed.
 */
package com.aldania.networkcorelib.connections.p2p.data

import android.graphics.drawable.Drawable
import network.gateway.ApiResponse
import java.io.Serializable
import java.math.BigDecimal

class PeerTransferResponse: ApiResponse() {
    /**
     * Null when absent, which is distinct from an empty list, so callers must check for null
     * before iterating.
     */
    val transfer: List<Transfer>? = null
    private val totalrecordcount: Int = 0
    /**
     * Has the same element type as transfer and is nullable in the same way.
     */
    val request: List<Transfer>? = null

    /**
     * Its twelve fields match Targetinformation name for name, yet the two types are distinct, so
     * a value of one can't be assigned where the other is expected.
     */
    class SourceInformation(
            val accountidentifier: String,
            val city: String,
            val firstname: String,
            val handle: String,
            val handletype: String,
            val lastname: String,
            val merchantname: String,
            val purseidentifier: String,
            val purseNumber: String,
            val state: String,
            val status: String,
            val storenumber: String
    )

    class Targetinformation(
            val accountidentifier: String,
            val city: String,
            val firstname: String,
            val handle: String,
            val handletype: String,
            val lastname: String,
            val merchantname: String,
            val purseidentifier: String,
            val purseNumber: String,
            val state: String,
            val status: String,
            val storenumber: String
    )

    /**
     * Mixes fields parsed from the response with mutable display fields that any code holding the
     * object can set later.
     */
    class Transfer : Serializable {
        var sourceinformation: SourceInformation? = null
        private var transactionidentifier: String? = null
        var targetinformation: Targetinformation? = null
        /**
         * Nullable, unlike issource, so a missing value stays distinguishable from false.
         */
        var transferrequestissource: Boolean? = null
        var description: String? = null
        var transferidentifier: String? = null
        var location: String? = null
        var issource = false
        var from: String? = null
        var memo: String? = null
        var date: String? = null
        private var transferstatusreason: String? = null
        var transferstatus: String? = null
        var transfertype: String? = null
        /**
         * BigDecimal keeps the amount exact, without binary floating-point rounding.
         */
        var transactionamount: BigDecimal? = null
        var transferrequestidentifier: String? = null
        private var isPending = false
        var amountColor: String? = null
        var amountText: String? = null
        var dateText: String? = null
        private var initiator: String? = null
        var backgroundDrawable: Drawable? = null
        var iconResId: Int? = null
        var headerVisibility: Int? = null
        var iconText: String? = null
        var p2pTransactionHistoryItemReceived: String? = null
        var p2pTransactionHistoryItemDebit: String? = null
        var p2pTransactionHistoryItemPending: String? = null
    }
}
