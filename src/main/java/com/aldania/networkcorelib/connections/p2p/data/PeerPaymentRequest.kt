/*
 * Request body for a peer payment, made of an optional PaymentInfo with payee, amount, memo and
 * card details, plus a transfer request id at the top level.
 */
package com.aldania.networkcorelib.connections.p2p.data

data class PeerPaymentRequest(
    var paymentInfo: PaymentInfo? = null,

    var transferrequestid: String? = null
) {

    data class PaymentInfo(
        var payeereferanceid: String? = null,

        var payeereferenceidtype: Int? = null,

        var payeefirstname: String? = null,

        var payeelastname: String? = null,

        val payeenickname: String? = null,

        var amount: String? = null,

        var memo: String? = null,

        var cardid: String? = null,

        var cvv: String? = null,

        var transferRequestId: String? = null
    )

    /**
     * Each value is an Int like payeereferenceidtype, so EMAIL carries 2 and USERNAME carries 6,
     * and no entry uses 4 or 5.
     */
    enum class PayeeReferenceIdType(val value: Int) {
        UNKNOWN(0),
        NONE(1),
        EMAIL(2),
        PHONENUMBER(3),
        USERNAME(6)
    }
}
