/*
 * Used as a callback: it navigates up from the given fragment and leaves any dialog open.
 */
package com.aldania.core.features.quavovik.status

import androidx.navigation.fragment.NavHostFragment

class LandingNavigateAction(private val fragment: QuavoVikStatusFragment) : () -> Unit {
    override fun invoke() {
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
