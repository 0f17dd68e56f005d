/*
 * Send-code result: identifier, elevatetoken and coldtime atop the base ApiResponse.
 */
package com.aldania.networkcorelib.connections.contactverification.data

import network.gateway.ApiResponse

class SendCodeResponse : ApiResponse() {
    var contactverificationidentifier = ""
    var elevatetoken = ""
    var coldtime = 0
}
