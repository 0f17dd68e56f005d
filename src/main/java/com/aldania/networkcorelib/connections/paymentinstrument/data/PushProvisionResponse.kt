/*
 * Carries reply fields as an ApiResponse subtype; its six fields start empty or null, and only opc
 * and paymentnetworkoperator have getters.
 */
package com.aldania.networkcorelib.connections.paymentinstrument.data

import network.gateway.ApiResponse

class PushProvisionResponse: ApiResponse() {
    private val opc = ""
    private val paymentnetworkoperator = ""
    private val displayname = ""
    private val last4Pan = ""
    private val billingAddress: BillingAddress? = null
    private val phoneNumber: PhoneNumber? = null

    fun getOpc() = opc
    fun getPaymentnetworkoperator() = paymentnetworkoperator
}
