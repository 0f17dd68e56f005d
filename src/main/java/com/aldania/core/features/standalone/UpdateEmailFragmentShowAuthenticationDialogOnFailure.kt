/*
 * Forwards a failed authentication's error code to AuthenticationManager.handleServerError, with a
 * fallback that displays the message mapped from that code.
 */
package com.aldania.core.features.standalone

import com.aldania.core.managers.AuthenticationManager

class UpdateEmailFragmentShowAuthenticationDialogOnFailure(private val fragment: UpdateEmailFragment) : (Int) -> Unit {
    override fun invoke(it: Int) {
        AuthenticationManager.instance.handleServerError(fragment, it, UpdateEmailFragmentShowAuthenticationDialogError(fragment, it))
    }
}
