package com.aldania.networkcorelib.connections.locations.data

/**
 * Locations Request
 */
data class LocationsRequest(
    private var latitude: String? = null,
    private var longitude: String? = null,
    private var atmtype: Int = 0,
    private var retailtype: Int = 0
)
