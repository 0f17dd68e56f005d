/*
 * A response holding an optional library value, which stays null when the payload omits it.
 */
package com.aldania.networkcorelib.connections.featuremanagement.data

import network.gateway.ApiResponse

data class LibraryFeaturesResponse(
    val library: Library? = null
): ApiResponse()
