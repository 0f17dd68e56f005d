/*
 * When invoked, navigates the given fragment's controller to the direct deposit destination
 * without arguments.
 */
package com.aldania.core.features.settings

import androidx.navigation.fragment.findNavController
import com.aldania.amazon.flex.R

class NavigateToDirectDepositAction(
    private val fragment: ActivateCardFragment
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(R.id.action_activate_card_to_direct_deposit, null)
    }
}
