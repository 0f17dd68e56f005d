/*
 * Pops the back stack of the given fragment's nav controller back to p2p_funding_options_fragment,
 * keeping that destination on top.
 */
package com.aldania.core.features.p2p

import androidx.navigation.fragment.NavHostFragment
import com.aldania.amazon.flex.R

class ErrorDialogNavigation constructor( private val fragment: P2PeCashConfirmFragment): () -> Unit {
    override fun invoke() {
        NavHostFragment.findNavController(fragment).popBackStack(R.id.p2p_funding_options_fragment, false)

    }
}
