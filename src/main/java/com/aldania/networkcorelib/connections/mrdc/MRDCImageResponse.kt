/*
 * API response carrying a transfer bean and fraud data, and Serializable like the bean it holds.
 */
package com.aldania.networkcorelib.connections.mrdc

import network.gateway.ApiResponse
import java.io.Serializable

class MRDCImageResponse : ApiResponse(), Serializable {
    var transfer: MRDCImageBean? = null
    private var fraudData: String? = null
}
