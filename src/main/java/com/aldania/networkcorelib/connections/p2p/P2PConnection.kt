package com.aldania.networkcorelib.connections.p2p

import network.gateway.GatewayServiceConnection

/**
 * Adds no members; all behaviour comes from GatewayServiceConnection.
 */
class P2PConnection : GatewayServiceConnection()
