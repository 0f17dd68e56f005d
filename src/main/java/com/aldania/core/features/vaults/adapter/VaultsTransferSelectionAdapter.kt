/*
 * Lists vaults as single-choice rows for picking a transfer target, tracking the chosen row by its
 * index in selectedPosition. Checking a different row stores its index, passes that vault to
 * recyclerViewItemClick and rebinds every row, so the other rows take their check state again from
 * selectedPosition.
 */
package com.aldania.core.features.vaults.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.ItemVaultsTransferSelectionBinding
import com.aldania.networkcorelib.connections.multivault.data.Vault
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import java.util.ArrayList

class VaultsTransferSelectionAdapter(
    private var recyclerViewItemClick: (Vault) -> Unit,
    private var vaults: ArrayList<Vault>,
    var context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Row 0 starts checked, but recyclerViewItemClick is not called for it unless the user picks
     * another row and then comes back.
     */
    private var selectedPosition = 0


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemVaultsTransferSelectionBinding>(
            LayoutInflater.from(viewGroup.context), R.layout.item_vaults_transfer_selection,
            viewGroup, false
        )
        return VaultsTransferSelectionHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as VaultsTransferSelectionHolder
        holder.binding.theme = ThemeProvider.current.value as Theme?
        holder.binding.vaultsTransferText.text = context.getString(
            R.string.vaults_dialog_transfer_title, vaults[position].vaultName
        )
        if (holder.binding.checkButton != null) {
            // Single selection: checking a row selects its vault and refreshes the other rows
            holder.binding.checkButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked && selectedPosition != position) {
                    selectedPosition = position
                    recyclerViewItemClick(vaults[position])
                    // The full rebind unchecks the row chosen before; those unchecked events are
                    // ignored because only checked ones are handled.
                    notifyDataSetChanged()
                }
            }
        }
        if (holder.binding.checkButton != null) {
            // This runs after the listener is attached, so checking the selected row fires the new
            // listener, which ignores it because its position already equals selectedPosition; on
            // a recycled holder the previous row's listener has already been replaced.
            holder.binding.checkButton.isChecked = selectedPosition == position
        }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return vaults.size
    }

    inner class VaultsTransferSelectionHolder(val binding: ItemVaultsTransferSelectionBinding) : RecyclerView.ViewHolder(binding.root)
}
