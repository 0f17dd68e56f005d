/*
 * Carries the gateway's delivery date string, which defaults to null.
 */
package com.aldania.networkcorelib.connections.melvonex.data

import network.gateway.ApiResponse

data class AchDeliveryDateResponse (var achdeliverydate : String? = null) : ApiResponse()
