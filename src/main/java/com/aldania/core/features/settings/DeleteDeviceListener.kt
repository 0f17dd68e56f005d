/*
 * Handles the answer to the delete-trusted-device dialog for one list row. A positive answer
 * dismisses the dialog, stores the row in the fragment, shows a progress dialog and starts the
 * delete request for that device's id, keeping the reply in deleteResponse. Cancelling or a
 * negative answer only sends the trusted-device report, if one is set.
 */
package com.aldania.core.features.settings

import com.aldania.amazon.flex.R
import com.aldania.core.extension.sendReport
import com.aldania.core.theme.utils.StandardThemedModal

class DeleteDeviceListener(private val fragment: SecuritySettingsFragment, private val position: Int) : StandardThemedModal.DialogFinishedListener {

    override fun onPositiveClick(dialog: StandardThemedModal, string: String) {
        fragment.deleteDeviceDialog.dismiss()
        fragment.pendingDeleteIndex = position
        // If there is no device list, the method stops here, after the dialog is dismissed and the
        // index recorded, so no progress dialog appears.
        val deviceToken = fragment.viewModel.authTokenDeviceResponse?.deviceTokens?.get(position) ?: return
        fragment.showProgressDialog(R.string.processing)

        with(fragment.viewModel) {
            startRequest(
                    this.deleteAuthTokenDeviceData,
                    { deleteAuthTokenDevice(
                            deviceToken.deviceId) },
                    null,
                    { deleteResponse = it })
        }
    }

    override fun onCancelled() {
        fragment.trustedDeviceReportingEvent?.sendReport()
    }

    override fun onNegativeClick() {
        fragment.trustedDeviceReportingEvent?.sendReport()
    }

}
