package co.lorbemex.android

import android.app.KeyguardManager
import co.lorbemex.android.app.call.incall.InCallFragment

/** Tells the in-call screen's presenter whether the user unlocked the screen for a smart action. */
class KeyguardDismissCallback(private val fragment: InCallFragment) : KeyguardManager.KeyguardDismissCallback() {
    override fun onDismissSucceeded() {
        fragment.presenter?.onScreenUnlocked()
    }

    override fun onDismissCancelled() {
        fragment.presenter?.onScreenUnlockCanceled()
    }
}
