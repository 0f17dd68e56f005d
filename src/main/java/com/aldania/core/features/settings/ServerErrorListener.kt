/*
 * Shows the generic error message through the fragment's displayError, with the first two
 * arguments null.
 */
package com.aldania.core.features.settings

import com.aldania.amazon.flex.R

class ServerErrorListener(private val fragment: SecuritySettingsFragment) : Function0<Unit> {
    override fun invoke() {
        val genericMessage = fragment.getString(R.string.generic_error_msg)
        fragment.displayError(null, null, genericMessage)
    }
}
