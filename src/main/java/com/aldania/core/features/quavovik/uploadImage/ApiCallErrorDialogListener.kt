package com.aldania.core.features.quavovik.uploadImage

import androidx.navigation.NavController

import com.aldania.amazon.flex.R
import com.aldania.core.theme.utils.StandardThemedModal

import kotlin.jvm.internal.Ref

/**
 * Handles the positive button of the API error modal. The modal is read from dialogRef at click
 * time, so the reference can be filled after this listener is built.
 */
class ApiCallErrorDialogListener(
    private val navController: NavController,
    private val dialogRef: Ref.ObjectRef<StandardThemedModal>
) : StandardThemedModal.DialogFinishedListener {
    override fun onPositiveClick(dialog: StandardThemedModal, bSendEmailChecked: String) {
        // navigate back to the landing screen
        val id = navController.currentDestination?.id

        // only navigate back to Landing Fragment if it is currently on UploadImage
        if (id != null) {
            // Navigates to landing only from the upload image destination. A null or different
            // destination just dismisses.
            if (id == R.id.go_bank_shop_upload_image_fragment) {
                navController.navigate(R.id.action_go_bank_upload_image_to_landing, null)
            }
        }

        // The modal is dismissed whether or not navigation happened.
        dialogRef.element.dismiss()
    }

    override fun onNegativeClick() {
        // nothing
    }

    override fun onCancelled() {
        // nothing
    }

}
