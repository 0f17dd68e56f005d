/*
 * Carries the five card-activation values, each a required non-null String.
 */
package com.aldania.networkcorelib.connections.paymentinstrument.data

data class ActivateCardRequest(
    val cardnumber: String,
    val expdate: String,
    val cvv: String,
    val ssn: String,
    val atmpin: String
)
