/*
 * Hosts the direct deposit FAQ screen: it inflates its binding, shows a processing dialog, and
 * starts the same account details request the detail screen uses. Its help menu item navigates to
 * the FAQ dialog destination, passing a support FAQ type argument.
 */
package com.aldania.core.features.directdeposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentDirectDepositFaqBinding
import com.aldania.core.features.BaseViewModelFragment

class DirectDepositFAQDialogFragment : BaseViewModelFragment<DirectDepositViewModel>() {
    private lateinit var fragmentDirectDepositFaqBinding: FragmentDirectDepositFaqBinding

    override fun onViewModelReady() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentDirectDepositFaqBinding = FragmentDirectDepositFaqBinding.inflate(inflater, container, false)
        fragmentDirectDepositFaqBinding.lifecycleOwner = viewLifecycleOwner

        // Shown before the request starts, so the dialog covers the whole call.
        showProgressDialog(R.string.processing)
        viewModel.getAccountDetails()

        val view = fragmentDirectDepositFaqBinding.root
        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_help, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_help) {
            // Only the help item navigates; it passes direct_deposit under extra_support_faq_type,
            // and null means default NavOptions.
            findNavController().navigate(
                R.id.direct_deposit_faq_dialog_fragment,
                Bundle().apply {
                    putString("extra_support_faq_type", "direct_deposit")
                },
                null
            )
        }
        // The base result is returned for every item, including after the help navigation.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
