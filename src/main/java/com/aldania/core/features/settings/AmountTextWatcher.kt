/*
 * Checks typed amounts against the rule's value range and copies valid ones onto the seek bar.
 * In-range input stores the value on the adapter, clears the error and moves the seek bar.
 * Out-of-range or empty input flags an error, tints the field with the error color and restores
 * the adapter's current value into the text and rule. Text that fails to parse as an Int is
 * ignored through the caught NumberFormatException.
 */
package com.aldania.core.features.settings

import com.aldania.amazon.flex.R
import com.aldania.core.databinding.ItemAmountStyleNotificationBinding
import com.aldania.networkcorelib.connections.customernotifications.data.NotificationDefaultResponse.DefaultSettings
import app.ui.transition.SimpleTextWatcher

class AmountTextWatcher(
    private val settings: DefaultSettings,
    private val viewModel: NotificationItemViewModel,
    private val binding: ItemAmountStyleNotificationBinding
) : SimpleTextWatcher() {
    override fun onTextChanged(s: String) {
        val adapter = viewModel.notificationAdapter
        // A missing rule or range gives 0..0, so only input parsing to 0 counts as valid.
        val minValue = settings.notificationRule?.valueRange?.min ?: 0
        val maxValue = settings.notificationRule?.valueRange?.max ?: 0
        if (s.isNotEmpty()) {
            try {

                // A leading zero clears seekBarText but does not stop the check; "05" still parses
                // to 5 and is tested below.
                if (s.startsWith("0")) {
                    viewModel.seekBarText.set("")
                }

                if (s.toInt() in minValue..maxValue) {
                    adapter.setRuleValue(settings, s.toInt())
                    viewModel.amountError.set(false)
                    viewModel.tintBackground(
                        binding.amountEdit,
                        if (binding.amountEdit.isFocused) R.color.primary else R.color.flex_adaptive2
                    )
                    // The text uses the seek bar's progress, which still holds the old value here
                    // because progress is only moved further down.
                    viewModel.amountText.set(
                        adapter.getNotificationText(
                            settings.notificationType,
                            binding.amountSeekBar.progress.toString()
                        )
                    )

                    // Leaving early when the seek bar already matches skips setting the same
                    // progress again.
                    if (binding.amountSeekBar.progress == s.toInt()) {
                        return
                    }
                    binding.amountSeekBar.progress = s.toInt()
                } else {
                    // E.g. with range 10..500, "5" or "600" lands here; the typed text stays in
                    // the field but the rule keeps the adapter's current value.
                    viewModel.amountError.set(true)
                    viewModel.tintBackground(binding.amountEdit, R.color.error)
                    viewModel.amountText.set(
                        adapter.getNotificationText(
                            settings.notificationType,
                            adapter.getNotificationValue(settings).toString()
                        )
                    )
                    adapter.setRuleValue(settings, adapter.getNotificationValue(settings))
                }
            } catch (e: NumberFormatException) { }
        } else {
            // Empty text takes the same error path as an out-of-range number.
            viewModel.amountError.set(true)
            viewModel.tintBackground(binding.amountEdit, R.color.error)
            viewModel.amountText.set(
                adapter.getNotificationText(
                    settings.notificationType,
                    adapter.getNotificationValue(settings).toString()
                )
            )
            adapter.setRuleValue(settings, adapter.getNotificationValue(settings))
        }
    }
}
