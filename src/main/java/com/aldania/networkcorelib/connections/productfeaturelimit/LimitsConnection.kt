package com.aldania.networkcorelib.connections.productfeaturelimit

import network.gateway.GatewayServiceConnection

/**
 * Adds nothing to GatewayServiceConnection; all behaviour is inherited.
 */
class LimitsConnection: GatewayServiceConnection()
{
}
