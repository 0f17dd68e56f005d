/*
 * Holds the request bodies for the card shop calls: a basic card replacement with loss details,
 * and a custom card built from image data.
 */
package com.aldania.networkcorelib.connections.customcardshop.data

class ShopRequest {
    data class ReplaceBasicCard(
        private val losstype: String,
        private val datelastused: String?,
        private val datediscoveredmissing: String?,
        private val policenotified: Boolean,
        private val deliverymethod: String?,
        private val notes: String?,
    ) {
        /**
         * LostType is separate from losstype, which stays a plain String, so nothing here checks
         * that value against these constants.
         */
        enum class LostType {
            lost,
            stolen,
            neverReceived,
            unauthorizedUse,
            compromised,
            damaged,
            unknown
        }
    }

    data class CreateCustomCard(
        val imageData: String,
    )
}
