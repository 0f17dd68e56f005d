package com.aldania.core.features.inbox

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.aldania.amazon.flex.R
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.networkcorelib.connections.notificationInbox.NotificationInboxConnection
import com.aldania.networkcorelib.connections.notificationInbox.data.NotificationInboxMarkReadRequest
import com.aldania.networkcorelib.connections.notificationInbox.data.NotificationInboxMessageResponse
import com.aldania.networkcorelib.connections.notificationInbox.data.NotificationUnReadCountResponse
import network.gateway.ApiResponse
import network.gateway.GatewayDefaults
import network.gateway.ResultStatus
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The inbox screen's view model (pages, unread count, read marks) and, one instance per row, the
 * row's bound fields.
 */
class NotificationInboxViewModel : NetworkCallViewModel() {

    private val connection = NotificationInboxConnection()

    // One row of item_notification_inbox
    @JvmField val title = ObservableField("")
    @JvmField val messageText = ObservableField("")
    @JvmField val dateText = ObservableField("")
    @JvmField val iconRes = ObservableField<Int>()
    @JvmField val unread = ObservableField(false)
    @JvmField val hasLink = ObservableField(false)

    /** The last page loaded; navigationEvents tells when it changes. */
    @JvmField
    var inboxResponse: NotificationInboxMessageResponse? = null

    @JvmField
    var unreadCount = 0

    /** Success or Failed for each page request. */
    val navigationEvents = MutableLiveData<ResultStatus>()

    /** Success whenever unreadCount changes. */
    val messageEvents = MutableLiveData<ResultStatus>()

    fun bindMessage(message: NotificationInboxMessageResponse.InboxMessage) {
        title.set(message.subject)
        messageText.set(message.message)
        dateText.set(formatDate(message.createdate))
        iconRes.set(R.drawable.ic_notification_general)
        unread.set(!message.isRead)
        hasLink.set(message.format == NotificationInboxMessageResponse.MESSAGE_TYPE_LINK)
    }

    fun getInboxMesssages(category: Int, pageIndex: Int, pageSize: Int) {
        startRequest(navigationEvents, {
            connection.fetch(
                connection.gatewayService.getInboxMessages(GatewayDefaults.countryCode, connection.buildHeaders(), category, pageIndex, pageSize),
                NotificationInboxMessageResponse::class.java
            )
        }, { inboxResponse = it })
    }

    fun getUnReadCount() {
        startRequest(null, {
            connection.fetch(
                connection.gatewayService.getInboxUnreadCount(GatewayDefaults.countryCode, connection.buildHeaders()),
                NotificationUnReadCountResponse::class.java
            )
        }, {
            unreadCount = it.unreadcount
            messageEvents.postValue(ResultStatus.Success)
        })
    }

    fun decrementUnreadCount() {
        if (unreadCount > 0) {
            unreadCount--
        }
        // Told at once (a tap on the main thread): a posted event came after the tap's navigation and put
        // the inbox's title over the message page's.
        messageEvents.value = ResultStatus.Success
    }

    fun markNotificationInboxAsRead(messageKeys: ArrayList<Int>) {
        startRequest(null, {
            connection.fetch(
                connection.gatewayService.markInboxMessagesRead(GatewayDefaults.countryCode, NotificationInboxMarkReadRequest(ArrayList(messageKeys)), connection.buildHeaders()),
                ApiResponse::class.java
            )
        }, { getUnReadCount() })   // the account tab asked for its badge before the inbox left: ask again
    }

    /** "2020-03-04T10:15:00" shows as "03/04/2020"; a date in another form shows as given. */
    private fun formatDate(date: String): String {
        return try {
            val parsed = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(date)
            if (parsed == null) date else SimpleDateFormat("MM/dd/yyyy", Locale.US).format(parsed)
        } catch (e: java.text.ParseException) {
            date
        }
    }
}
