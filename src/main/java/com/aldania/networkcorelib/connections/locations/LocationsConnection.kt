package com.aldania.networkcorelib.connections.locations

import network.gateway.ServiceConnection2

/**
 * Empty subclass of ServiceConnection2 for Locations
 */
class LocationsConnection : ServiceConnection2() {
}
