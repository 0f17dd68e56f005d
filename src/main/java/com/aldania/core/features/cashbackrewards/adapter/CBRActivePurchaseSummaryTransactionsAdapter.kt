/*
 * Shows a list of transactions whose data arrives through onResult, which replaces the whole list
 * and redraws it. Each bind builds a fresh item view model from one Transaction, setting
 * visibility, title, date, signed amount, expanded state, icon and subtitle. The date is turned
 * from a UTC server timestamp into a local long-form date. Taps on a row pass its Transaction to
 * itemClick.
 */
package com.aldania.core.features.cashbackrewards.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ResultCallback
import app.core.AmountFormatter
import androidx.databinding.DataBindingUtil
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.ItemRewardsSummaryTransactionBinding
import com.aldania.core.features.cashbackrewards.viewmodel.CBRTransactionItemViewModel
import com.aldania.core.features.transactions.TransactionIconMapper
import com.aldania.networkcorelib.connections.account.data.Transaction
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone

class CBRActivePurchaseSummaryTransactionsAdapter(
    @JvmField val itemClick: TransactionItemClick,
    private val categoryNameList: HashMap<String, String?>,
    context: Context
):
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ResultCallback<List<Transaction>> {
    /**
     * Filled only by onResult, which clears it and then adds the new items, so each result
     * replaces rather than appends.
     */
    private var transactionListData: ArrayList<Transaction> = arrayListOf()

    override fun onResult(data: List<Transaction>) {
        transactionListData.clear()
        transactionListData.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return transactionListData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates this holder type.
        val holder = holder as CBRActivePurchaseSummaryTransactionsHolder
        val transaction = transactionListData[position]
        holder.binding.theme = ThemeProvider.current.value as Theme
        holder.binding.viewModel = CBRTransactionItemViewModel().also {
            // Promo rows are hidden through isVisible but still count in getItemCount.
            it.isVisible.setValue(transaction.type != "promo")
            it.title.setValue(transaction.description)

            // server time is UTC; shown as a local date, or as received if it can't be parsed
            val serverTime = transaction.date ?: ""
            // The pattern needs milliseconds and a literal Z, so a timestamp without milliseconds
            // fails to parse and is shown as received.
            val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            utcFormat.timeZone = TimeZone.getTimeZone("UTC")
            // Starts as the raw string, so a null date gives empty text, because parsing "" throws
            // ParseException and the fallback stays.
            var displayDate = serverTime
            try {
                val gpsUTCDate = utcFormat.parse(serverTime)
                val localFormat = SimpleDateFormat("MMMM d, yyyy")
                // Uses the device's default zone, so near midnight the shown day can differ from
                // the UTC day.
                localFormat.timeZone = TimeZone.getDefault()
                displayDate = localFormat.format(gpsUTCDate.time)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            it.date.setValue(displayDate)

            // A null isCredit is formatted as a debit.
            it.amount.setValue(AmountFormatter.formatSignedCurrency(transaction.amount, transaction.isCredit ?: false))
            // Takes isCredit as it is, null included, unlike the amount call, which defaults it to
            // false.
            it.isExpanded.setValue(transaction.isCredit)
            it.icon.setValue(TransactionIconMapper.getTransactionIcon(false, transaction.category))
            it.subtitle.setValue(transaction.categoryName)
        }
        // The listener captures this bind's transaction, so a recycled row reports the item it
        // currently shows.
        holder.binding.container.setOnClickListener { itemClick.onItemClick(transaction) }
        // Applies the new view model at once, so the row shows the right values before it is
        // drawn.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = DataBindingUtil.inflate<ItemRewardsSummaryTransactionBinding>(
            LayoutInflater.from(parent.context), R.layout.item_rewards_summary_transaction, parent, false
        )
        return CBRActivePurchaseSummaryTransactionsHolder(itemView)
    }

    inner class CBRActivePurchaseSummaryTransactionsHolder(itemBinding: ItemRewardsSummaryTransactionBinding)
        :RecyclerView.ViewHolder(itemBinding.root) {
        var binding = itemBinding
    }

    interface TransactionItemClick {
        fun onItemClick(transaction: Transaction)
    }
}
