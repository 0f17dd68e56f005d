/*
 * Declares a REST endpoint view model typed to ApiResponse, adding no members.
 */
package com.aldania.core.features.home

import com.aldania.core.domains.base.RestEndpointViewModel
import network.gateway.ApiResponse

class ActivePushEndpoint : RestEndpointViewModel<ApiResponse>()
