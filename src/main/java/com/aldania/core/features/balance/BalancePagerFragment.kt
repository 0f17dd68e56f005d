/*
 * Shows the balance pager screen. onCreateView inflates the data-bound layout, links it to the
 * activity-scoped BalanceViewModel and to a BalancePagerFragmentViewModel built on it, and
 * observes balanceInfoStatus and vaultStatus to refresh the bindings. onResume resets the vault
 * section and reloads balance and vault data, but only when more than a second has passed since
 * the previous resume. Other classes, such as BalancePagerPageChangeListener, read the public
 * binding and view model fields, which only onCreateView assigns.
 */
package com.aldania.core.features.balance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentBalancePagerBinding
import com.aldania.core.features.BaseFragment
import com.aldania.core.features.balance.viewmodel.BalancePagerFragmentViewModel
import com.aldania.themelib.ThemeProvider
import balance.pager.BalancePagerLoader
import balance.pager.BalancePagerObserver
import kotlin.jvm.internal.Ref


class BalancePagerFragment : BaseFragment() {
    lateinit var pagerViewModel: BalancePagerFragmentViewModel
    lateinit var balanceViewModel: BalanceViewModel
    lateinit var fragmentBalancePagerBinding: FragmentBalancePagerBinding
    var tabsVisible = false
    private var lastResumeTime = 0L
    var pageTitle = ""
    var viewTestId = ""
    val logTag = "" + "_BalancePager_"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Because the provider is scoped to the activity, every fragment of that activity asking
        // for BalanceViewModel gets the same instance.
        balanceViewModel = ViewModelProvider(requireActivity()).get(BalanceViewModel::class.java)
        fragmentBalancePagerBinding = FragmentBalancePagerBinding.inflate(inflater, container, false)
        pagerViewModel = BalancePagerFragmentViewModel(true, balanceViewModel)
        fragmentBalancePagerBinding.viewModel = pagerViewModel
        fragmentBalancePagerBinding.fragment = this
        fragmentBalancePagerBinding.theme = ThemeProvider.current.value
        // Use the fragment's view lifecycle as the owner of the binding so that
        // the binding can observe LiveData updates
        fragmentBalancePagerBinding.lifecycleOwner = viewLifecycleOwner

        val customFont = ResourcesCompat.getFont(requireContext(), com.aldania.theme.ui.R.font.avenirnext_regular)
        // The layout must contain message1; a null result here would throw when the typeface is
        // set.
        val tvC = fragmentBalancePagerBinding.root.findViewById<android.widget.TextView>(R.id.message1)
        tvC.typeface = customFont

        // This starts as null, so the first non-null status always triggers a refresh.
        var lastBalanceStatus: Any? = null
        balanceViewModel.balanceInfoStatus.observe(viewLifecycleOwner) { status ->
            // Only refresh when the status differs from the previous update
            if (status != lastBalanceStatus) {
                lastBalanceStatus = status
                fragmentBalancePagerBinding.executePendingBindings()
            }
        }

        // Unlike the balance status, every vault status update refreshes the bindings, even when
        // it repeats the last one.
        balanceViewModel.vaultStatus.observe(viewLifecycleOwner) {
            fragmentBalancePagerBinding.executePendingBindings()
        }
        // A loaded balance fills the balance pages; loaded vaults fill the vault rows.
        balanceViewModel.balanceInfoStatus.observe(viewLifecycleOwner, BalancePagerLoader(this, Ref.ObjectRef()))
        balanceViewModel.vaultStatus.observe(viewLifecycleOwner, BalancePagerObserver(this))
        return fragmentBalancePagerBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val currentTimeMillis = System.currentTimeMillis()
        // A resume 600 ms after the last one skips the reset. Because lastResumeTime is updated
        // either way, a series of resumes each under a second apart keeps skipping. The first
        // resume runs whenever the clock reads more than 1000 ms, since lastResumeTime starts at
        // 0.
        if (currentTimeMillis - this.lastResumeTime > 1000L) {
            tabsVisible = false
            // The vault rows are removed, the view scrolls back to the top and is hidden, so the
            // section starts collapsed before the reload.
            fragmentBalancePagerBinding.vaultList.removeAllViews()
            fragmentBalancePagerBinding.vaultView.scrollTo(0, 0)
            fragmentBalancePagerBinding.vaultView.visibility = View.GONE
            // The arrow turns back to 0 degrees over 300 ms to match the collapsed vault view.
            vault_arrow.animate().rotation(0F).duration = 300
            balanceViewModel.loadBalanceInfo(false)
            balanceViewModel.loadVaultBalanceInfo(true)
        }

        lastResumeTime = currentTimeMillis
    }
}

// Views of fragment_balance_pager that the screen reads by id.
private val BalancePagerFragment.vault_arrow: android.widget.ImageView get() = requireView().findViewById<android.widget.ImageView>(R.id.vault_arrow)
