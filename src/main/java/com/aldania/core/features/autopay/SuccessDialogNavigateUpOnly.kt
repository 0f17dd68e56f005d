/*
 * Navigates up through the fragment's nav controller without dismissing any dialog first.
 */
package com.aldania.core.features.autopay

import androidx.navigation.fragment.NavHostFragment

class SuccessDialogNavigateUpOnly(private val fragment: AutoPayAddFragment): (() -> Unit) {
    override fun invoke() {
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
