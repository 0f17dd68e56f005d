/*
 * API response carrying a nullable list of Statement entries, null by default.
 */
package com.aldania.networkcorelib.connections.account.data

import network.gateway.ApiResponse

class StatementsResponse : ApiResponse(){
    val statements:List<Statement>? = null
}
