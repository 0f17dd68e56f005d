package com.aldania.networkcorelib.connections.mrdc.com.aldania.networkcorelib.connections.mrdc

import network.gateway.GatewayServiceConnection

/**
 * Declares nothing of its own; all behaviour comes from GatewayServiceConnection.
 */
class MRDCConnection : GatewayServiceConnection()
