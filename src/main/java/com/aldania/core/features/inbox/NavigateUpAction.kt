/*
 * Wraps the fragment's navigateUp call as a plain no-argument callback.
 */
package com.aldania.core.features.inbox

class NavigateUpAction(private val fragment: NotificationInboxFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateUp()
    }
}
