/*
 * Closes the verify screen with its fragment result when the success dialog is confirmed or
 * cancelled, while a negative click leaves it open.
 */
package com.aldania.core.features.settings

import com.aldania.core.theme.utils.StandardThemedModal

class VerifyDialogFinishedListener(private val fragment: PersonalInfoVerifyFragment) : StandardThemedModal.DialogFinishedListener {
    override fun onPositiveClick(dialog: StandardThemedModal, tag: String) {
        PersonalInfoVerifyFragment.finishWithResult(fragment = fragment)
    }


    override fun onCancelled() {
        PersonalInfoVerifyFragment.finishWithResult(fragment = fragment)
    }

    override fun onNegativeClick() {
    }

}
