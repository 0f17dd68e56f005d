/*
 * An ApiResponse that adds one nullable limits field, which defaults to null.
 */
package com.aldania.networkcorelib.connections.productfeaturelimit.data

import network.gateway.ApiResponse

data class ProductFeatureLimitsResponse(
    val limits: Limits? = null
) : ApiResponse()
