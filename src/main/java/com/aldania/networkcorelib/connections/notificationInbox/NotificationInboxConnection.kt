package com.aldania.networkcorelib.connections.notificationInbox

import network.gateway.GatewayServiceConnection

/**
 * Adds no members; all behaviour comes from GatewayServiceConnection.
 */
class NotificationInboxConnection : GatewayServiceConnection()
