package com.aldania.core.features.vaults.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A tap on a row of VaultSingleChooseDialog: checks that row, reports its label and index to the
 * builder's listener (with the builder's initialPosition as the option type) and closes the sheet.
 */
class VaultSingleChooseClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val dialog: VaultSingleChooseDialog,
    private val position: Int,
    private val adapter: VaultSingleChooseDialog.VaultSingleChooseAdapter,
    private val text: String
) : View.OnClickListener {

    override fun onClick(v: View?) {
        (holder as? VaultSingleChooseDialog.VaultSingleChooseHolder)?.binding?.checkBox?.apply {
            isChecked = true
            visibility = View.VISIBLE
        }
        adapter.listener?.onSelected(dialog, text, position, dialog.builder.initialPosition)
        dialog.dismiss()
    }
}
