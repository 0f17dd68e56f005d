/*
 * Shows the user's vaults and turns list taps into navigation to vault detail or vault creation,
 * with a limit on the number of vaults. Vault data comes from the activity-scoped BalanceViewModel
 * and is filtered by this screen's view model; the list is filled once in onViewCreated.
 * onViewModelReady must run before onViewCreated, because it sets balanceViewModel and the refresh
 * flag that onViewCreated reads. LandingRefreshResultListener handles the refresh-balance result
 * sent from the delete flow.
 */
package com.aldania.core.features.vaults

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.vaults.goals.LandingRefreshResultListener
import app.vaults.goals.VaultsLandingObserver
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentVaultsLandingBinding
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.balance.BalanceViewModel
import com.aldania.core.features.vaults.adapter.VaultsLandingAdapter
import com.aldania.core.features.vaults.viewmodel.VaultsLandingViewModel
import com.aldania.networkcorelib.connections.multivault.data.Vault
import com.aldania.themelib.ThemeProvider

class VaultsLandingFragment : BaseViewModelFragment<VaultsLandingViewModel>() {
    private lateinit var binding: FragmentVaultsLandingBinding
    lateinit var adapter: VaultsLandingAdapter
    /**
     * Scoped to the activity, so every fragment of that activity that asks the provider for it
     * gets this same instance.
     */
    lateinit var balanceViewModel: BalanceViewModel
    /**
     * One-shot flag taken from the arguments and cleared after the refresh runs.
     */
    private var refreshBalanceOnStart: Boolean = false
    private lateinit var itemClickListener: ((Int, Vault?) -> Unit)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        binding = FragmentVaultsLandingBinding.inflate(inflater, container, false)

        binding.theme = ThemeProvider.current.value
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.fragment = this

        // Registered for each new view with the key that VaultsDeleteSuccessPageParam sends; tying
        // it to viewLifecycleOwner drops it when the view is destroyed.
        parentFragmentManager.setFragmentResultListener(
            "request_key_refresh_balance",
            viewLifecycleOwner,
            LandingRefreshResultListener(this))

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (refreshBalanceOnStart) {
            balanceViewModel.loadBalanceInfo()
            balanceViewModel.loadVaultBalanceInfo(false)
            refreshBalanceOnStart = false
        }

        // Action codes 0 and 1 open the vault detail, 2 starts creating a new vault
        itemClickListener = { actionCode, vault ->

            when (actionCode) {
                0 -> {
                    findNavController().navigate(
                        R.id.vault_landing_start_vault_detail,
                        bundleOf("extra_vault" to vault)
                    )
                }
                1 -> {
                    findNavController().navigate(
                        R.id.vault_landing_start_vault_detail,
                        bundleOf("extra_vault" to vault)
                    )
                }
                2 -> {
                    // Falls back to 5 when there is no response or no limit. With a limit of 5 and
                    // 5 filtered vaults, creation is refused; with 4, it goes ahead.
                    val maxAllowed: Int = balanceViewModel.vaultsResponse?.maxAllowedVaults ?: 5
                    // Counts the filtered vaults, not every vault in the response.
                    val filteredVaultCount =
                        viewModel.filterVaults(balanceViewModel.vaultsResponse).size
                    if (filteredVaultCount >= maxAllowed) {

                        val title = getString(R.string.vaults_limit_error_title, maxAllowed.toString())
                        val content = getString(R.string.vaults_limits_error_subtitle, maxAllowed.toString())
                        displayError(
                            title,
                            bodyText = content,
                            positiveText = getString(R.string.common_close)
                        )
                    } else {
                        findNavController().navigate(R.id.vault_landing_start_vault_create)
                    }
                }
            }
        }
        adapter = VaultsLandingAdapter(itemClickListener, requireContext())
        binding.vaultRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.vaultRecyclerView.adapter = adapter

        // Fills the list from the response available at this moment.
        val filteredVaults =
            viewModel.loadVaults(balanceViewModel.vaultsResponse)

        adapter.vaults = filteredVaults
        // Whole-list refresh, since the adapter's list is replaced outright.
        adapter.notifyDataSetChanged()
    }

    override fun onViewModelReady() {
        // A missing key reads as false; requireArguments throws if the fragment has no arguments
        // bundle.
        refreshBalanceOnStart = requireArguments().getBoolean("request_key_refresh_balance", false)
        balanceViewModel = ViewModelProvider(requireActivity()).get(BalanceViewModel::class.java)
        // Status updates go to VaultsLandingObserver, which receives this fragment.
        balanceViewModel.vaultStatus.observe(this, VaultsLandingObserver(this))
    }
}
