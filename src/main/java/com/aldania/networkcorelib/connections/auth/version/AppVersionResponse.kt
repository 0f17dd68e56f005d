/*
 * Version-check reply that adds a nullable download URL and a nullable integer isupdaterequired to
 * ApiResponse.
 */
package com.aldania.networkcorelib.connections.auth.version

import network.gateway.ApiResponse

data class AppVersionResponse(val downloadurl: String? = null,
                              var isupdaterequired: Int? = null): ApiResponse()
