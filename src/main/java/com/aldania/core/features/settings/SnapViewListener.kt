/*
 * Handles the success dialog: a positive click dismisses fragment.dialogSuccess and pops back to
 * personal_info_fragment, keeping it on the stack. Negative clicks and cancels do nothing.
 */
package com.aldania.core.features.settings

import androidx.navigation.fragment.NavHostFragment

import com.aldania.amazon.flex.R
import com.aldania.core.theme.utils.StandardThemedModal

class SnapViewListener(private val fragment: ChooseProfilePictureFragment) :
    StandardThemedModal.DialogFinishedListener {
    override fun onPositiveClick(dialog: StandardThemedModal, string: String) {
        fragment.dialogSuccess.dismiss()
        NavHostFragment.findNavController(fragment)
            .popBackStack(R.id.personal_info_fragment, false)
    }

    override fun onNegativeClick() {}
    override fun onCancelled() {}
}
