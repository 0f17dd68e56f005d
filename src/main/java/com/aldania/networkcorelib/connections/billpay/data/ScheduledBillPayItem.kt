/*
 * Holds one scheduled bill payment as four optional strings, including amount and date-time, whose
 * JSON keys Gson's SerializedName annotations fix.
 */
package com.aldania.networkcorelib.connections.billpay.data

import com.google.gson.annotations.SerializedName

class ScheduledBillPayItem (
    @SerializedName("name") val name:        String? = null,
    @SerializedName("frequency") val frequency: String? = null,
    @SerializedName("dateTime") val dateTime: String? = null,
    @SerializedName("billAmount") val billAmount: String? = null,
)
