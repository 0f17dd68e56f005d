/*
 * Request body of five private values, with no validation or accessors in this class.
 */
package com.aldania.networkcorelib.connections.customernotifications.data

data class SendDirectDepositRequest(
    private val type: Int,
    private val employerName: String,
    private val employerEmail: String,
    private val depositCheck: Int,
    private val value: String
)
