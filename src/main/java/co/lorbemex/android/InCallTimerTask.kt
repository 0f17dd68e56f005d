/*
 * A timer task that moves to the main thread to end the voicemail wait. If the fragment still
 * holds its timer and the device is unlocked, it cancels and clears that timer and calls
 * showEmailOverCapacity on the presenter.
 */
package co.lorbemex.android

import co.lorbemex.android.app.call.incall.InCallFragment
import java.util.TimerTask

class InCallTimerTask(val inCallFragment: InCallFragment) : TimerTask() {

    override fun run() {
        UjetUtils.runOnMainThread(object : Runnable {
            override fun run() {
                // A null timer means the wait was already stopped, so nothing happens.
                if (inCallFragment.voicemailTimer == null) {
                    return
                }
                // Stop the timer and notify the presenter unless the device is locked
                if (!inCallFragment.isDeviceLocked()) {
                    inCallFragment.voicemailTimer?.cancel()
                    inCallFragment.voicemailTimer = null
                    inCallFragment.presenter?.showEmailOverCapacity()
                }
            }
        })
    }
}
