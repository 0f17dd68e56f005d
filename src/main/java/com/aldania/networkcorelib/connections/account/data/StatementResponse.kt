/*
 * API response carrying one nullable statements value held as a string.
 */
package com.aldania.networkcorelib.connections.account.data

import network.gateway.ApiResponse

class StatementResponse : ApiResponse(){
    val statements:String? = null
}
