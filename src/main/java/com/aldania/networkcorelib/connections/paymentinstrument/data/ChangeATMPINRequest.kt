/*
 * Holds the ATM PIN to set, which may be null.
 */
package com.aldania.networkcorelib.connections.paymentinstrument.data

class ChangeATMPINRequest(
    private var atmpin: String? = null
)
