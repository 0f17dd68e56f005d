/*
 * Supplies a themed-modal listener whose negative, positive and cancel callbacks all do nothing,
 * for dialogs that need no follow-up.
 */
package com.aldania.core.managers.featurecontrol.app

import com.aldania.core.theme.utils.StandardThemedModal

class CommonDialogErrorListener : StandardThemedModal.DialogFinishedListener {
    override fun onNegativeClick() {
    }

    override fun onPositiveClick(dialog: StandardThemedModal, value: String) {
    }

    override fun onCancelled() {
    }
}
