/*
 * Gateway response listing prerequisites as strings, left null when omitted.
 */
package com.aldania.networkcorelib.connections.mrdc

import network.gateway.ApiResponse

class MRDCEligibilityResponse : ApiResponse() {
    var prerequisites: List<String>? = null
}
