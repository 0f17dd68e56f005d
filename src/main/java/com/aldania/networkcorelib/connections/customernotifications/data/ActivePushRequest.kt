/*
 * Request body holding a single isactive flag, sent by sendActivePush.
 */
package com.aldania.networkcorelib.connections.customernotifications.data

data class ActivePushRequest(
    private var isactive: Boolean
)
