/*
 * Used as a callback: it dismisses the fragment's cancel-success dialog, if one is set, then
 * navigates up.
 */
package com.aldania.core.features.quavovik.status

import androidx.navigation.fragment.NavHostFragment

class LandingDismissAction(private val fragment: QuavoVikStatusFragment) : () -> Unit {
    override fun invoke() {
        fragment.cancelSuccessDialog?.dismiss()
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
