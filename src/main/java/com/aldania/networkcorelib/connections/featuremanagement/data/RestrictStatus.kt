/*
 * Maps the strings "restricted", "locked" and "closed" to the account restriction constants.
 */
package com.aldania.networkcorelib.connections.featuremanagement.data

import com.google.gson.annotations.SerializedName

enum class RestrictStatus {
    @SerializedName("restricted")
    Restricted,
    @SerializedName("locked")
    Locked,
    @SerializedName("closed")
    Closed
}
