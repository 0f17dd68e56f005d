package com.aldania.core.features.settings

import android.content.res.ColorStateList
import android.view.View
import c.n.i_2
import c.t.j0
import com.aldania.amazon.flex.R
import com.aldania.core.features.settings.adapter.NotificationAdapter
import com.aldania.networkcorelib.connections.customernotifications.data.NotificationDefaultResponse.DefaultSettings
import com.aldania.networkcorelib.connections.customernotifications.data.NotificationDefaultResponse.NotificationChannels

class NotificationItemViewModel(
    val notificationAdapter: NotificationAdapter
) : j0() {

    val amountText = i_2("")
    val phoneIconRes = i_2<Int>()
    val emailIconRes = i_2<Int>()
    val phoneEnabled = i_2(false)
    val emailEnabled = i_2(false)
    val seekBarText = i_2("")
    val pushEnabled = i_2(false)
    val errorText = i_2("")
    val helperText = i_2("")
    val amountError = i_2(false)

    /**
     * Only the first channel of each type counts. Its state is copied into the matching enrollment
     * contact so the stored enrollment agrees with what is shown.
     */
    fun bindSettings(settings: DefaultSettings) {
        val notificationValue = notificationAdapter.getNotificationValue(settings)
        amountText.d(
            notificationAdapter.getNotificationText(
                settings.getNotificationType(),
                notificationValue.toString()
            )
        )

        // channel type 1 is the phone channel, 2 the email channel
        val smsChannel: List<NotificationChannels>? = channelsOfType(1, settings)
        val emailChannel: List<NotificationChannels>? = channelsOfType(2, settings)
        if (smsChannel != null && smsChannel.isNotEmpty()) {
            phoneEnabled.d(smsChannel.firstOrNull()?.hasNotifications() ?: false)
            // Contact types use the same numbering as channels: 1 is phone.
            notificationAdapter.findEnrollment(settings.getNotificationType())?.let { enrollmentData ->
                enrollmentData.contact?.firstOrNull { it.type == 1 }?.apply {
                    setNotificationEnabled(smsChannel.firstOrNull()?.hasNotifications() ?: false)
                }
            }
            setPhoneIcon(phoneEnabled.c() == true)
        } else {
            // With no phone channel (null or an empty list) this always passes false, so the
            // unselected phone icon is shown.
            setPhoneIcon(smsChannel?.firstOrNull()?.hasNotifications() ?: false)
        }

        // There is no else branch here, so without an email channel the email state and icon keep
        // their earlier values.
        if (emailChannel != null && emailChannel.isNotEmpty()) {
            emailEnabled.d(emailChannel.firstOrNull()?.hasNotifications() ?: false)
            notificationAdapter.findEnrollment(settings.getNotificationType())?.let { enrollmentData ->
                enrollmentData.contact?.firstOrNull { it.type == 2 }?.apply {
                    setNotificationEnabled(emailChannel.firstOrNull()?.hasNotifications() ?: false)
                }
            }
            emailIconRes.d(if (emailEnabled.c() == true) R.drawable.ic_flex_notification_selected_email else R.drawable.ic_flex_notification_email)
        }
    }

    fun tintBackground(view: View, colorId: Int) {
        view.backgroundTintList =
            ColorStateList.valueOf(view.context.getColor(colorId))
    }

    /**
     * Returns null when settings has no channels, and an empty list when none match. bindSettings
     * treats both as absent.
     */
    fun channelsOfType(int: Int, settings: DefaultSettings): MutableList<NotificationChannels>? {
        return settings.getChannels()?.filterTo(ArrayList()) { it.getChannel() == int }
    }

    fun setPhoneIcon(phoneEnabled: Boolean) {
        phoneIconRes.d(if (phoneEnabled) R.drawable.ic_flex_common_phone else R.drawable.ic_flex_notification_phone)
    }
}
