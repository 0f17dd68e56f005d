/*
 * Lists card options, each with a type, a fee and a free-eligibility flag; every field is private,
 * so outside code can't read them directly.
 */
package com.aldania.networkcorelib.connections.paymentinstrument.data

import network.gateway.ApiResponse
import java.math.BigDecimal

class CardOptionResponse : ApiResponse() {
    private var cardoptions: List<CardOption>? = null

    class CardOption {
        private var isfreeeligible = false
        private var cardtype: String? = null
        /**
         * BigDecimal holds the fee exactly.
         */
        private var fee: BigDecimal? = null
    }
}
