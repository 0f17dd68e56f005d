/*
 * Keeps an amount notification's rule value, its displayed text and the shared seek-bar text in
 * step as the seek bar moves. Each progress change lifts values below the rule's minimum, stores
 * in-range values on the adapter and refreshes text through the view model's observable fields.
 */
package com.aldania.core.features.settings

import android.widget.SeekBar
import com.aldania.core.databinding.ItemAmountStyleNotificationBinding
import com.aldania.networkcorelib.connections.customernotifications.data.NotificationDefaultResponse.DefaultSettings

class AmountSeekBarListener(
    private val settings: DefaultSettings,
    private val binding: ItemAmountStyleNotificationBinding,
    private val minValue: Int,
    private val maxValue: Int,
    private val viewModel: NotificationItemViewModel
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        val adapter = viewModel.notificationAdapter
        // not allow user drag the scroll bar smaller then min.
        if (progress < (settings.notificationRule?.valueRange?.min ?: 0)) {
            // Setting progress here calls onProgressChanged again with the raised value, so the
            // later steps also run on that second call.
            binding.amountSeekBar.progress =
                (settings.notificationRule?.valueRange?.min ?: 0)
        }

        // The range comes from the constructor, not from the rule; e.g. with 10..500, progress 600
        // leaves the rule value unchanged but still reaches the seek-bar text below.
        if (progress in minValue..maxValue) {
            adapter.setRuleValue(settings, progress)
            adapter.findEnrollment(settings.notificationType)

            viewModel.amountText.set(
                adapter.getNotificationText(
                    settings.notificationType,
                    binding.amountSeekBar.progress.toString()
                )
            )
        }
        // Returns when seekBarText already holds this progress, so an unchanged value is not
        // written again.
        if (viewModel.seekBarText.get() == progress.toString()) {
            return
        }
        viewModel.seekBarText.set(binding.amountSeekBar.progress.toString())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
