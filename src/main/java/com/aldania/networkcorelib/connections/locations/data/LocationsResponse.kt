/*
 * Gateway response whose locations list Gson fills from the "locations" key, staying null if the
 * key is absent; companion constants name the atm, retail and both location types.
 */
package com.aldania.networkcorelib.connections.locations.data

import com.google.gson.annotations.SerializedName
import network.gateway.ApiResponse

/**
 * Locations Response
 */
class LocationsResponse : ApiResponse() {
    companion object {
        const val LOCATION_TYPE_ATM = "atm"
        const val LOCATION_TYPE_RETAIL = "retail"
        const val LOCATION_TYPE_BOTH = "both"
    }

    @SerializedName("locations") var locations: ArrayList<Location>? = null
}
