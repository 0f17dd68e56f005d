package com.aldania.core.features.ach.fragment

import androidx.navigation.fragment.NavHostFragment

/**
 * Calls the same code as NavigateUpAction1 and NavigateUpAction3 on the held fragment.
 */
class NavigateUpAction2(private val fragment: AchInputAmountFragment) : () -> Unit {

    override fun invoke() {
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
