package com.aldania.networkcorelib.connections.locations

import network.gateway.GatewayServiceConnection

/**
 * Empty subclass of GatewayServiceConnection for Locations
 */
class LocationsConnection : GatewayServiceConnection() {
}
