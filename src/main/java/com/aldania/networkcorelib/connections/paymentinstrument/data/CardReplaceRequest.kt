/*
 * Describes a card-replacement request in which only losstype is required and every other field
 * defaults to null when omitted.
 */
package com.aldania.networkcorelib.connections.paymentinstrument.data

class CardReplaceRequest(
    private val losstype: String,
    private val datelastused: String? = null,
    private val datediscoveredmissing: String? = null,
    private val policenotified: Boolean? = null,
    private val deliverymethod: String? = null,
    private val notes: String? = null
)
