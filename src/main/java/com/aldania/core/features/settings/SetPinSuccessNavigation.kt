/*
 * Confirm action of the success dialog. With successToManageCard set, it pops the PIN screen
 * inclusively and opens manage card, so Back skips the PIN screen; otherwise it navigates up.
 */
package com.aldania.core.features.settings

import androidx.navigation.fragment.findNavController
import com.aldania.amazon.flex.R

class SetPinSuccessNavigation(
    private val fragment: ChangeATMPINFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.successToManageCard) {
            fragment.findNavController().popBackStack(R.id.change_atm_pin_fragment, true)
            fragment.findNavController().navigate(R.id.manage_card_fragment, null)
        } else {
            fragment.navigateUp()
        }
    }
}
