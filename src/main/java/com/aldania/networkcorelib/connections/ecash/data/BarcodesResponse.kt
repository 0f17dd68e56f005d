/*
 * Holds a response's optional eCash block, whose public setters are private, so only reflection,
 * such as Gson, fills it.
 */
package com.aldania.networkcorelib.connections.ecash.data

import com.google.gson.annotations.SerializedName

import network.gateway.ApiResponse

class BarcodesResponse: ApiResponse() {

    @SerializedName("eCash")
    var eCash: ECash? = null
        private set

    /**
     * Barcode number, status and face fee are private with no getter; only expiration and
     * human-readable text are readable.
     */
    class ECash {
        var barcodehumanreadable: String? = null
            private set
        private var barcodenumber: String? = null
        private var barcodestatus: String? = null
        private var facefee: Double = 0.0
        var barcodeexpirationdatetime: String? = null
            private set
    }
}
