/*
 * Models the inbox listing response, which extends ApiResponse and holds an optional list of
 * InboxMessage records plus a count. Each message exposes read-only keys and text fields with
 * non-null defaults. Companion constants give named message-type strings and category numbers.
 */
package com.aldania.networkcorelib.connections.notificationInbox.data

import com.google.gson.annotations.SerializedName
import network.gateway.ApiResponse

class NotificationInboxMessageResponse : ApiResponse() {
    /**
     * Stays null unless the response supplies it, so callers must handle null as well as an empty
     * list.
     */
    var inboxmessages: ArrayList<InboxMessage>? = null
        private set
    /**
     * Kept separately from inboxmessages and never computed from its size here.
     */
    var count = 0
        private set

    class InboxMessage {
        var messagekey = 0
            private set
        var notificationtypekey = 0
            private set
        var categorykey = 0
            private set
        var subject = ""
            private set
        var message = ""
            private set
        var category = ""
            private set
        var format = ""
            private set
        var createdate = ""
            private set
        @SerializedName("isread") var isRead = false
    }

    companion object {
        const val MESSAGE_TYPE_ALERT = "alert"
        const val MESSAGE_TYPE_EMAIL = "email"
        const val MESSAGE_TYPE_LINK = "link"
        /**
         * Category numbers share the Int type of categorykey, so a message whose categorykey is 5
         * matches CATEGORY_BILL_PAY.
         */
        const val CATEGORY_EMPTY = 0
        const val CATEGORY_BALANCE = 1
        const val CATEGORY_ACH_OUT = 2
        const val CATEGORY_AUTHENTICATION = 3
        const val CATEGORY_MONEY_MOVEMENT = 4
        const val CATEGORY_BILL_PAY = 5
        const val CATEGORY_CARD_LOCK = 6
        const val CATEGORY_CARD_TRACK = 7
        const val CATEGORY_CUSTOM_CARD = 8
        const val CATEGORY_DIRECT_DEPOSIT = 9
        const val CATEGORY_ECASH = 10
        const val CATEGORY_WALLET = 11
        const val CATEGORY_GENERAL = 12
        const val CATEGORY_P2P = 13
        const val CATEGORY_PERSONAL = 14
        const val CATEGORY_REWARD_MARKET = 15
        const val CATEGORY_TRANSACTION = 16
    }
}
