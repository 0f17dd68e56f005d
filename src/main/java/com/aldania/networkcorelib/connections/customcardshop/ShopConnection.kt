package com.aldania.networkcorelib.connections.customcardshop

import network.gateway.ServiceConnection2

/**
 * Adds no members; all request handling comes from ServiceConnection2.
 */
class ShopConnection : ServiceConnection2() {

}
