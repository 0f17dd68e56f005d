/*
 * Holds a nullable private list of VaultMarketing with no accessor declared here.
 */
package com.aldania.networkcorelib.connections.multivault.data

import network.gateway.ApiResponse

class VaultMarketingResponse: ApiResponse() {
    private val marketingItems: List<VaultMarketing>? = null
}
