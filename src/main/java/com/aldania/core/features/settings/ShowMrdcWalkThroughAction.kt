/*
 * When invoked, pops the activate-card destination, inclusive, from the back stack, then opens the
 * MRDC landing page only if the pop succeeded and MRDCPermissionUtil.requestLocationPermission
 * returns true.
 */
package com.aldania.core.features.settings

import androidx.navigation.fragment.findNavController
import com.aldania.amazon.flex.R
import com.aldania.core.features.mrdc.MRDCWalkThroughFragment
import com.aldania.core.features.mrdc.utils.MRDCPermissionUtil

class ShowMrdcWalkThroughAction(
    private val fragment: ActivateCardFragment
) : () -> Unit {
    override fun invoke() {
        // popBackStack returns false when the destination is not on the back stack, and in that
        // case nothing else happens.
        if (fragment.findNavController().popBackStack(R.id.auto_activate_card_fragment, true)) {
            if (MRDCPermissionUtil.requestLocationPermission(fragment)) {
                MRDCWalkThroughFragment.navigate(
                    fragment.findNavController(),
                    R.id.action_dashboard_start_mrdc_landing_page
                )
            }
        }
    }
}
