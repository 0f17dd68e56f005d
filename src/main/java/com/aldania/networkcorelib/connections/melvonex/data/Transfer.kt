package com.aldania.networkcorelib.connections.melvonex.data

/**
 * A bank transfer as the gateway recorded it.
 */
data class Transfer(
    val transferidentifier: String? = null,
    val amount: String? = null,
    val status: String? = null,
    val deliverydate: String? = null
)
