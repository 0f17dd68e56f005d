/*
 * Holds observable UI state for one notification setting and fills it from a DefaultSettings
 * object. bindSettings builds the amount text from the adapter's value, then reads the phone and
 * email channels, copies the first entry's active flag into the enabled fields and the matching
 * enrollment contact, and picks icons. AmountSeekBarListener and AmountTextWatcher write into the
 * same amountText, seekBarText and amountError fields, so this view model is the state they share.
 */
package com.aldania.core.features.settings

import android.content.res.ColorStateList
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.aldania.amazon.flex.R
import com.aldania.core.features.settings.adapter.NotificationAdapter
import com.aldania.networkcorelib.connections.customernotifications.data.NotificationDefaultResponse.DefaultSettings
import com.aldania.networkcorelib.connections.customernotifications.data.NotificationDefaultResponse.NotificationChannels

class NotificationItemViewModel(
    @JvmField val notificationAdapter: NotificationAdapter
) : ViewModel() {

    @JvmField val amountText = ObservableField("")
    @JvmField val phoneIconRes = ObservableField<Int>()
    @JvmField val emailIconRes = ObservableField<Int>()
    @JvmField val phoneEnabled = ObservableField(false)
    @JvmField val emailEnabled = ObservableField(false)
    /**
     * Written by the seek-bar listener and cleared by the text watcher when input starts with a
     * zero.
     */
    @JvmField val seekBarText = ObservableField("")
    @JvmField val pushEnabled = ObservableField(false)
    @JvmField val errorText = ObservableField("")
    @JvmField val helperText = ObservableField("")
    /**
     * Set true by the text watcher for empty or out-of-range input, false for valid input.
     */
    @JvmField val amountError = ObservableField(false)

    fun bindSettings(settings: DefaultSettings) {
        val notificationValue = notificationAdapter.getNotificationValue(settings)
        amountText.set(
            notificationAdapter.getNotificationText(
                settings.notificationType,
                notificationValue.toString()
            )
        )

        // channel type 1 is the phone channel, 2 the email channel
        val smsChannel: List<NotificationChannels>? = channelsOfType(1, settings)
        val emailChannel: List<NotificationChannels>? = channelsOfType(2, settings)
        // Only the first matching channel counts; later entries of the same type are ignored.
        if (smsChannel != null && smsChannel.isNotEmpty()) {
            phoneEnabled.set(smsChannel.firstOrNull()?.isActive ?: false)
            // The enrollment's first contact of the same channel type gets the same active flag,
            // so the adapter's enrollment data matches the row; a null enrollment or contact list
            // skips this.
            notificationAdapter.findEnrollment(settings.notificationType)?.let { enrollmentData ->
                enrollmentData.contacts?.firstOrNull { it.channelType == 1 }?.apply {
                    isActive = smsChannel.firstOrNull()?.isActive ?: false
                }
            }
            setPhoneIcon(phoneEnabled.get() == true)
        } else {
            // The list is null or empty here, so this yields false and shows the unselected phone
            // icon.
            setPhoneIcon(smsChannel?.firstOrNull()?.isActive ?: false)
        }

        // Without an email channel the email state is cleared and the unselected email icon is shown.
        if (emailChannel != null && emailChannel.isNotEmpty()) {
            emailEnabled.set(emailChannel.firstOrNull()?.isActive ?: false)
            notificationAdapter.findEnrollment(settings.notificationType)?.let { enrollmentData ->
                enrollmentData.contacts?.firstOrNull { it.channelType == 2 }?.apply {
                    isActive = emailChannel.firstOrNull()?.isActive ?: false
                }
            }
            emailIconRes.set(if (emailEnabled.get() == true) R.drawable.ic_flex_notification_selected_email else R.drawable.ic_flex_notification_email)
        } else {
            emailEnabled.set(false)
            emailIconRes.set(R.drawable.ic_flex_notification_email)
        }
    }

    fun tintBackground(view: View, colorId: Int) {
        // colorId is a resource id resolved through the view's context, not a color value.
        view.backgroundTintList =
            ColorStateList.valueOf(view.context.getColor(colorId))
    }

    /**
     * Returns a new filtered list, empty when no channel matches, and null only when settings has
     * no channel list.
     */
    fun channelsOfType(int: Int, settings: DefaultSettings): MutableList<NotificationChannels>? {
        return settings.notificationChannels?.filterTo(ArrayList()) { it.channel == int }
    }

    fun setPhoneIcon(phoneEnabled: Boolean) {
        phoneIconRes.set(if (phoneEnabled) R.drawable.ic_flex_common_phone else R.drawable.ic_flex_notification_phone)
    }
}
