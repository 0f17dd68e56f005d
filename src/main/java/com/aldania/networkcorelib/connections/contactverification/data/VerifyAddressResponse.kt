/*
 * Address-validation result with a validity flag, match level and an address list that may be
 * null.
 */
package com.aldania.networkcorelib.connections.contactverification.data

import network.gateway.ApiResponse
import java.io.Serializable

class VerifyAddressResponse : ApiResponse() {
    val isValidAddress = false
    val matchLevel = ""
    val addresses : ArrayList<AddressData>? = null
    private val addressstatus = ""

    /**
     * Serializable so it can travel through Java serialization; city, state and zipCode have no
     * defaults and must be supplied.
     */
    class AddressData(
        var addressLineOne: String = "",
        var addressLineTwo: String? = "",
        var city: String,
        var state: String,
        var zipCode: String,
        private var addressType: String? = "",
        private var countryCode: String? = "",
        var enteredAddress: Boolean = false) : Serializable
}
