package com.aldania.networkcorelib.connections.challenges

import network.gateway.GatewayServiceConnection

/**
 * Has no members of its own. All behaviour comes from GatewayServiceConnection.
 */
class ChallengesConnection  : GatewayServiceConnection()
{
}
