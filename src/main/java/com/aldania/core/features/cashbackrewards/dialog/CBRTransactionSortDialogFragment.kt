/*
 * Shows a bottom sheet listing four transaction sort orders, with a check mark on the current one.
 * A Builder supplies the starting index and an optional listener; the fragment copies the index
 * into selectedSortIndex when its view is created and hands the listener to the inner adapter.
 * Tapping a row stores its position, rebinds every row so only the matching row shows the check,
 * then reports the fragment and position to the listener. The shown code never dismisses the sheet
 * after a tap.
 */
package com.aldania.core.features.cashbackrewards.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentCbrTransactionSortDialogBinding
import com.aldania.core.databinding.ItemFragmentCbrTransactionSortBinding
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

/**
 * The Builder is read only in onViewCreated, so its fields must be set before the view is created.
 */
class CBRTransactionSortDialogFragment(val builder: Builder) : BottomSheetDialogFragment() {

    private var contentView: View? = null
    // UI component
    private lateinit var fragmentCbrTransactionSortDialog: FragmentCbrTransactionSortDialogBinding
    /**
     * Row position of the checked sort order, in itemSet order: 0 new to old, 1 old to new, 2
     * large to small, 3 small to large.
     */
    @JvmField var selectedSortIndex = 0
    /** The row last tapped (its root view), whose check the next tap clears. */
    @JvmField var selectedView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, which is why it happens in onCreate rather
        // than later.
        setStyle(STYLE_NORMAL, R.style.BottomDialog) // 用自定义主题
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment returns the root itself; lifecycleOwner is
        // the view's owner, so bindings stop observing when the view is destroyed.
        fragmentCbrTransactionSortDialog = FragmentCbrTransactionSortDialogBinding.inflate(inflater, container, false).apply {
            theme = ThemeProvider.current.value as Theme?
            lifecycleOwner = viewLifecycleOwner
        }
        return fragmentCbrTransactionSortDialog.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cachedViews.clear()
    }

    override fun onStart() {
        super.onStart()
        // 设置底部布局
        val window = dialog?.window
        val params = window?.attributes
        // Window attributes can be changed only once the dialog window exists, which is why this
        // runs in onStart; the sheet is pinned to the bottom at full width.
        params?.gravity = Gravity.BOTTOM
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params
        requireDialog().setCancelable(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reassigned on every view creation, so a recreated view shows the builder's index again
        // rather than the last tapped row.
        selectedSortIndex = builder.initialSortIndex
        val layoutManager = LinearLayoutManager(context)
        fragmentCbrTransactionSortDialog.recyclerView.layoutManager = layoutManager
        // prepare data set
        val itemSet = ArrayList<String>().apply {
            add(requireContext().getString(R.string.cash_back_summary_sort_dialog_new_to_old))
            add(requireContext().getString(R.string.cash_back_summary_sort_dialog_old_to_new))
            add(requireContext().getString(R.string.cash_back_summary_sort_dialog_large_to_small))
            add(requireContext().getString(R.string.cash_back_summary_sort_dialog_small_to_large))
        }
        // The list order here fixes the positions that the listener receives.
        val adapter = CBRTransactionAdapter(this, itemSet, builder.listener)
        fragmentCbrTransactionSortDialog.recyclerView.adapter = adapter
    }

    inner class CBRTransactionAdapter(
        dialog: CBRTransactionSortDialogFragment,
        resourceListData: ArrayList<String>,
        listener: OnSelectedClickListener?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val items = resourceListData
        @JvmField val listener = listener
        @JvmField val fragment: CBRTransactionSortDialogFragment = dialog

        override fun getItemCount() = items.size

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            val item = items[position]
            // The cast holds because onCreateViewHolder only ever returns
            // CBRTransactionDialogHolder.
            val dialogHolder = holder as CBRTransactionDialogHolder
            dialogHolder.binding.theme = ThemeProvider.current.value as Theme?
            dialogHolder.binding.titleText.text = item
            // Only the row whose position equals selectedSortIndex is checked; other rows use
            // GONE, so their check takes no space.
            dialogHolder.binding.checkButton.isChecked = (selectedSortIndex == position)
            dialogHolder.binding.checkButton.visibility =
                if (dialogHolder.binding.checkButton.isChecked) View.VISIBLE else View.GONE

            // The position is captured at bind time; notifyDataSetChanged rebinds all rows, so
            // each click handler is refreshed. For example, tapping row 2 sets the index to 2,
            // unchecks row 0, then calls the listener with 2.
            dialogHolder.binding.convertLayout.setOnClickListener {
                selectedSortIndex = position
                notifyDataSetChanged()
                listener?.onItemSelected(this@CBRTransactionSortDialogFragment, position)
            }
            // can rebind to update title or checked
            dialogHolder.binding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = DataBindingUtil.inflate<ItemFragmentCbrTransactionSortBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_fragment_cbr_transaction_sort,
                parent,
                false
            )
            return CBRTransactionDialogHolder(itemView)
        }
    }

    class CBRTransactionDialogHolder(itemView: ItemFragmentCbrTransactionSortBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        @JvmField val binding = itemView
    }

    class Builder(fragmentManger: FragmentManager) {
        val fragmentManager = fragmentManger
        var listener: OnSelectedClickListener? = null
        var initialSortIndex: Int = 0
    }

    private val cachedViews: MutableMap<Int, View> = mutableMapOf()

    /**
     * Called once per tap, after the check has moved, with a position from 0 to 3.
     */
    interface OnSelectedClickListener {
        fun onItemSelected(fragment: CBRTransactionSortDialogFragment, position: Int)
    }
}
