package com.aldania.core.features.vaults.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.aldania.amazon.flex.R
import com.aldania.themelib.Theme

/**
 * A tap on a day cell of VaultCalendarSingleDayDialogFragment. The cell is shown checked, then
 * the listener gets the cell's text (the day number, or the last-day label for position 30), the
 * zero-based position and the builder's initialPosition, and the sheet closes.
 */
class CalendarDayClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val position: Int,
    private val theme: Theme?,
    private val dialog: VaultCalendarSingleDayDialogFragment,
    private val adapter: VaultCalendarSingleDayDialogFragment.VaultCalendarChooseAdapter
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val context = v?.context ?: dialog.requireContext()
        val text = if (position == 30) context.getString(R.string.vault_goal_the_last_day) else (position + 1).toString()
        (holder as? VaultCalendarSingleDayDialogFragment.VaultCalendarSingleChooseHolder)?.binding?.let { cell ->
            cell.checkBox.isChecked = true
            cell.checkBox.visibility = View.VISIBLE
            cell.dayText.setTextColor(theme?.getColor(theme.globalStyle?.color?.white) ?: context.getColor(R.color.white))
        }
        adapter.listener?.onSelected(dialog, text, position, dialog.builder.initialPosition)
        dialog.dismiss()
    }
}
