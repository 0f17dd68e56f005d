/*
 * API response with an account identifier, a private product code and a nullable list of Term
 * entries.
 */
package com.aldania.networkcorelib.connections.account.data

import network.gateway.ApiResponse

data class TermsResponse(
    val accountidentifier:String? = null,
    private val productcode:String? = null,
    val terms:List<Term>? = null
):ApiResponse()
