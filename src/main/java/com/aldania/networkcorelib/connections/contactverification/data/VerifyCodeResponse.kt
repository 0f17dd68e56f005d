/*
 * Code-check result; elevatetoken stays null unless the response sets it.
 */
package com.aldania.networkcorelib.connections.contactverification.data

import network.gateway.ApiResponse

class VerifyCodeResponse : ApiResponse() {
    var elevatetoken : String? = null
    var isfirsttimelogin = false
}
