/*
 * Models a virtual card reply read through Gson SerializedName keys, in which an optional
 * Paymentinstrument carries card status fields, a plain Privatedata block and an
 * EncryptedprivatepaymentinstrumentData block. Callers walk getPaymentinstrument, then
 * getPrivatedata, then the pan, cvv, month and year getters, and each link may be null.
 */
package com.aldania.networkcorelib.connections.paymentinstrument.data

import com.google.gson.annotations.SerializedName

import network.gateway.ApiResponse

class VirtualCardInfoResponse: ApiResponse() {
    /**
     * The key equals the field name, so renaming the field alone keeps the JSON mapping.
     */
    @SerializedName("paymentinstrument")
    private var paymentinstrument: Paymentinstrument? = null

    fun getPaymentinstrument() = paymentinstrument

    class Paymentinstrument {
        @SerializedName("paymentinstrumentid")
        private var paymentinstrumentid: String? = null
        @SerializedName("embossedname")
        private var embossedname: String? = ""
        @SerializedName("paymentinstrumenttype")
        private var paymentinstrumenttype: String? = null
        @SerializedName("status")
        private var status: String? = null
        /**
         * Nullable Booleans default to false here, but a JSON null still leaves them null.
         */
        @SerializedName("ispinset")
        private var ispinset: Boolean? = false
        @SerializedName("last4pan")
        private var last4pan: String? = null
        @SerializedName("activateddatetime")
        private var activateddatetime: String? = null
        @SerializedName("issueddatetime")
        private var issueddatetime: String? = null
        @SerializedName("isprivatedataviewable")
        private var isprivatedataviewable: Boolean? = false
        @SerializedName("privatedata")
        private var privatedata: Privatedata? = null
        /**
         * This key mixes camel case into an otherwise lowercase name, and it must match the JSON
         * key exactly, since Gson names are case-sensitive.
         */
        @SerializedName("encryptedprivatepaymentinstrumentData")
        private var encryptedprivatepaymentinstrumentData: EncryptedprivatepaymentinstrumentData? = null

        fun getEmbossedname() = embossedname
        fun getLast4pan() = last4pan
        fun getPrivatedata() = privatedata
    }

    class Privatedata {
        @SerializedName("pan")
        private var pan: String? = null
        @SerializedName("cvv")
        private var cvv: String? = null
        @SerializedName("month")
        private var month: String? = null
        @SerializedName("year")
        private var year: String? = null

        fun getCvv() = cvv
        fun getMonth() = month
        fun getPan() = pan
        fun getYear() = year
    }

    /**
     * Keeps every value as a raw string, and no getters are exposed, so nothing here decrypts or
     * reads it.
     */
    class EncryptedprivatepaymentinstrumentData {
        @SerializedName("version")
        private var version: String? = null
        @SerializedName("ephemeralPublicKey")
        private var ephemeralPublicKey: String? = null
        @SerializedName("publicKeyHash")
        private var publicKeyHash: String? = null
        @SerializedName("data")
        private var data: String? = null
    }
}
