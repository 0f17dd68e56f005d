/*
 * Request body for address validation; all five fields are required and readable only inside the
 * class.
 */
package com.aldania.networkcorelib.connections.contactverification.data

data class VerifyAddressRequest(
    private val addresslineone: String,
    private val addresslinetwo: String,
    private val city: String,
    private val state: String,
    private val zipcode: String
)
