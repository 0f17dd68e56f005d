/*
 * Lets the user choose a vault to receive the balance of a vault being deleted. The arguments
 * supply the vault to delete and the candidate vaults. The adapter reports taps through
 * recyclerViewItemClick, which sets selectedVault. Deletion results reach
 * DeleteVaultResultObserver once the view model is ready.
 */
package com.aldania.core.features.vaults

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.gesture.ValidityCheck
import app.vaults.goals.DeleteVaultResultObserver
import com.aldania.core.databinding.FragmentVaultsDeleteWithBalanceBinding
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.vaults.adapter.VaultsTransferSelectionAdapter
import com.aldania.core.features.vaults.viewmodel.VaultsDeleteWithTransferViewModel
import com.aldania.networkcorelib.connections.multivault.data.Vault
import com.aldania.themelib.ThemeProvider

class VaultsDeleteWithBalanceFragment : BaseViewModelFragment<VaultsDeleteWithTransferViewModel>(),
    ValidityCheck {
    private lateinit var binding: FragmentVaultsDeleteWithBalanceBinding
    private lateinit var adapter: VaultsTransferSelectionAdapter
    private lateinit var recyclerViewItemClick: (Vault) -> Unit
    /**
     * Public and set only in onViewCreated; reading it earlier throws.
     */
    lateinit var vaultToDelete: Vault
    /**
     * Null before onViewCreated, and also when the candidate list is empty.
     */
    @JvmField var selectedVault: Vault? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentVaultsDeleteWithBalanceBinding.inflate(inflater, container, false)
        // Takes the current theme value once per view creation.
        binding.theme = ThemeProvider.current.value
        binding.fragment = this

        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before the adapter is built because the adapter receives this lambda. The last
        // tapped vault wins; until one is tapped it is the first row, which the adapter shows ticked.
        recyclerViewItemClick =  {
            selectedVault = it
        }

        // Both arguments are required: a missing key makes the cast to a non-null type throw.
        vaultToDelete = arguments?.getSerializable("intent_vault_delete") as Vault
        val resultVaults = arguments?.getSerializable("intent_vaults_resource") as ArrayList<Vault>
        selectedVault = resultVaults.firstOrNull()

        adapter = VaultsTransferSelectionAdapter(
            recyclerViewItemClick,
            resultVaults,
            requireContext()
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    override fun onViewModelReady() {
        // The observer is tied to the fragment's lifecycle rather than the view's, and it receives
        // this fragment.
        viewModel.deleteResult.observe(this, DeleteVaultResultObserver(this))
    }

    override fun isHomeAsUpEnabled(): Boolean {
        return false
    }

    /**
     * Always false for ValidityCheck, whatever vault is selected.
     */
    override fun isValid(): Boolean {
        return false
    }
}
