package com.aldania.core.features.standalone

import com.aldania.core.managers.AuthenticationManager

/**
 * Shows the message mapped from the server error code in a dialog.
 */
class UpdateEmailFragmentShowAuthenticationDialogError(val fragment: UpdateEmailFragment, val error: Int) : () -> Unit {
    override fun invoke() {
        // Only the message is given; the other dialog arguments keep their defaults
        fragment.displayError(bodyText = fragment.getString(AuthenticationManager.instance.getErrorStringId(error)))
    }
}
