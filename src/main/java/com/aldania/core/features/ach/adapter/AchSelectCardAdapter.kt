/*
 * Binds a list of bank-account rows into a RecyclerView. Each row is wrapped in an
 * AchSelectCardItemViewModel, and its click handling depends on its ItemType. Callers fill
 * debitCardItems and set the two callbacks. The click listener classes are given the adapter
 * itself.
 */
package com.aldania.core.features.ach.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.ach.click.CardSelectClickListener
import app.ach.click.DebitCardClickListener
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.ItemAchSelectCardBinding
import com.aldania.core.theme.utils.TestIdGenerator
import com.aldania.networkcorelib.connections.melvonex.data.BankAccount
import com.aldania.themelib.ThemeProvider

/**
 * An adapter that is responsible for populating the list in the [MoneyMovementSelectCardFragment].
 */
class AchSelectCardAdapter(
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changing this list does not refresh the RecyclerView; callers must notify the adapter
     * afterwards.
     */
    var debitCardItems = ArrayList<DebitCardListItem>()
    @JvmField var onAddCardClick: (() -> Unit)? = null
    @JvmField var onBankAccountSelected: ((BankAccount) -> Unit)? = null

    override fun getItemCount(): Int {
        return debitCardItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val item = debitCardItems[position]
        val model = AchSelectCardItemViewModel(item)

        viewHolder.binding?.setViewModel(model)
        viewHolder.binding?.setTheme(ThemeProvider.current.value)

        // Holders are recycled, so both listeners are cleared first. Otherwise a holder that last
        // showed an ADD_LINKED_CARD row would keep its row click when it shows a TRANSFER_TO_BANK
        // row.
        viewHolder.itemView.setOnClickListener(null)
        viewHolder.binding?.selectIcon?.setOnClickListener(null)

        when (item.iconType) {
            ItemType.ADD_LINKED_CARD -> {
                viewHolder.itemView.setOnClickListener(CardSelectClickListener(model, this))
            }
            ItemType.TRANSFER_TO_BANK -> {
                viewHolder.binding?.selectIcon?.setOnClickListener(DebitCardClickListener(this, item))
            }
            ItemType.MANAGE_LINKED_BANK -> {
                //do nothing
            }
        }

        // Only the last row hides its divider. With three items, positions 0 and 1 show it and
        // position 2 hides it.
        viewHolder.binding?.divider?.visibility = if (position == debitCardItems.size - 1) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Forces the new view model and theme onto the views now rather than on the next frame, so
        // a recycled row does not briefly show old values.
        viewHolder.binding?.executePendingBindings()

        // Each row's tag prefix includes its position, so rows get distinct tags.
        TestIdGenerator.generateTags(viewHolder.itemView, "MoneyMovementSelectCardFragment" + position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.item_ach_select_card, parent, false)

        return ViewHolder(itemView)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * bind returns null if the layout is not a data-binding layout, which is why every use
         * goes through a safe call.
         */
        var binding: ItemAchSelectCardBinding? =
            DataBindingUtil.bind(itemView)

    }

    data class DebitCardListItem(
        val item: BankAccount? = null,
        val fee: String? = null,
        val description1: String? = null,
        val description2: String? = null,
        val enableAdd: Boolean? = false,
        val iconType: ItemType
    )

    enum class ItemType {
        ADD_LINKED_CARD, TRANSFER_TO_BANK, MANAGE_LINKED_BANK
    }

}
