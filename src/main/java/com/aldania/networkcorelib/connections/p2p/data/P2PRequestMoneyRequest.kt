/*
 * Request body listing RequestMoneyInfo entries, each naming a requestee by reference id, id type
 * and names, with an exact BigDecimal amount and a memo.
 */
package com.aldania.networkcorelib.connections.p2p.data

import java.math.BigDecimal

data class P2PRequestMoneyRequest(
    var requests: List<RequestMoneyInfo>? = null
) {

    data class RequestMoneyInfo(
        var requesteereferenceid: String? = null,

        var requesteereferenceidtype: String? = null,

        var requesteefirstname: String? = null,

        var requesteelastname: String? = null,

        var amount: BigDecimal? = null,

        var memo: String? = null
    )
}
