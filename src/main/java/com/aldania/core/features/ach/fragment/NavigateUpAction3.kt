package com.aldania.core.features.ach.fragment

import androidx.navigation.fragment.NavHostFragment

/**
 * Calls the same code as NavigateUpAction1 and NavigateUpAction2 on the held fragment.
 */
class NavigateUpAction3(private val fragment: AchInputAmountFragment) : () -> Unit {

    override fun invoke() {
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
