/*
 * On each text change, enables the verify button exactly when the email input reports no
 * errorState; the typed text itself is ignored.
 */
package com.aldania.core.features.standalone

import app.ui.transition.SimpleTextWatcher

class UpdateEmailFragmentEmailWatcher(private val fragment: UpdateEmailFragment) : SimpleTextWatcher(){
    override fun onTextChanged(s: String) {
        fragment.fragmentUpdateEmailBinding.mVerifyButton.isEnabled = !fragment.fragmentUpdateEmailBinding.inputUpdateEmail.errorState
    }
}
