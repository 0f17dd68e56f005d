package com.aldania.networkcorelib.connections.externalcards

import network.gateway.GatewayServiceConnection

/**
 * Adds no members of its own; all behavior comes from GatewayServiceConnection.
 */
class ExternalCardsConnection: GatewayServiceConnection()
