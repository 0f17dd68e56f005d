package com.aldania.networkcorelib.connections.ecash

import network.gateway.GatewayServiceConnection

/**
 * Adds nothing of its own; every request behaviour comes from GatewayServiceConnection.
 */
class EcashConnection : GatewayServiceConnection()
