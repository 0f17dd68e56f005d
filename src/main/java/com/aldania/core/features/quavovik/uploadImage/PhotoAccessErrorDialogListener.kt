/*
 * Positive clicks open the system app-details settings screen for this app, then dismiss the
 * dialog held in dialogRef; cancel and negative do nothing.
 */
package com.aldania.core.features.quavovik.uploadImage

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.aldania.core.theme.utils.StandardThemedModal

import kotlin.jvm.internal.Ref

class PhotoAccessErrorDialogListener(
    private val fragment: QuavoVikUploadImageFragment,
    private val dialogRef: Ref.ObjectRef<StandardThemedModal>
) : StandardThemedModal.DialogFinishedListener
{
    override fun onCancelled() {
        // nothing
    }

    override fun onNegativeClick() {
        // nothing
    }

    override fun onPositiveClick(dialog: StandardThemedModal, bSendEmailChecked: String) {
        // send user to android settings

        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package scheme URI names this app, so settings opens on its own permission page.
        val uri = Uri.fromParts("package", fragment.requireContext().packageName, null)
        intent.data = uri
        fragment.startActivity(intent)

        dialogRef.element.dismiss()
    }

}
