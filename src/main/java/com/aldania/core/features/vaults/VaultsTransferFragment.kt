/*
 * Runs a screen for moving money between two vaults. A text watcher reformats the typed amount and
 * recomputes two enable flags on the view model. A picker dialog chooses the source or destination
 * vault, and refreshTransferState pushes the chosen pair's names, balances and memo into the view
 * model. The selected pair lives in fromVault and toVault and the candidates in vaults, which the
 * picker and refreshTransferState both read and write. onCreateView must run before the watcher or
 * picker, since both use the lateinit binding and balanceViewModel.
 */
package com.aldania.core.features.vaults

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.core.AmountFormatter
import app.money.CurrencyAmount
import app.vaults.goals.VaultsTransferObserver
import app.ui.transition.SimpleTextWatcher
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentVaultsTransferMoneyBinding
import com.aldania.core.extension.digitsOnly
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.balance.BalanceViewModel
import com.aldania.core.features.vaults.dialog.VaultTransferDialogFragment
import com.aldania.core.features.vaults.viewmodel.VaultsTransferViewModel
import com.aldania.core.managers.UserDataManager
import com.aldania.networkcorelib.connections.multivault.data.Vault
import com.aldania.networkcorelib.connections.multivault.data.VaultType
import com.aldania.networkcorelib.connections.multivault.data.VaultsResponse
import com.aldania.themelib.ThemeProvider
import java.math.BigDecimal

