/*
 * Describes a purchase to send: the target endpoint, amount, purchase type, product, contact name
 * and feature.
 */
package com.aldania.networkcorelib.connections.rewards.data

data class PurchaseRequest (
    val targetendpoint: Targetendpoint? = null,
    val amount: Double? = null,
    val purchasetype: String? = null,
    val productid: String? = null,
    val contactname: String? = null,
    val purchaseFeature: String? = null
) {

    class Targetendpoint(
        private val endpointtype: String? = null,
        private val phone: String? = null,
        private val accountidentifier: String? = null,
        private val email: String? = null
    )

    /**
     * Maps purchase features to their string codes. Because purchaseFeature is a String, these
     * value strings can be stored in it.
     */
    enum class PurchaseFeature(val value: String) {
        NONE("None"),
        DOUBLE_CASH_BACK("1")
    }
}
