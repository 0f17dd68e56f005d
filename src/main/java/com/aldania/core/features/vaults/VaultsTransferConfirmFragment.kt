/*
 * Shows the confirmation screen for moving money between two vaults. onCreateView inflates a
 * data-bound layout and hands it this fragment, its view model and an activity-scoped balance view
 * model. onViewCreated then reads both vaults and the amount from the arguments and pushes
 * formatted strings into view-model fields for the binding to display. The transfer result is
 * handled by an observer attached once the view model is ready.
 */
package com.aldania.core.features.vaults

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.core.AmountFormatter
import app.vaults.goals.VaultsTransferConfirmObserver
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentVaultsTransferMoneyConfirmBinding
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.balance.BalanceViewModel
import com.aldania.core.features.vaults.viewmodel.VaultsTransferConfirmViewModel
import com.aldania.core.managers.UserDataManager
import com.aldania.networkcorelib.connections.multivault.data.Vault
import com.aldania.networkcorelib.connections.multivault.data.VaultType
import com.aldania.themelib.ThemeProvider

class VaultsTransferConfirmFragment : BaseViewModelFragment<VaultsTransferConfirmViewModel>() {
    private lateinit var binding: FragmentVaultsTransferMoneyConfirmBinding
    private lateinit var balanceViewModel: BalanceViewModel

    private var fromVault: Vault? = null
    private var toVault: Vault? = null
    /**
     * Defaults to "0.00", but becomes null when the arguments lack the amount key, hence the
     * fallback further down.
     */
    @JvmField var transferAmount: String? = "0.00"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVaultsTransferMoneyConfirmBinding.inflate(
            inflater,
            container,
            false
        )
        // Scoped to the activity, so balance data such as detailName is shared with other
        // fragments of the same activity.
        balanceViewModel = ViewModelProvider(requireActivity()).get(BalanceViewModel::class.java)
        binding.theme = ThemeProvider.current.value
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.fragment = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // Both vault keys must be present: a missing or null entry makes the cast to a
            // non-null Vault throw.
            fromVault = it.getSerializable("intent_from_vault_key") as Vault
            toVault = it.getSerializable("intent_to_vault_key") as Vault
            transferAmount = it.getString("intent_transfer_amount_key")

            // Fill the confirmation details shown by the binding
            val model = viewModel
            val from = fromVault
            val to = toVault
            val amount = transferAmount ?: "0.00"
            val context = requireContext()
            // Confirm is enabled only when the source vault has the default subtype; a null source
            // yields false.
            model.isConfirmEnabled.value = from?.purseSubtype == VaultType.VAULT_DEFAULT
            model.isLoading.value = to?.purseSubtype == VaultType.VAULT_DEFAULT
            val lastDigits = UserDataManager.getSelectedPaymentInstrument()?.last4pan
            model.fromVault.value = context.getString(
                R.string.vault_last_span_subtitle,
                if (lastDigits.isNullOrEmpty()) "" else lastDigits
            )
            model.amountText.value = from?.vaultName
            model.toVault.value = to?.vaultName
            model.transferDate.value = AmountFormatter.formatCurrency(from?.vaultBalance)
            model.frequency.value = AmountFormatter.formatCurrency(to?.vaultBalance)
            model.amount.value = AmountFormatter.formatCurrency(amount)
        }
    }

    override fun onViewModelReady() {
        // The observer receives this fragment, and the observation follows the fragment's
        // lifecycle rather than the view's.
        viewModel.transferResult.observe(this, VaultsTransferConfirmObserver(this))
    }

    /**
     * Returns the balance view model's detailName for a default-subtype vault, else the vault's
     * id. For example, a non-default source whose vaultId is null, or a missing vault, gives "".
     */
    fun getVaultLabel(isFrom: Boolean): String {
        return if (isFrom) {
            if (fromVault?.purseSubtype == VaultType.VAULT_DEFAULT) {
                balanceViewModel.detailName
            } else {
                (fromVault ?: return "").vaultId ?: return ""
            }
        } else {
            if (toVault?.purseSubtype == VaultType.VAULT_DEFAULT) {
                balanceViewModel.detailName
            } else {
                (toVault ?: return "").vaultId ?: return ""
            }
        }
    }
}
