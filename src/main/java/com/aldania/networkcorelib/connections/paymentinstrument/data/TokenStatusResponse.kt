/*
 * Wraps an optional token list; getTokens returns null when none was set.
 */
package com.aldania.networkcorelib.connections.paymentinstrument.data

import network.gateway.ApiResponse

data class TokenStatusResponse (
    private val tokens: List<Token>? = null
): ApiResponse() {
    fun getTokens() = tokens
}
