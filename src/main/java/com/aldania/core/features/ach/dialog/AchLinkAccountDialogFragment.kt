package com.aldania.core.features.ach.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ach.dialog.AccountClickListener
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentAchLinkAccounDialogBinding
import com.aldania.core.databinding.ItemAchChooseCardBinding
import com.aldania.core.extension.capitalizeFirstLetter
import com.aldania.core.features.ach.adapter.AchSelectCardAdapter
import com.aldania.themelib.ThemeProvider
import java.util.Locale

/**
 * A list of the linked bank accounts plus "add" and "manage" rows, built from a [Builder]. The row
 * at selectedPosition shows a check; a tap reports the row to the builder's listener and closes
 * the dialog.
 */
class AchLinkAccountDialogFragment(
    val builder: Builder,
    private val initialState: Bundle?
) : DialogFragment() {

    @JvmField var selectedPosition: Int = builder.selectedPosition

    /**
     * The row that holds the check now, so that the next tap can clear it.
     */
    @JvmField var contentView: View? = null

    class Builder(val fragmentManager: FragmentManager) {
        var title: String = ""
        var items: ArrayList<AchSelectCardAdapter.DebitCardListItem> = arrayListOf()
        var selectedPosition: Int = -1
        var listener: OnSelectedClickListener? = null
    }

    interface OnSelectedClickListener {
        fun onItemSelected(
            dialog: AchLinkAccountDialogFragment,
            itemModel: AchSelectCardAdapter.DebitCardListItem,
            position: Int
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentAchLinkAccounDialogBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_ach_link_accoun_dialog, container, false)
        binding.setTheme(ThemeProvider.current.value)
        binding.headerText.text = builder.title
        binding.choiceList.layoutManager = LinearLayoutManager(context)
        binding.choiceList.adapter = AchAccountAdapter(this, builder.items, builder.listener)
        return binding.root
    }

    class AchAccountHolder(@JvmField val binding: ItemAchChooseCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AchAccountAdapter(
        @JvmField val fragment: AchLinkAccountDialogFragment,
        private val items: List<AchSelectCardAdapter.DebitCardListItem>,
        @JvmField val listener: OnSelectedClickListener?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        fun isTransferToBank(item: AchSelectCardAdapter.DebitCardListItem) =
            item.iconType == AchSelectCardAdapter.ItemType.TRANSFER_TO_BANK

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding: ItemAchChooseCardBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_ach_choose_card, parent, false
            )
            return AchAccountHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val binding = (holder as AchAccountHolder).binding
            val context = holder.itemView.context
            binding.setTheme(ThemeProvider.current.value)
            // The row has no view model: its pending bindings (which set the title and subtitle
            // from it) run now, before the texts below, not after them.
            binding.executePendingBindings()
            when (item.iconType) {
                AchSelectCardAdapter.ItemType.TRANSFER_TO_BANK -> {
                    val account = item.item
                    binding.title.text = listOfNotNull(account?.institutionname, account?.bankaccountsubtype?.capitalizeFirstLetter(Locale.US))
                        .joinToString(" ")
                    binding.subtitle.text = context.getString(
                        R.string.ach_pull_out_amazon_static_subtitle_expand,
                        account?.last4bankaccountnumber ?: ""
                    )
                }
                AchSelectCardAdapter.ItemType.ADD_LINKED_CARD -> {
                    binding.title.setText(R.string.ach_link_account_add)
                    binding.subtitle.text = ""
                }
                AchSelectCardAdapter.ItemType.MANAGE_LINKED_BANK -> {
                    binding.title.setText(R.string.ach_link_account_manage)
                    binding.subtitle.text = ""
                }
            }
            // The add and manage rows have no detail line: no empty line is left under their title.
            binding.subtitle.visibility = if (binding.subtitle.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            val selected = isTransferToBank(item) && position == fragment.selectedPosition
            binding.checkButton.isChecked = selected
            binding.checkButton.visibility = if (selected) View.VISIBLE else View.INVISIBLE
            if (selected) {
                fragment.contentView = binding.root
            }
            holder.itemView.setOnClickListener(AccountClickListener(this, item, holder, fragment, position))
        }
    }
}
