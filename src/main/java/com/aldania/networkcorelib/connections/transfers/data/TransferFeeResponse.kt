/*
 * Models a transfer fee reply holding FeeDetail entries with amounts, a separate calculatedtotal
 * and an acceptance flag, plus AmountDetail limits. Only fees, calculatedtotal,
 * isrecipientallowedtoaccept and FeeDetail.amount can be read from outside; limits and every
 * AmountDetail field are private without getters.
 */
package com.aldania.networkcorelib.connections.transfers.data

import network.gateway.ApiResponse

import java.math.BigDecimal

class TransferFeeResponse: ApiResponse() {
    var fees: List<FeeDetail>? = null
        private set
    private var limits: List<AmountDetail>? = null
    var calculatedtotal: BigDecimal? = null
        private set
    var isrecipientallowedtoaccept: Boolean? = null
        private set

    class FeeDetail {
        private var type: String? = null
        private var frequency: String? = null
        var amount: BigDecimal? = null
            private set
    }

    class AmountDetail {
        private var type: String? = null
        private var frequency: String? = null
        private var minimumAmount: BigDecimal? = null
        private var maximumAmount: BigDecimal? = null
        private var amountRemaining: BigDecimal? = null
    }
}
