package com.aldania.networkcorelib.connections.melvonex.data

/**
 * amount is a String, so the caller formats it before sending.
 */
data class AchTransferRequest (
    val amount: String,
    val bankaccountreferenceid: String,
    val frequencytype: String,
    val transfertype: String
) {
    /**
     * Transfer types here are words like "melvoNex", unlike the numeric codes in
     * AchDeliveryDateRequest.
     */
    companion object {
        const val FREQUENCY_TYPE_R = "R"
        const val FREQUENCY_TYPE_DEFAULT: String = "S"
        const val TRANSFER_TYPE_PULL: String = "melvoNex"
        const val TRANSFER_TYPE_OUT: String = "achOut"

    }
}
