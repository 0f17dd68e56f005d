/*
 * Shows a bottom sheet that lists vaults and lets the user pick one. Builder collects the title,
 * vault list and listener, and create() hands the whole builder to the fragment. onViewCreated
 * copies the builder's values into the title and a RecyclerView adapter. The fragment's
 * selectedVault is shared with the adapter: each bind reads it to decide which row shows a checked
 * box, and each tap on a row replaces it, rebinds every row and reports the choice to the
 * listener.
 */
package com.aldania.core.features.vaults.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentVaultTransferMoneyDialogBinding
import com.aldania.core.databinding.ItemVaultTransferDialogBinding
import com.aldania.core.features.vaults.viewmodel.VaultsTransferItemDialogViewModel
import com.aldania.core.managers.UserDataManager
import com.aldania.networkcorelib.connections.multivault.data.Vault
import com.aldania.networkcorelib.connections.multivault.data.VaultType
import com.aldania.themelib.ThemeProvider
import java.util.ArrayList

class VaultTransferDialogFragment(
    private val builder: Builder,
) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; onViewCreated relies on it being set, and reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentVaultTransferMoneyDialogBinding

    /**
     * Seeded from builder.vault in onViewCreated and replaced on every row tap; rows compare
     * against it by vaultId, not by object identity.
     */
    private var selectedVault: Vault? = null
    private var contentView: View? = null

    private val viewCache = mutableMapOf<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate because the style must be in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomDialog)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVaultTransferMoneyDialogBinding.inflate(inflater, container, false)
        binding.theme = ThemeProvider.current.value
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onStart() {
        super.onStart()
        // The window's attribute object is changed in place and then assigned back so the window
        // applies it; this runs in onStart because the dialog's window exists by then.
        dialog?.window?.attributes?.apply {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            dialog?.window?.attributes = this
        }

        requireDialog().setCancelable(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleText.text = builder.title
        this.selectedVault = builder.vault
        val layoutManager = LinearLayoutManager(context)
        binding.choiceRecycler.layoutManager = layoutManager
        // A null vault list becomes an empty list, so the sheet then shows only its title.
        val adapter = TransferVaultAdapter(this, builder.vaults ?: arrayListOf(), builder.listener)
        binding.choiceRecycler.adapter = adapter
    }
    inner class TransferVaultAdapter(
        val dialog: VaultTransferDialogFragment,
        val resourceListData: ArrayList<Vault>,
        val listener: OnSelectedClickListener?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = DataBindingUtil.inflate<ItemVaultTransferDialogBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_vault_transfer_dialog,
                parent,
                false
            )
            return VaultTransferHolder(itemView)
        }

        override fun getItemCount(): Int {
            return resourceListData.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val vault = resourceListData[position]
            val itemView = holder as VaultTransferHolder
            itemView.itemBinding.theme = ThemeProvider.current.value
            itemView.itemBinding.apply {
                viewModel = VaultsTransferItemDialogViewModel().apply {
                    // requireContext throws if the fragment is detached; binding happens only
                    // while the list is attached.
                    val context = requireContext()

                    // PAYABLE_BANK vaults get the bank icon, and every other subtype gets the
                    // generic vault icon.
                    titleResId.setValue(when (vault.purseSubtype) {
                        VaultType.PAYABLE_BANK -> R.drawable.ic_flex_ach_out_bank
                        else -> R.drawable.ic_flex_dialog_vault
                    })
                    // The default vault is titled from a string resource holding the selected
                    // payment instrument's last four digits, with a null or empty last4pan passed
                    // as ""; any other vault shows its vaultName.
                    title.setValue(
                        if (vault.purseSubtype == VaultType.VAULT_DEFAULT)
                            context.getString(R.string.vault_transfer_primary_card_with_pan_title,
                                UserDataManager.getSelectedPaymentInstrument()?.last4pan.let {
                                    if (it.isNullOrEmpty()) "" else it
                                })
                        else
                            vault.vaultName
                    )
                }

                val checkbox: CheckBox = itemView.itemBinding.checkBox
                checkbox.apply {
                    // Both the checked state and visibility are set on every bind because holders
                    // are recycled, so a reused row must not keep a previous row's box.
                    isChecked = (selectedVault?.vaultId == vault.vaultId)
                    visibility = if (isChecked) View.VISIBLE else View.GONE
                }

                // A new listener is set on each bind, so it always captures the vault of the row's
                // current position.
                convertLayout.setOnClickListener {
                    // Marks the tapped vault as selected and reports the choice
                    val clickedCheckBox = (holder as VaultTransferHolder).itemBinding.checkBox
                    clickedCheckBox.isChecked = true
                    this@VaultTransferDialogFragment.selectedVault = vault
                    // selectedVault is updated first so that the full rebind hides the box on the
                    // previously chosen row and shows it only on this one.
                    this@TransferVaultAdapter.notifyDataSetChanged()
                    // isSelected is the state just set to true; the sheet is not dismissed here,
                    // and the listener gets the fragment so it can do that itself.
                    this@TransferVaultAdapter.listener?.onVaultSelected(
                        this@VaultTransferDialogFragment,
                        vault,
                        clickedCheckBox.isChecked
                    )
                }

                // Applies the view model and theme now instead of on the next frame, so a recycled
                // row does not briefly show stale data.
                executePendingBindings()
            }
        }

    }
    interface OnSelectedClickListener {
        fun onVaultSelected(fragment: VaultTransferDialogFragment, vault: Vault, isSelected: Boolean)
    }

    class VaultTransferHolder(itemView: ItemVaultTransferDialogBinding) : RecyclerView.ViewHolder(itemView.root) {
        val itemBinding: ItemVaultTransferDialogBinding = itemView
    }

    /**
     * Chainable setters return the builder. vault has no chaining setter, so the preselected vault
     * must be assigned to the property directly.
     */
    class Builder(val fragmentManger: FragmentManager) {
        var title = ""
        var cancelable: Boolean = true
        var listener: OnSelectedClickListener? = null
        var vaults: ArrayList<Vault>? = null
        var vault: Vault? = null

        fun CancelAble(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun Title(title: String) = apply { this.title = title }

        fun Vaults(vaults: ArrayList<Vault>) = apply { this.vaults = vaults }

        fun Listener(listener: OnSelectedClickListener) = apply { this.listener = listener }

        /**
         * Only constructs the fragment; the caller still has to show it, for example with
         * fragmentManger.
         */
        fun create() = VaultTransferDialogFragment(this)
    }
}
