/*
 * Confirmation screen for moving an amount into a new vault. onViewCreated reads the destination
 * vault, source vault and amount from the arguments and fills the name, amount and source labels.
 * It also wires the complete and cancel buttons to listener objects that hold this fragment.
 * Separate observer objects watch the view model's transfer and add-vault results.
 * startSuccessPage opens the shared end page.
 */
package com.aldania.core.features.vaults

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.core.AmountFormatter
import app.vaults.goals.VaultCreateConfirmBackListener
import app.vaults.goals.VaultCreateConfirmClickListener
import app.vaults.goals.VaultCreateConfirmFailureObserver
import app.vaults.goals.VaultCreateConfirmResultObserver
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.themeButton.ThemeButton
import com.aldania.core.databinding.FragmentVaultCreateConfirmBinding
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.common.CommonEndPageParam
import com.aldania.core.features.vaults.viewmodel.VaultCreateConfirmViewModel
import com.aldania.core.managers.UserDataManager
import com.aldania.networkcorelib.connections.multivault.data.Vault
import com.aldania.networkcorelib.connections.multivault.data.VaultType
import com.aldania.themelib.ThemeProvider

class VaultCreateConfirmFragment : BaseViewModelFragment<VaultCreateConfirmViewModel>() {

    /**
     * These three are assigned only in onViewCreated when arguments are present. Reading them
     * otherwise throws UninitializedPropertyAccessException.
     */
    lateinit var vaultInfo : Vault // Vault to transfer to
    lateinit var fromVaultInfo : Vault
    lateinit var amount : String

    /**
     * Both observers use the fragment, not its view, as lifecycle owner.
     */
    override fun onViewModelReady() {
        val transferObserver = VaultCreateConfirmResultObserver(this)
        viewModel.transferResult.observe(this, transferObserver)

        val createObserver = VaultCreateConfirmFailureObserver(this)
        viewModel.addVaultResult.observe(this, createObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Only the theme is bound here. The labels and buttons are set by findViewById in
        // onViewCreated.
        val binding = FragmentVaultCreateConfirmBinding.inflate(inflater, container, false).apply {
            theme = ThemeProvider.current.value
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // These casts throw if a vault argument is absent or is not a Vault. A missing amount
            // becomes an empty string.
            vaultInfo = it.get("extra_to_vault") as Vault
            fromVaultInfo = it.get("extra_from_vault") as Vault
            amount = it.getString("extra_amount") ?: ""

            requireView().findViewById<TextView>(R.id.text_vault_create_confirm_name).apply {
                text = vaultInfo.vaultName
            }
            requireView().findViewById<TextView>(R.id.text_vault_create_confirm_amount).apply {
                text = AmountFormatter.formatCurrency(amount)
            }

            requireView().findViewById<TextView>(R.id.text_vault_create_confirm_from).apply {
                // A source of the default type is labelled with the selected payment instrument's
                // last four digits, or an empty suffix when none is selected. Any other source
                // shows its own vault name.
                text = if (fromVaultInfo.purseSubtype == VaultType.VAULT_DEFAULT)
                            getString(R.string.vault_transfer_primary_card_with_pan_title,
                                UserDataManager.getSelectedPaymentInstrument()?.last4pan ?: "")
                        else
                            fromVaultInfo.vaultName
            }

            // Click handling lives in separate listener classes that receive this fragment.
            requireView().findViewById<ThemeButton>(R.id.button_vault_create_confirm_complete).apply {
                setOnClickListener(VaultCreateConfirmClickListener(this@VaultCreateConfirmFragment))
            }

            requireView().findViewById<ThemeButton>(R.id.button_vault_create_confirm_cancel).apply {
                setOnClickListener(VaultCreateConfirmBackListener(this@VaultCreateConfirmFragment))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Public so that objects holding the fragment, such as VaultCreateConfirmSuccessAction, can
     * show the end page.
     */
    fun startSuccessPage() {
        val successMessage = getString(R.string.vault_create_success_message)
        // On done, the refresh-balance result is set before popping back to vault landing.
        val successPage = CommonEndPageParam(
            R.drawable.ic_flex_vault_piggy, successMessage,
            buttonString = getString(R.string.done),
            onButtonClick = {
                setFragmentResult(
                    "request_key_refresh_balance",
                    bundleOf()
                )
                findNavController().popBackStack(R.id.vault_landing_fragment, false)
            }
        )

        val navController = findNavController()
        navController.navigate(
            R.id.common_end_page_fragment,
            bundleOf("extra_param" to successPage),
            null
        )
    }
}
