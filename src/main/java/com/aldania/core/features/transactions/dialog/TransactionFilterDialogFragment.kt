/*
 * Shows a bottom-sheet list of options and marks the one at the chosen index, using values read
 * from a Builder. The Builder's filterType picks which strings fill the list, and its title,
 * selected index and listener are copied in when the view is created. The inner adapter binds one
 * row per string and checks the row whose index equals selectedPosition. Each row's clicks go to a
 * FilterDialogItemClickListener that is given the holder, this fragment, the row index and the
 * adapter. onStart pins the dialog window to the bottom at full width.
 */
package com.aldania.core.features.transactions.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentCbrTransactionSortDialogBinding
import com.aldania.core.databinding.ItemFragmentCbrTransactionSortBinding
import com.aldania.themelib.ThemeProvider
import transactions.dialog.listeners.FilterDialogItemClickListener

/**
 * The Builder is passed in through the constructor and must be filled before the view is created,
 * because onViewCreated reads every field from it.
 */
class TransactionFilterDialogFragment(val builder: Builder) : BottomSheetDialogFragment() {
    /**
     * Index of the checked row, copied from the builder in onViewCreated and compared against each
     * row position on every bind; a value outside the list checks no row, and a change shows only
     * on rows bound afterwards.
     */
    var selectedPosition = 0

    var dialogView: View? = null

    private lateinit var binding: FragmentCbrTransactionSortDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the dialog is built, so the style is in place when the dialog
        // is created.
        setStyle(STYLE_NORMAL, R.style.BottomDialog)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        binding = FragmentCbrTransactionSortDialogBinding.inflate(inflater, container, false)
        // The theme is read once here, so a later theme change is not reflected in this view.
        binding.theme = ThemeProvider.current.value
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onStart() {
        super.onStart()
        // Copying the property to a local lets the null check smart-cast it.
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val window = dialog.window
            // The window's attributes are copied, edited and assigned back, because the edits take
            // effect only on that assignment.
            if (window != null) {
                val attributes = window.attributes
                attributes.gravity = Gravity.BOTTOM
                attributes.width = width
                window.attributes = attributes
            }
        }
        // requireDialog throws if the fragment has no dialog.
        requireDialog().setCancelable(true)
    }
    interface OnSelectedClickListener {
        fun onItemSelected(
            dialogFragment: TransactionFilterDialogFragment,
            filterType: Int,
            selectedPosition: Int
        )
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        selectedPosition = builder.selectedPosition
        binding.titleText.text = builder.title
        val context = context
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        // Example: filterType 1 gives four sort rows, 2 gives three direction rows, and any other
        // value, including the Builder default of -1, leaves the list empty and shows no rows.
        val filterType = builder.filterType
        val listData = ArrayList<String>()
        when (filterType) {
            // sort order options
            1 -> {
                listData.add(requireContext().getString(R.string.cash_back_summary_sort_dialog_new_to_old))
                listData.add(requireContext().getString(R.string.cash_back_summary_sort_dialog_old_to_new))
                listData.add(requireContext().getString(R.string.cash_back_summary_sort_dialog_large_to_small))
                listData.add(requireContext().getString(R.string.cash_back_summary_sort_dialog_small_to_large))
            }
            // money direction options
            2 -> {
                listData.add(requireContext().getString(R.string.transactions_dialog_all_transactions))
                listData.add(requireContext().getString(R.string.transactions_dialog_money_in))
                listData.add(requireContext().getString(R.string.transactions_dialog_money_out))
            }
        }
        val cbrAdapter = CBRTransactionAdapter(this, listData, builder.listener)
        binding.recyclerView.adapter = cbrAdapter
    }

    /**
     * Keeps the item binding so onBindViewHolder can reach the row's views without lookups.
     */
    class DialogHolder internal constructor(val binding: ItemFragmentCbrTransactionSortBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Fields default to an empty title, first row selected, no listener and filterType -1.
     */
    class Builder internal constructor(val fragmentManager: FragmentManager) {
        var title = ""
        var selectedPosition = 0
        var listener: OnSelectedClickListener? = null
        var filterType = -1
    }

    /**
     * Declared inner so the bind step can read the outer fragment's selectedPosition.
     */
    inner class CBRTransactionAdapter(
        var dialog: TransactionFilterDialogFragment,
        var resourceListData: ArrayList<String>, var clickListener: OnSelectedClickListener?
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return resourceListData.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = resourceListData[position]
            // The cast holds because onCreateViewHolder only returns DialogHolder.
            holder as DialogHolder
            holder.binding.theme = ThemeProvider.current.value
            holder.binding.titleText.text = item
            // Example: with selectedPosition 2, only the third row is checked and visible, and the
            // check button on every other row is GONE.
            holder.binding.checkButton.isChecked = selectedPosition == position
            holder.binding.checkButton.visibility =
                if (holder.binding.checkButton.isChecked) View.VISIBLE else View.GONE
            // A new listener is set on each bind, carrying the position this row has at bind time.
            holder.binding.convertLayout.setOnClickListener(
                FilterDialogItemClickListener(holder, this@TransactionFilterDialogFragment, position, this))
            // Applies the binding now, so a recycled row does not keep the previous item's values
            // until the next frame.
            holder.binding.executePendingBindings()
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_fragment_cbr_transaction_sort, parent, false
                ) as ItemFragmentCbrTransactionSortBinding
            return DialogHolder(binding)
        }
    }
}
