/*
 * Maps four status strings to constants of the same name; Gson leaves the field null for any other
 * string.
 */
package com.aldania.networkcorelib.connections.featuremanagement.data

import com.google.gson.annotations.SerializedName

enum class FeatureStatus {
    @SerializedName("enabled")
    enabled,
    @SerializedName("disabled")
    disabled,
    @SerializedName("maintenancemode")
    maintenancemode,
    @SerializedName("comingsoon")
    comingsoon
}
