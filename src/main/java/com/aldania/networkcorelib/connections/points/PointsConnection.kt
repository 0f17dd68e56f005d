package com.aldania.networkcorelib.connections.points

import network.gateway.GatewayServiceConnection

/**
 * Adds nothing to GatewayServiceConnection; all behaviour is inherited.
 */
class PointsConnection: GatewayServiceConnection()
{
}