class VaultsTransferFragment : BaseViewModelFragment<VaultsTransferViewModel>() {
    companion object {
        /**
         * Fallback page type when the arguments lack one; pageType 1 is the value the code treats
         * as recurring, and it locks the destination picker.
         */
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: FragmentVaultsTransferMoneyBinding
    lateinit var balanceViewModel: BalanceViewModel
    /**
     * Re-entrancy guard, because the watcher itself calls setText on the field it watches.
     */
    var updatingAmount = false
    @JvmField var fromVault: Vault? = null
    @JvmField var toVault: Vault? = null
    /**
     * Candidates for both pickers and for the default pair chosen in refreshTransferState.
     */
    @JvmField var vaults = ArrayList<Vault>()

    var pageType: Int = DEFAULT_VALUE

    val amountWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {
        // The raw text is parsed as a whole number of cents and formatted back as decimal text,
        // with "0.00" used when formatting returns null.
        override fun onTextChanged(s: String) {
            if (updatingAmount) {
                return
            }
            updatingAmount = true
            // The listener is detached around setText and reattached afterwards, alongside the
            // flag, so the programmatic edit does not recurse.
            binding.amountEditText.removeTextChangedListener(this)
            val value = CurrencyAmount.fromCents(AmountFormatter.parseLongAmount(s))
            val amount = AmountFormatter.formatDecimal(value) ?: "0.00"

            binding.amountEditText.setText(amount)
            // Moves the caret to the end so that further digits append after the reformatted text.
            binding.amountEditText.setSelection(amount.length)
            binding.amountEditText.addTextChangedListener(this)

            // The source side is enabled when the view model's transfer amount fits the source
            // balance and the typed text is non-zero.
            val isEnabled = isAmountWithinLimits() && (!AmountFormatter.isZeroAmount(s))
            viewModel.isFromEnabled.setValue(isEnabled)

            // The destination side also needs a non-zero source balance, plus isValidAmount on the
            // reformatted text.
            val isTo = !AmountFormatter.isZeroAmount(fromVault?.vaultBalance)
            viewModel.isToEnabled.setValue(isTo && isValidAmount(binding.amountEditText.text.toString()))
            updatingAmount = false
        }
    }

    fun showVaultPicker(isFrom: Boolean) {
        // No dialog opens for the destination side on a pageType 1 page, when every balance is
        // empty, or when vaults is empty; only the source dialog is cancelable.
        if ((!isFrom && pageType == 1) || areAllVaultsEmpty()) {
            return
        }
        if (vaults.isNotEmpty()) {
            val builder = VaultTransferDialogFragment.Builder(parentFragmentManager)
                .CancelAble(isFrom)
                .Title(getString(if (isFrom) R.string.from else R.string.to))

            // Each side's list drops the vault already picked on the other side, matched by
            // vaultId; with the other side unset, nothing is dropped.
            val filteredVaults = ArrayList<Vault>()
            for (vault in vaults) {
                if (isFrom) {
                    if (toVault?.vaultId != vault.vaultId) {
                        filteredVaults.add(vault)
                    }
                } else {
                    if (fromVault?.vaultId != vault.vaultId) {
                        filteredVaults.add(vault)
                    }
                }
            }

            builder.Vaults(filteredVaults)
            // Passes the current choice for that side to the dialog.
            builder.vault = if (isFrom) fromVault else toVault
            builder.Listener(object : VaultTransferDialogFragment.OnSelectedClickListener {
                override fun onVaultSelected(dialog: VaultTransferDialogFragment, vault: Vault, isFrom: Boolean) {
                    if (isFrom) {
                        fromVault = vault
                    } else {
                        toVault = vault
                    }

                    // After a pick, names, balances and memo are refreshed first, then both enable
                    // flags are recomputed against the new source balance.
                    refreshTransferState()
                    viewModel.isFromEnabled.setValue(
                        isAmountWithinLimits() && !isEmptyOrZeroAmount(viewModel.transferAmount.value.toString())
                    )

                    viewModel.isToEnabled.setValue(
                        !isEmptyOrZeroAmount(fromVault?.vaultBalance) && isValidAmount(binding.amountEditText.text.toString()))
                }
            })
            val listPopWindow = builder.create()
            listPopWindow.show(builder.fragmentManger, VaultTransferDialogFragment::class.java.simpleName)
        } else {
            return
        }
    }

    fun isValidAmount(value: String?) : Boolean {
        // Empty or zero text gives false; any other text gives the negation of
        // isAmountWithinLimits.
        return if (isEmptyOrZeroAmount(value)) false else !isAmountWithinLimits()
    }

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        // The preselected destination and the page type come from fragment arguments; a missing
        // destination stays null until refreshTransferState fills it.
        toVault = arguments?.getSerializable("vault_transfer_vault_value") as Vault?
        pageType = arguments?.getInt("vault_transfer_page_type", DEFAULT_VALUE) ?: DEFAULT_VALUE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVaultsTransferMoneyBinding.inflate(inflater, container, false)

        //balance
        balanceViewModel = ViewModelProvider(requireActivity()).get(BalanceViewModel::class.java)

        binding.theme = ThemeProvider.current.value
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Exposes the fragment to layout expressions so they can call its public methods such as
        // showVaultPicker.
        binding.fragment = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewModelReady() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        balanceViewModel.balanceInfoStatus.observe(viewLifecycleOwner, VaultsTransferObserver(this@VaultsTransferFragment))
    }

    /**
     * True when the requested amount is at least 0.01 and not above the source balance, since a
     * result above -1 means greater than or equal. Dollar signs and commas are stripped first, so
     * "$1,250.00" becomes 1250.00, which passes against a 1250.00 balance but not a 1249.99 one.
     */
    fun isAmountWithinLimits(): Boolean {
        val minLimitAmount = CurrencyAmount("0.01")
        val amount = fromVault?.vaultBalance.let { CurrencyAmount(it) }
        val chargeAmount = BigDecimal(viewModel.transferAmount.value.toString().replace("[$,]".toRegex(), ""))

        return (chargeAmount.compareTo(minLimitAmount) > -1 && amount.compareTo(chargeAmount) > -1)
    }

