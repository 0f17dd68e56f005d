/*
 * Maps the JSON strings "manual" and "none" to the two cure constants.
 */
package com.aldania.networkcorelib.connections.featuremanagement.data

import com.google.gson.annotations.SerializedName

enum class Cure {
    @SerializedName("manual")
    Manual,
    @SerializedName("none")
    None
}
