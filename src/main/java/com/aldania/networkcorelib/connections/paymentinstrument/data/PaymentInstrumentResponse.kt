/*
 * Holds payment-instrument details returned by the gateway and defines the request used to pause
 * or unpause one instrument. Detail fields with @SerializedName take their value from the
 * lowercase key named in the annotation, and the rest use their own names as keys.
 */
package com.aldania.networkcorelib.connections.paymentinstrument.data

import com.google.gson.annotations.SerializedName
import network.gateway.ApiResponse

data class PaymentInstrumentResponse(
        val paymentinstruments: List<PaymentInstrumentDetail>? = null
) : ApiResponse() {
    class PaymentInstrumentDetail {
        @SerializedName("paymentinstrumentidentifier") val paymentInstrumentIdentifier: String? = null
        @SerializedName("paymentinstrumenttype") val paymentInstrumentType: String? = null
        /**
         * Declared var, unlike the other detail fields except status, so callers can update both
         * values after parsing.
         */
        var paymentinstrumentlockstatus: String? = null
        var status: String? = null
        @SerializedName("ispinset") val isPinSet: Boolean? = false
        val last4pan: String? = null
        val activateddatetime: String? = null
        val issueddatetime: String? = null
        /**
         * A String, not a Boolean, unlike isPinSet and isprimary.
         */
        val isprivatedataviewable: String? = null
        val embossedname: String? = null
        val cardpauseddatetime: String? = null
        /**
         * The false default makes its type a non-null Boolean.
         */
        val isprimary = false
    }

    /**
     * Request object
     */
    class PaymentInstrumentRequest(
            private val paymentinstrumentid: String?,
            private val eventType: String,
            notes: String?) {
        /**
         * Stored through an explicit property initialized from the plain constructor parameter,
         * which has the same effect as a private val in the header.
         */
        private val notes: String? = notes

    }

    companion object {
        /**
         * Compile-time constants that fit eventType: pause for lock and unpause for unlock.
         */
        const val EVENT_TYPE_LOCK = "pause"
        const val EVENT_TYPE_UNLOCK = "unpause"
    }
}
