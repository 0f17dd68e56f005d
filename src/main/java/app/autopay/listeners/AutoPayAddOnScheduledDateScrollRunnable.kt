/*
 * Run as a posted task, it has the scheduled-date fragment's view model perform its delayed
 * action, with View.FOCUS_DOWN as the direction.
 */
package app.autopay.listeners;

import android.view.View;

import com.aldania.core.features.autopay.AutoPayAddOnScheduledDateFragment;

class AutoPayAddOnScheduledDateScrollRunnable(
    val fragment: AutoPayAddOnScheduledDateFragment
) : Runnable {
    override fun run() {
        fragment.apply {
            viewModel.postDelayedAction(View.FOCUS_DOWN)
        }
    }
}
