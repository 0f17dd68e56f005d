/*
 * Pops the given fragment's back stack to navpager_fragment and leaves that destination in place.
 */
package com.aldania.core.features.p2p

import androidx.navigation.fragment.NavHostFragment
import com.aldania.amazon.flex.R

class PeerPaymentObserveNavigation constructor( private val fragment: P2PeCashConfirmFragment): () -> Unit {
    override fun invoke() {
        NavHostFragment.findNavController(fragment).popBackStack(R.id.navpager_fragment, false)
    }
}
