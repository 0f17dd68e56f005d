/*
 * An ApiResponse that adds a nullable egift field, initialized to null.
 */
package com.aldania.networkcorelib.connections.rewards.data

import network.gateway.ApiResponse

class PurchaseResponse : ApiResponse(){
    val egift: Egift? = null
}
