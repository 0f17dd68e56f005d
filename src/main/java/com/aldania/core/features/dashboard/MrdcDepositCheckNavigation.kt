/*
 * Callable that, when invoked, navigates the dashboard fragment along its auto-activate action
 * with the deposit-check label passed as the "mrdc_btn_text" argument.
 */
package com.aldania.core.features.dashboard

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.aldania.amazon.flex.R

class MrdcDepositCheckNavigation(private val fragment: GridDashboardFragment) : () -> Unit {
    override fun invoke() {
        val bundle = bundleOf("mrdc_btn_text" to fragment.getString(R.string.mrdc_go_deposit_check))
        fragment.findNavController().navigate(R.id.action_grid_dashboard_to_auto_activate, bundle)
    }
}
