/*
 * A callback that shows the generic error message through displayError with an empty title.
 */
package com.aldania.core.features.settings

import com.aldania.amazon.flex.R

class GenericErrorAction(
    private val fragment: ChangeATMPINFragment
) : () -> Unit {
    override fun invoke() {
        val message = fragment.getString(R.string.generic_error_msg)
        fragment.displayError("", bodyText = message)
    }
}
