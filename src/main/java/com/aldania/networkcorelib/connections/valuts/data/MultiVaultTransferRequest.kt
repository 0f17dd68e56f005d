/*
 * Builds a vault transfer request as a tree. The top level holds the transfertype,
 * transferauthorizationtype and initiator strings plus one VaultTransferRoute, which holds the
 * amount and a source and a target VaultTransferEndpoint. An endpoint may carry HandleData. All
 * properties default to null, so any branch can be omitted. The enums pair constants with string
 * ids, while the type fields here are plain Strings.
 */
package com.aldania.networkcorelib.connections.valuts.data

import java.math.BigDecimal

class MultiVaultTransferRequest (var transfertype: String? = null,
                                 var transferauthorizationtype: String? = null,
                                 var initiator: String? = null,
                                 var transferroute: VaultTransferRoute? = null ) {

    class VaultTransferRoute(
        var transactionamount: BigDecimal? = null,
        var sourcetransferendpoint: VaultTransferEndpoint? = null,
        var targettransferendpoint: VaultTransferEndpoint? = null
    )

    class VaultTransferEndpoint(
        var transferEndPointType: String? = null,
        var identifier: String? = null,
        var currency: String? = null,
        private var handledata: HandleData? = null
    )

    /**
     * All eight properties are private constructor properties with no getters, readable only
     * inside the class.
     */
    class HandleData (
        private var handle: String? = null,
        private var firstname: String? = null,
        private var lastname: String? = null,
        private var username: String? = null,
        private var contact: String? = null,
        private var contactId: String? = null,
        private var contractType: String? = null,
        private var cardNumber: String? = null
    )

    enum class TransferEndpointType constructor( val id: String) {
        PURSE("purse"),
        ACCOUNT("account"),
        CARD("card"),
        HANDLE("handle")
    }

    enum class TransferAuthorizationType constructor( val id: String) {
        EXECUTE("execute")
    }

    enum class TransferCurrencyType constructor( val id: String) {
        USD("USD")
    }
}
