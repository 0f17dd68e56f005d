/*
 * Shows a bottom-sheet list of transaction categories and reports the user's choice to a listener.
 * A Builder carries the fragment manager, listener, initial selection, title and mode.
 * onCreateView inflates the binding, and onViewCreated sets the title, builds the
 * category-to-label map and installs CBRTransactionAdapter. Rows map to categories through
 * categoryForPosition, with positionForCategory as its inverse, and the row whose position equals
 * selectedCategory shows a check mark. Clicks on a row go to CategoryDialogItemClickListener.
 */
package com.aldania.core.features.transactions.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentCbrTransactionSortDialogBinding
import com.aldania.core.databinding.ItemFragmentCbrTransactionSortBinding
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import transactions.dialog.listeners.CategoryDialogItemClickListener

/**
 * All configuration comes from builder and is read in onViewCreated.
 */
class TransactionCategoryDialogFragment(val builder: Builder) : BottomSheetDialogFragment() {
    lateinit var fragmentCbrTransactionSortDialog: FragmentCbrTransactionSortDialogBinding
    /**
     * Compared with the adapter position in onBindViewHolder, so it acts as a row index from 0 to
     * 3. The value -1 matches no row, so no check is shown.
     */
    var selectedCategory: Int = -1
    var sheetView: View? = null

    companion object {
        /**
         * Category ids start at 1, and positionForCategory maps them to rows 0 to 3.
         */
        const val CATEGORY_GAS = 1
        const val CATEGORY_MAINTENANCE = 2
        const val CATEGORY_GENERAL = 3
        const val CATEGORY_PERSONAL = 4
        const val TRANSACTION_CATEGORY_DIALOG_MODE_PERSONAL = 1

        /**
         * Example: position 1 gives CATEGORY_MAINTENANCE, and position 3 or higher gives
         * CATEGORY_PERSONAL.
         */
        fun categoryForPosition(fragment: TransactionCategoryDialogFragment, position: Int): Int {
            return when (position) {
                0 -> CATEGORY_GAS
                1 -> CATEGORY_MAINTENANCE
                2 -> CATEGORY_GENERAL
                else -> CATEGORY_PERSONAL
            }
        }

        /**
         * Inverse of categoryForPosition for the four ids. Null or any other value gives -1, which
         * matches no row.
         */
        fun positionForCategory(category: Int?): Int {
            return when (category) {
                CATEGORY_GAS -> 0
                CATEGORY_MAINTENANCE -> 1
                CATEGORY_GENERAL -> 2
                CATEGORY_PERSONAL -> 3
                else -> -1
            }
        }
    }

    /**
     * Defaults: no listener, no initial selection, an empty title, and personal mode, which adds
     * the fourth category.
     */
    class Builder(val fragmentManager: FragmentManager) {
        var listener: OnSelectedClickListener? = null
        var initialCategory: Int = -1
        var title: String = ""
        var mode: Int = TRANSACTION_CATEGORY_DIALOG_MODE_PERSONAL
    }

    class DialogHolder(itemView: ItemFragmentCbrTransactionSortBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val binding = itemView
    }

    /**
     * The item count is the map size: three rows without personal mode and four with it. Each
     * row's label is looked up by the id that categoryForPosition returns for its position.
     */
    inner class CBRTransactionAdapter(
        var dialog: TransactionCategoryDialogFragment,
        var resourceListData: HashMap<Int, String>,
        var selectedListener: OnSelectedClickListener?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return resourceListData.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val itemView = DataBindingUtil.inflate<ItemFragmentCbrTransactionSortBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_fragment_cbr_transaction_sort,
                parent,
                false
            )
            return DialogHolder(itemView)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val category = categoryForPosition(this@TransactionCategoryDialogFragment, position)
            val label = resourceListData[category]

            val dialogHolder = holder as DialogHolder
            dialogHolder.binding.theme = ThemeProvider.current.value as Theme?
            dialogHolder.binding.titleText.text = label
            // The check is shown only on the row whose position equals selectedCategory. Every
            // other row is set to GONE, which also resets recycled rows.
            dialogHolder.binding.checkButton.isChecked = selectedCategory == position
            dialogHolder.binding.checkButton.visibility = if (dialogHolder.binding.checkButton.isChecked) View.VISIBLE else View.GONE
            // Each row gets its own listener carrying its holder, position and this adapter.
            dialogHolder.binding.convertLayout.setOnClickListener(
                CategoryDialogItemClickListener(
                    holder,
                    this@TransactionCategoryDialogFragment,
                    position,
                    this
                )
            )
            dialogHolder.binding.executePendingBindings()
        }
    }

    interface OnSelectedClickListener {
        fun onCategorySelected(
            dialog: TransactionCategoryDialogFragment,
            rowPosition: Int,
            categoryId: Int,
            label: String?
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The lateinit field is assigned here and read in onViewCreated, so it must not be touched
        // before onCreateView runs.
        fragmentCbrTransactionSortDialog = FragmentCbrTransactionSortDialogBinding.inflate(inflater, container, false)
        fragmentCbrTransactionSortDialog.theme = ThemeProvider.current.value as Theme?
        fragmentCbrTransactionSortDialog.lifecycleOwner = viewLifecycleOwner
        return fragmentCbrTransactionSortDialog.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs once the dialog window exists, pinning it to the bottom edge at full width.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val attribute = window?.attributes
        attribute?.gravity = Gravity.BOTTOM
        attribute?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = attribute
        requireDialog().setCancelable(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before the adapter is installed, so the first bind already shows the check.
        selectedCategory = builder.initialCategory
        fragmentCbrTransactionSortDialog.titleText.text = builder.title

        val layoutManager = LinearLayoutManager(context)
        fragmentCbrTransactionSortDialog.recyclerView.layoutManager = layoutManager

        val mode = builder.mode
        // Keys are category ids, matching the lookup in onBindViewHolder.
        val categoryNames = hashMapOf(
            CATEGORY_GAS to requireContext().getString(R.string.transaction_detail_category_dialog_gas),
            CATEGORY_MAINTENANCE to requireContext().getString(R.string.transaction_detail_category_dialog_maintenance),
            CATEGORY_GENERAL to requireContext().getString(R.string.transaction_detail_category_dialog_general)
        )

        // Only personal mode adds the fourth entry; any other mode shows three rows.
        if (mode == TRANSACTION_CATEGORY_DIALOG_MODE_PERSONAL) {
            categoryNames[CATEGORY_PERSONAL] =
                requireContext().getString(R.string.transaction_detail_category_dialog_personal)
        }

        // builder.listener may be null, in which case the adapter receives no listener.
        fragmentCbrTransactionSortDialog.recyclerView.adapter =
            CBRTransactionAdapter(this, categoryNames, builder.listener)
    }

}
