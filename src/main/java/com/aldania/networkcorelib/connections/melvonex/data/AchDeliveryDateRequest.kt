/*
 * Holds the three optional values for a delivery date lookup, which requestDeliveryDate sends as
 * separate arguments. The codes are numeric strings, so they fit straight into the String fields.
 */
package com.aldania.networkcorelib.connections.melvonex.data

data class AchDeliveryDateRequest(
    val scheduleDate: String? = null,
    val achDeliveryType: String? = null,
    val achTransferType: String? = null
) {
    companion object {
        /**
         * Codes "0" to "3" for delivery speed. The transfer codes below use the same digits for
         * other meanings.
         */
        const val DELIVERY_TYPE_DEFAULT: String = "0"
        const val DELIVERY_TYPE_SAME_DAY_DELIVERY: String = "1"
        const val DELIVERY_TYPE_NEXT_DAY_DELIVERY: String = "2"
        const val DELIVERY_TYPE_DELIVERY_IN_NEXT_3_DAYS: String = "3"

        const val TRANSFER_TYPE_DEFAULT:String = "0"
        const val TRANSFER_TYPE_ACH_OUT:String = "1"
        const val TRANSFER_TYPE_ACH_PULL:String = "2"
        const val TRANSFER_TYPE_UNKNOWN:String = "3"
    }
}
