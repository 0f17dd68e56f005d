package com.aldania.networkcorelib.connections.notificationInbox

import network.gateway.ServiceConnection2

/**
 * Adds no members; all behaviour comes from ServiceConnection2.
 */
class NotificationInboxConnection : ServiceConnection2()
