package com.aldania.core.features.settings

/**
 * Wraps navigateUp as a plain function for navigation events. It holds a reference to the
 * fragment.
 */
class NavigateUpAction(private val fragment: CardNotReceivedFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateUp()
    }
}
