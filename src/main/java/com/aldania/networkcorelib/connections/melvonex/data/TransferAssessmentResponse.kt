package com.aldania.networkcorelib.connections.melvonex.data

import network.gateway.ApiResponse

/**
 * The limits that apply to a bank transfer of the assessed kind.
 */
class TransferAssessmentResponse : ApiResponse() {
    var limits: ArrayList<Limit>? = null
}
