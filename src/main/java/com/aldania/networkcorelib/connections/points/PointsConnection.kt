package com.aldania.networkcorelib.connections.points

import network.gateway.ServiceConnection2

/**
 * Adds nothing to ServiceConnection2; all behaviour is inherited.
 */
class PointsConnection: ServiceConnection2()
{
}
