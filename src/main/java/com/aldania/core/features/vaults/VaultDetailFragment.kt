package com.aldania.core.features.vaults

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import app.vaults.goals.VaultBalanceLoadObserver
import app.vaults.goals.VaultDetailErrorDialogObserver
import app.vaults.goals.VaultDetailErrorObserver
import app.vaults.goals.VaultRefreshObserver
import app.vaults.goals.VaultRuleToggleObserver
import app.vaults.goals.VaultTransactionsObserver
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentVaultDetailBinding
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.balance.BalanceViewModel
import com.aldania.core.features.vaults.adapter.VaultDetailTransactionAdapter
import com.aldania.core.features.vaults.dialog.VaultsActionDialogFragment
import com.aldania.core.features.vaults.viewmodel.VaultDetailViewModel
import com.aldania.networkcorelib.connections.multivault.data.Vault
import com.aldania.networkcorelib.connections.multivault.data.VaultType
import com.aldania.themelib.ThemeProvider

/**
 * Vault detail screen. The vault comes from the "extra_vault" argument and drives the transaction
 * paging, the menu actions and the transfer targets.
 */
class VaultDetailFragment : BaseViewModelFragment<VaultDetailViewModel>() {
    lateinit var balanceViewModel: BalanceViewModel
    var vault: Vault? = null

    var transactionAdapter: VaultDetailTransactionAdapter? = null
    var refreshPending = false
    var autoLoadEnabled = true
    var vaultsList = arrayListOf<Vault>()

    override fun onViewModelReady() {
        // shared across fragments
        balanceViewModel = ViewModelProvider(requireActivity()).get(BalanceViewModel::class.java)
        balanceViewModel.loadVaultBalanceInfo(false)
        // These observers are tied to the fragment's lifecycle, not the view's, so they stay
        // registered while the view is destroyed and recreated.
        viewModel.requestState.observe(this, VaultDetailErrorObserver(this))
        viewModel.transactions.observe(this, VaultTransactionsObserver(this))
        viewModel.updateState.observe(this, VaultDetailErrorDialogObserver(this))
        balanceViewModel.vaultStatus.observe(this, VaultBalanceLoadObserver(this))
        viewModel.isRuleActive.observe(this, VaultRuleToggleObserver(this))
    }

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        // The result is null when the argument is missing. A value of another type makes the cast
        // throw.
        vault = arguments?.get("extra_vault") as Vault?
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_more, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentVaultDetailBinding.inflate(inflater, container, false).apply {
            theme = ThemeProvider.current.value
            viewModel = this@VaultDetailFragment.viewModel
            // The binding's LiveData updates stop when the view is destroyed, not the fragment.
            lifecycleOwner = viewLifecycleOwner
            fragment = this@VaultDetailFragment
        }
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_more) {
            VaultsActionDialogFragment.Builder(parentFragmentManager).let {
                it.listener = VaultActionSelectedListener(this)
                VaultsActionDialogFragment(it).show(parentFragmentManager, VaultsActionDialogFragment::class.java.simpleName)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked and the "more" action does not
        // appear.
        setHasOptionsMenu(true)

        // This second vaultStatus observer is removed with the view, unlike the fragment-scoped
        // one added earlier.
        balanceViewModel.vaultStatus.observe(viewLifecycleOwner, VaultRefreshObserver(this))
        viewModel.bindVault(vault)

        requireView().findViewById<NestedScrollView>(R.id.scroll_vault_detail_root).apply {
            setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                    val model = viewModel
                    // load the next page only after a full page and while no request is running
                    if (model.lastPageSize >= 10 && !model.isLoadingTransactions) {
                        // With no transactions loaded, an empty id is passed.
                        val lastTransactionId = model.transactions.value?.lastOrNull()?.transactionId ?: ""
                        model.getVaultTransaction(lastTransactionId, true, false, vault)
                    }
                }
            })
        }

        // The listener stays active for the fragment's lifecycle. It reloads both balances, then
        // asks for a delayed transaction refresh.
        parentFragmentManager.setFragmentResultListener("request_key_refresh_balance", this) { _, _ ->
            balanceViewModel.loadBalanceInfo(true)
            balanceViewModel.loadVaultBalanceInfo(false)
            viewModel.refreshTransactionWithDelay(vault)
        }
    }

    /**
     * Returns general and goal vaults other than the one shown, and optionally a default-type
     * entry for the main balance. Without a vaults response, only that optional entry can be
     * present.
     */
    fun buildTransferTargets(transferToAmazon: Boolean): ArrayList<Vault> {
        val result = arrayListOf<Vault>()
        val vaultsResponse = balanceViewModel.vaultsResponse

        val candidates = vaultsResponse?.vaults?.filter {
            it.purseSubtype == VaultType.VAULT_GENERAL || it.purseSubtype == VaultType.VAULT_GOAL

        } ?: arrayListOf()

        // When vault is null, only candidates whose vaultId is also null are dropped.
        candidates.filter { it.vaultId != vault?.vaultId } // Filter current vault
                .forEach {
                    result.add(it)
                }

        if (transferToAmazon) {
            result.add(Vault(
                    balanceViewModel.detailName,
                    getString(R.string.vaults_dialog_transfer_amazon_title),
                    VaultType.VAULT_DEFAULT,
                    vaultbalance = balanceViewModel.availableBalance.toString())
            )
        }

        return result
    }
}
