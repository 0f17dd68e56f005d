/*
 * Reacts to the buttons of the upload error dialog for the landing fragment. Both buttons mark the
 * fragment's decline event as attempted, tag it with the same type and send it, and the negative
 * button first calls AccountDashboardFragment.startUjet. Cancelling only dismisses the fragment's
 * dialog.
 */
package com.aldania.core.features.mrdc

import com.aldania.core.extension.sendReport
import com.aldania.core.features.settings.AccountDashboardFragment
import com.aldania.core.managers.analytics.Report.Property
import com.aldania.core.theme.utils.StandardThemedModal

class MRDCLandingErrorDialogListener(
    private val fragment: MRDCLandingFragment
) : StandardThemedModal.DialogFinishedListener {

    override fun onPositiveClick(dlg: StandardThemedModal, tag: String) {
        fragment.uploadImageDeclineEvent.setAttempted(true)
        fragment.uploadImageDeclineEvent.putProperty(
            Property.Type(),
            "Upload Check Images Decline"
        )

        fragment.uploadImageDeclineEvent.sendReport()
    }

    override fun onNegativeClick() {
        // fragment.context is null when the fragment is detached, and that null is passed straight
        // to startUjet.
        AccountDashboardFragment.startUjet(fragment.context)
        fragment.uploadImageDeclineEvent.setAttempted(true)
        fragment.uploadImageDeclineEvent.putProperty(
            Property.Type(),
            "Upload Check Images Decline"
        )

        fragment.uploadImageDeclineEvent.sendReport()
    }

    override fun onCancelled() {
        // dialog is lateinit on the fragment, so it must be assigned before the dialog can be
        // cancelled, or this access throws.
        fragment.dialog.dismiss()
    }
}
