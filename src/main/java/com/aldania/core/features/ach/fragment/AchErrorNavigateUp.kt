package com.aldania.core.features.ach.fragment

import androidx.navigation.fragment.NavHostFragment

/**
 * Calls the same code as AchInsufficientFundsNavigateUp and AchWeeklyLimitNavigateUp on the held fragment.
 */
class AchErrorNavigateUp(private val fragment: AchInputAmountFragment) : () -> Unit {

    override fun invoke() {
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
