/*
 * Carries the inputs for a barcode request: amount, optional location, memo, partner, recipient
 * and transaction type. Every field is private with no accessor, so values leave the object only
 * by reflection.
 */
package com.aldania.networkcorelib.connections.ecash.data

class BarcodeRequest(
    private val amount: Double,
    private val geolocation: Geolocation?,
    private val memo: String,
    private val partnerid: String,
    private val recipient: Recipient,
    private val transactiontype: String
) {

    /**
     * Two fixed type strings; the constructor still accepts any string for transactiontype.
     */
    companion object {
        const val typeLoad = "Load"
        const val typeSend = "Send"
    }

    class Recipient(
        private val firstname: String?,
        private val lastname: String?,
        private val phonenumber: String?,
        private val username: String?
    )

    class Geolocation(
        private val latitude: String,
        private val longitude: String
    )
}
