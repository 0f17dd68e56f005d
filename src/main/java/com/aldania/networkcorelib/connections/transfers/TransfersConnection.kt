package com.aldania.networkcorelib.connections.transfers

import network.gateway.GatewayServiceConnection

/**
 * Adds no members; all behaviour comes from GatewayServiceConnection, giving this service its own type.
 */
class TransfersConnection : GatewayServiceConnection()
