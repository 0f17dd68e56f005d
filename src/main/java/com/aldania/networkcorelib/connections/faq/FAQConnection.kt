package com.aldania.networkcorelib.connections.faq

import network.gateway.GatewayServiceConnection

/**
 * Adds no members, so all behaviour comes from GatewayServiceConnection.
 */
class FAQConnection : GatewayServiceConnection()
