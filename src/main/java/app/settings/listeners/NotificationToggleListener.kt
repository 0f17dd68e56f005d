/*
 * Handles a click on a toggle by copying its checked state into both the fragment's reporting
 * event and the view model's reporting event.
 */
package app.settings.listeners

import android.view.View
import android.widget.CompoundButton
import com.aldania.core.features.settings.NotificationFragment
import com.aldania.core.features.settings.NotificationViewModel

class NotificationToggleListener(val fragment: NotificationFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The clicked view must be a CompoundButton, because a null or any other view makes this
        // cast throw.
        val isChecked = (v as CompoundButton).isChecked
        fragment.reportingEvent?.setEnablePushNotification(isChecked)
        fragment.reportingEvent?.setAttempted(false)
        (fragment.viewModel as NotificationViewModel)
            .reportingEvent
            .setEnablePushNotification(isChecked)
    }

}
