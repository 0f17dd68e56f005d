/*
 * Shows a vault's transactions as rows, each with a signed currency amount coloured by credit or
 * debit, the description, and a date converted from a UTC timestamp to a local long form. The
 * caller fills the transactions list directly and must notify the adapter itself, since nothing
 * here calls a notify method. Taps go back through the OnItemClickListener given at construction,
 * which every ViewHolder carries.
 */
package com.aldania.core.features.vaults.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.AmountFormatter
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.ItemVaultDetailTransactionBinding
import com.aldania.networkcorelib.connections.account.data.Transaction
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.TimeZone

class VaultDetailTransactionAdapter(private val listener: OnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField val transactions: MutableList<Transaction> = ArrayList()
    /**
     * Read once when the adapter is built and used only for newly inflated rows; onBindViewHolder
     * reads the current theme again for the amount colour.
     */
    private val theme: Theme? = ThemeProvider.current.value as Theme?

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = DataBindingUtil.inflate<ItemVaultDetailTransactionBinding>(
            inflater, R.layout.item_vault_detail_transaction, viewGroup, false
        )
        binding.theme = theme
        return ViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val item = transactions[position]
        val theme = ThemeProvider.current.value as Theme?
        var color = 0
        var displayAmount: String

        // A null isCredit counts as a debit, so such rows get the minus sign and the grey colour.
        val isPositive = item.isCredit == true
        if (isPositive) {
            displayAmount = "+" + AmountFormatter.formatCurrency(item.amount)
            if (theme != null) {
                // Color stays 0 when there is no theme or when getColor returns null for the style
                // entry.
                color =
                    theme.getColor(theme.globalStyle?.color?.primary) ?: 0
            }
        } else {
            displayAmount = "-" + AmountFormatter.formatCurrency(item.amount)
            if (theme != null) {
                color = theme.getColor(
                    theme.globalStyle?.color?.grey11Transparency40
                ) ?: 0
            }
        }
        // titleText carries the signed amount and amountText the description.
        viewHolder.binding.titleText.text = displayAmount
        viewHolder.binding.titleText.setTextColor(color)
        viewHolder.binding.amountText.text = item.description
        var tran_date = item.transactionDate
        if (tran_date == null) {
            tran_date = ""
        }
        // Convert the UTC server time into a local display date; on parse failure the raw value is shown
        val tran_date_format_default = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        // The parser takes the trailing Z literally, so without this zone it would read the time
        // in the device zone and could shift the displayed day.
        tran_date_format_default.timeZone = TimeZone.getTimeZone("UTC")
        try {
            // An empty or differently shaped value throws ParseException and leaves tran_date
            // unchanged, so a missing date shows as blank text.
            val date = tran_date_format_default.parse(tran_date)
            // Output is the full month name, a two-digit day and a four-digit year in the device
            // zone, so a late UTC time can fall on a neighbouring local day.
            val converted_date_format = SimpleDateFormat("MMMM dd, yyyy")
            converted_date_format.timeZone = TimeZone.getDefault()
            tran_date = converted_date_format.format(date.time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        viewHolder.binding.subtitleText.text = tran_date
        // The click passes back the item captured when this row was bound.
        viewHolder.binding.root.setOnClickListener { viewHolder.listener.onItemClick(item) }
    }

    interface OnItemClickListener {
        fun onItemClick(transaction: Transaction?)
    }

    override fun getItemCount(): Int {
        return transactions.size
    }

    class ViewHolder(val binding: ItemVaultDetailTransactionBinding, val listener: OnItemClickListener) : RecyclerView.ViewHolder(
        binding.root
    )
}
