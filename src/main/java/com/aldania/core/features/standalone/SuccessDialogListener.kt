/*
 * Routes the success dialog's confirm and cancel outcomes to
 * UpdateAddressFragment.dismissSuccessAndGoBack for the held fragment, while a negative click does
 * nothing.
 */
package com.aldania.core.features.standalone

import com.aldania.core.theme.utils.StandardThemedModal

class SuccessDialogListener(val fragment: UpdateAddressFragment) :
    StandardThemedModal.DialogFinishedListener {
    override fun onPositiveClick(dialog: StandardThemedModal, string: String) {
        UpdateAddressFragment.dismissSuccessAndGoBack(fragment)
    }

    override fun onNegativeClick() {}

    override fun onCancelled() {
        UpdateAddressFragment.dismissSuccessAndGoBack(fragment)
    }
}
