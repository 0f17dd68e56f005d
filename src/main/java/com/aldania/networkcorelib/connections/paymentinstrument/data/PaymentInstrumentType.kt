/*
 * Groups string constants for card-replacement reasons and card types. Being const, each is
 * inlined where it is used, and its exact spelling and case are the value, for example
 * Neverreceived with a lowercase r.
 */
package com.aldania.networkcorelib.connections.paymentinstrument.data

class PaymentInstrumentType {
    companion object {
        const val CARD_REPLACE_REASON_COMPROMISED = "Compromised"
        const val CARD_REPLACE_REASON_DAMAGED = "Damaged"
        const val CARD_REPLACE_REASON_INITIAL_PHYSICAL_CARD = "InitialPhysicalCard"
        const val CARD_REPLACE_REASON_LOST = "Lost"
        const val CARD_REPLACE_REASON_NEVER_RECEIVED = "Neverreceived"
        const val CARD_REPLACE_REASON_STOLEN = "Stolen"
        const val CARD_REPLACE_REASON_UNAUTHORIZEDUSE = "Unauthorizeduse"
        const val CARD_TYPE_BASIC = "StandardCardReplacement"
        const val CARD_TYPE_CUSTOM = "CustomCardReplacement"
    }
}
