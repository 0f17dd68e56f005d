/*
 * Carries a single file string, empty by default.
 */
package com.aldania.networkcorelib.connections.account.data

import network.gateway.ApiResponse

class GetCategoryFileResponse : ApiResponse() {
    val file: String = ""
}
