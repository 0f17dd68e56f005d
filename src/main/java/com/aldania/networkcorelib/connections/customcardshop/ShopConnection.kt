package com.aldania.networkcorelib.connections.customcardshop

import network.gateway.GatewayServiceConnection

/**
 * Adds no members; all request handling comes from GatewayServiceConnection.
 */
class ShopConnection : GatewayServiceConnection() {

}
