/*
 * Response extending ApiResponse with one read-only unread count, which defaults to zero.
 */
package com.aldania.networkcorelib.connections.notificationInbox.data

import network.gateway.ApiResponse

class NotificationUnReadCountResponse : ApiResponse() {
    var unreadcount = 0
        private set
}
