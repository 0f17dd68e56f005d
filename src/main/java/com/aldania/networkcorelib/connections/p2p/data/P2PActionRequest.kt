/*
 * Request body with one transfer token, which defaults to an empty string.
 */
package com.aldania.networkcorelib.connections.p2p.data

data class P2PActionRequest(
    val transfertoken: String? = ""
)
