/*
 * Screen for deleting a vault. The layout is bound to the fragment's
 * VaultsDeleteWithTransferViewModel and to the fragment itself. onViewCreated reads the delete
 * type and the target vault from the arguments and sets isDeleting from the type. Once the view
 * model is ready, deleteResult is observed through VaultDeleteObserver, with this fragment as
 * lifecycle owner. BalanceViewModel is activity-scoped, so it shares balance and vault state with
 * the other vault screens.
 */
package com.aldania.core.features.vaults

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import app.vaults.goals.VaultDeleteObserver
import app.gesture.ValidityCheck

import com.aldania.core.databinding.FragmentVaultDeleteBinding
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.balance.BalanceViewModel
import com.aldania.core.features.vaults.viewmodel.VaultsDeleteWithTransferViewModel
import com.aldania.networkcorelib.connections.multivault.data.Vault
import com.aldania.themelib.ThemeProvider

class VaultDeleteFragment : BaseViewModelFragment<VaultsDeleteWithTransferViewModel>(), ValidityCheck {
    private lateinit var binding: FragmentVaultDeleteBinding
    lateinit var balanceViewModel: BalanceViewModel
    lateinit var vault: Vault

    /**
     * Read from arguments, defaulting to 0 when absent. Only the value 2 sets isDeleting to true.
     */
    var vaultDeleteType = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVaultDeleteBinding.inflate(inflater, container, false)
        balanceViewModel = ViewModelProvider(requireActivity()).get(BalanceViewModel::class.java)

        binding.theme = ThemeProvider.current.value
        binding.viewModel = viewModel
        binding.fragment = this

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vaultDeleteType = arguments?.getInt("intent_vault_delete_type", 0) ?: 0
        // The cast requires a Vault under this key. A missing or different argument throws here.
        vault = arguments?.getSerializable("intent_vault_delete") as Vault

        // setValue must run on the main thread, which onViewCreated does.
        viewModel.isDeleting.setValue(vaultDeleteType == 2)
    }

    override fun onViewModelReady() {
        viewModel.deleteResult.observe(this, VaultDeleteObserver(this))
    }

    /**
     * Returning false turns off the Up button for this screen.
     */
    override fun isHomeAsUpEnabled(): Boolean {
        return false
    }

    override fun isValid(): Boolean {
        return false
    }
}
