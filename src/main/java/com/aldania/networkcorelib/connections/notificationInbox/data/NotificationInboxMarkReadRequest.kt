/*
 * Request body that holds the list of Int inbox message keys to mark.
 */
package com.aldania.networkcorelib.connections.notificationInbox.data

class NotificationInboxMarkReadRequest(
    private val inboxmessagekeys: ArrayList<Int>
)
