package com.aldania.core.features.dashboard

import com.aldania.core.theme.utils.StandardThemedModal

/**
 * Listener for the cash back rewards error dialog; it takes no action on any button.
 */

class CbrErrorDialogListener() :
    StandardThemedModal.DialogFinishedListener {
    /**
     * The class holds no state, so one instance can serve any number of dialogs.
     */
    override fun onPositiveClick(dialog: StandardThemedModal, string: String) {}

    override fun onNegativeClick() {}
    override fun onCancelled() {}
}