    fun areAllVaultsEmpty() : Boolean {
        // A non-zero main available balance short-circuits to false.
        if (!isEmptyOrZeroAmount(balanceViewModel.availableBalance.toString())) {
            return false
        }

        //check other vaults if exist
        val vaults = filterTransferableVaults(balanceViewModel.vaultsResponse)
        // True only when every general or goal vault has a zero or empty balance, and also true
        // when there are none, because all on an empty list is true.
        return vaults.all {
            isEmptyOrZeroAmount(it.vaultBalance)
        }
    }

    fun filterTransferableVaults(response: VaultsResponse?): ArrayList<Vault> {
        val result = ArrayList<Vault>()
        // Keeps general and goal vaults in response order; a null response or null list yields an
        // empty list.
        response?.vaults.orEmpty().forEach {
            if (it.purseSubtype == VaultType.VAULT_GENERAL ||
                it.purseSubtype == VaultType.VAULT_GOAL
            ) {
                result.add(it)
            }
        }

        return result
    }

    fun refreshTransferState() {
        // A side left unset defaults to an entry of vaults, the first for the source.
        if (vaults.isEmpty().not()) {
            if (fromVault == null) {
                fromVault = vaults[0]
            }

            if (toVault == null) {
                toVault = vaults[1]
            }
        }

        // postValue delivers later on the main thread, so reads made right after this method will
        // not see these values yet.
        viewModel.isRecurring.postValue(pageType == 1)

        val viewModel = viewModel
        val from = fromVault
        val to = toVault
        val areAllVaultsEmpty = areAllVaultsEmpty()
        val context = requireContext()

        // The fee row shows only for a default-type source; the transfer check mirrors whether the
        // destination is default-type.
        viewModel.isFeeVisible.postValue(from?.purseSubtype == VaultType.VAULT_DEFAULT)
        viewModel.isTransferChecked.postValue(to?.purseSubtype == VaultType.VAULT_DEFAULT)
        viewModel.fromVaultName.postValue(from?.vaultName)
        viewModel.toVaultName.postValue(to?.vaultName)
        // The card's last digits, shown under whichever side is the card
        viewModel.dateText.postValue(
            context.getString(
                R.string.vault_last_span_subtitle,
                UserDataManager.getSelectedPaymentInstrument()?.last4pan.orEmpty()
            )
        )
        // amountError carries the formatted source balance and frequencyText the destination
        // balance.
        viewModel.amountError.postValue(AmountFormatter.formatCurrency(from?.vaultBalance))
        viewModel.frequencyText.postValue(AmountFormatter.formatCurrency(to?.vaultBalance))

        // The memo takes the first match: all empty, then a zero source balance, then a limit line
        // quoting the source balance.
        if (areAllVaultsEmpty) {
            viewModel.memo.postValue(
                context.getString(R.string.vault_transfer_all_unavailable_title)
            )
        } else if (AmountFormatter.isZeroAmount(from?.vaultBalance)) {
            viewModel.memo.postValue(
                context.getString(R.string.vault_transfer_unavailable_title)
            )
        } else {
            viewModel.memo.postValue(
                context.getString(
                    R.string.vault_transfer_limit_title,
                    AmountFormatter.formatCurrency(from?.vaultBalance)
                )
            )
        }

        // Submit depends only on the source balance being non-zero, not on the typed amount.
        viewModel.isSubmitEnabled.postValue(AmountFormatter.isZeroAmount(from?.vaultBalance) == false)
    }

    // Treats empty, negative, unparsable and zero-valued amounts as zero
    private fun isEmptyOrZeroAmount(amount: String?): Boolean {
        if (amount.isNullOrEmpty()) {
            return true
        }
        // cents stays 0 unless parsing yields a non-negative number; the literal comparisons below
        // also catch the common zero spellings.
        var cents = 0L
        try {
            val parsed = amount.digitsOnly().toLong()
            if (parsed >= 0L) {
                cents = parsed
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return cents.toInt() == 0 || amount == "0.00" || amount == "0" || amount == "0.0"
    }
}
