/*
 * Function object that, when invoked, calls navigateUp on the fragment it holds.
 */
package com.aldania.core.features.settings

class TrackToStatusAction(private val owner: TrackCardFragment) : () -> Unit {
    override fun invoke() {
        owner.navigateUp()
    }
}
