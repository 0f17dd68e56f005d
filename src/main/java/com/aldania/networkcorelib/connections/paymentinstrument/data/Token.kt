/*
 * Describes one token record of nine required strings, so every field must be supplied at
 * construction; data-class equality compares all nine, while only three have getters.
 */
package com.aldania.networkcorelib.connections.paymentinstrument.data

data class Token (
    private var dpanid: String,
    private var fpanid: String,
    private var last4dpan: String,
    private var last4pan: String,
    private var par: String,
    private var paymentidentifier: String,
    private var status: String,
    private var wallet: String,
    private var wallettype: String,
)
{
    fun getDpanid() = dpanid
    fun getLast4pan() = last4pan
    fun getLast4dpan() = last4dpan
}
