/*
 * Holds one billing address, with all twelve properties required at construction and mutable
 * afterward; as a data class it compares by value.
 */
package com.aldania.networkcorelib.connections.paymentinstrument.data

data class BillingAddress(
    var addressLine1: String,
    var addressLine2: String,
    var city: String,
    var countryCode: String,
    var county: String,
    var isDefault: Boolean,
    var isReturned: Boolean,
    var isVerified: Boolean,
    var lastUpdatedDateTime: String,
    var state: String,
    var type: String,
    var zipCode: String
)
