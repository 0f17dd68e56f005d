/*
 * Lists eCash retailers for a peer-to-peer send. When one is picked, it writes the retailer's id,
 * name and fee into the send state held by P2PViewModel, then navigates to the eCash confirm
 * screen. The view model comes from the host activity, so later fragments in the same flow see the
 * choice.
 */
package com.aldania.core.features.p2p

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentP2pEcashRetailersBinding
import com.aldania.networkcorelib.connections.ecash.data.ECashPartnersResponse
import com.aldania.themelib.ThemeProvider

class P2PeCashRetailerListFragment : BaseRetailerListsFragment() {
    private lateinit var fragmentP2pEcashRetailersBinding: FragmentP2pEcashRetailersBinding
    private lateinit var p2pViewModel: P2PViewModel
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        fragmentP2pEcashRetailersBinding = FragmentP2pEcashRetailersBinding.inflate(inflater, container, false)
        // Tying the binding to viewLifecycleOwner limits its LiveData observation to the view's
        // lifetime rather than the fragment's.
        fragmentP2pEcashRetailersBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            // init ui
            setTheme(ThemeProvider.current.value)
        }

        p2pViewModel = ViewModelProvider(activity as FragmentActivity).get(P2PViewModel::class.java)

        return fragmentP2pEcashRetailersBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRetailerSelected(partner: ECashPartnersResponse.Partner) {
        // Null partner fields become empty strings, so sendInfo never receives null for these
        // three values.
        p2pViewModel.sendInfo.eCashSelectedRetailerId = partner.partnerid ?: ""
        p2pViewModel.sendInfo.optionsTitle = partner.partnername ?: ""
        p2pViewModel.sendInfo.fee = partner.facefee ?: ""

        // add added partner to the fargment arguments
        val args = arguments
        // When the fragment has no arguments this is skipped and navigation gets null args, so the
        // confirm screen then has no retailer_key.
        args?.putParcelable("retailer_key", partner)

        NavHostFragment.findNavController(this).navigate(R.id.action_start_p2p_ecash_confirm_fragment, args, null)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_p2p_ecash_retailers
}
