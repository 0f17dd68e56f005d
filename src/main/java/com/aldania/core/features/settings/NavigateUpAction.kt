/*
 * Wraps a fragment's navigateUp as a no-argument function for use as a callback.
 */
package com.aldania.core.features.settings

import com.aldania.core.features.BaseDetailFragment

class NavigateUpAction(private val fragment: BaseDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateUp()
    }
}
