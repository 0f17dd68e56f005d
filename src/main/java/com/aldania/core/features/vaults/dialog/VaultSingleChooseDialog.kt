/*
 * Shows a bottom-sheet dialog that lists caller-supplied strings as single-choice rows, each with
 * its own checkbox. A Builder gathers the fragment manager, title, items, listener and preselected
 * index; build creates the fragment and showDialog attaches it. Once the view exists,
 * onViewCreated copies the title and selection and feeds a vertical adapter, which checks only the
 * row at the stored index. Each row's layout receives a VaultSingleChooseClickListener with the
 * holder, dialog, position, adapter and row text.
 */
package com.aldania.core.features.vaults.dialog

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
import com.aldania.core.databinding.FragmentVaultTransferMoneyDialogBinding
import com.aldania.core.databinding.ItemVaultSingleChooseDialogBinding
import com.aldania.themelib.ThemeProvider

class VaultSingleChooseDialog private constructor(internal val builder: Builder) : BottomSheetDialogFragment() {
    /**
     * Inflated in onCreateView and set before onViewCreated reads it.
     */
    private lateinit var binding: FragmentVaultTransferMoneyDialogBinding
    /**
     * Null leaves every row unchecked; otherwise it is matched against the zero-based row
     * position.
     */
    private var selectedIndex: Int? = null

    private var contentView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created to take effect, so it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        binding = FragmentVaultTransferMoneyDialogBinding.inflate(inflater, container, false)
        binding.theme = ThemeProvider.current.value
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Reassigning the edited attributes applies bottom gravity and full width to the sheet's
        // window.
        val win = dialog?.window
        val p = win?.attributes
        p?.gravity = Gravity.BOTTOM
        p?.width = ViewGroup.LayoutParams.MATCH_PARENT
        win?.attributes = p

        requireDialog().setCancelable(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleText.text = builder.title
        selectedIndex = builder.selectedIndex

        //Rv
        val layoutManager = LinearLayoutManager(context)
        binding.choiceRecycler.layoutManager = layoutManager
        // Null items fall back to an empty list, so the dialog opens with no rows instead of
        // failing.
        val adapter = VaultSingleChooseAdapter(this, builder.items ?: arrayListOf(), builder.listener)
        binding.choiceRecycler.adapter = adapter
    }

    fun showDialog() {
        show(builder.fragmentManger, VaultSingleChooseDialog::class.java.simpleName)
    }

    inner class VaultSingleChooseAdapter(val dialog: VaultSingleChooseDialog,
                                         val resourceListData: ArrayList<String>,
                                         val listener: OnSelectedClickListener?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<ItemVaultSingleChooseDialogBinding>(LayoutInflater.from(parent.context),
                R.layout.item_vault_single_choose_dialog,
                parent,
                false)
            return VaultSingleChooseHolder(binding)
        }

        override fun getItemCount(): Int {
            return resourceListData.size
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            // The row text comes straight from the list at this position and is also passed to the
            // click listener.
            val s = resourceListData[position]
            val showHolder = holder as VaultSingleChooseHolder
            showHolder.binding?.theme = ThemeProvider.current.value

            //设置 text
            showHolder.binding?.labelText?.text = s

            val checkBox = showHolder.binding?.checkBox
            checkBox?.isChecked = (selectedIndex != null && selectedIndex == position)
            // Unchecked boxes are GONE, so they take no space; with selectedIndex 2, only the
            // third row shows its checkbox.
            checkBox?.visibility = if (checkBox!!.isChecked) View.VISIBLE else View.GONE
            // A new listener on every bind keeps the position in step with recycled holders.
            showHolder.binding?.convertLayout?.setOnClickListener(VaultSingleChooseClickListener(holder, this@VaultSingleChooseDialog, position, this, s))
            // Forces the theme and text bindings to apply before the row is drawn.
            showHolder.binding?.executePendingBindings()
        }
    }

    class VaultSingleChooseHolder(itemView: ItemVaultSingleChooseDialogBinding) : RecyclerView.ViewHolder(itemView.root) {
        val binding: ItemVaultSingleChooseDialogBinding = itemView
    }

    /**
     * Has the same parameters as the calendar dialog's listener; the caller supplies the
     * implementation through the builder.
     */
    interface OnSelectedClickListener {
        fun onSelected(dialog: VaultSingleChooseDialog,
                       text: String,
                       day: Int,
                       position: Int
        )
    }

    /**
     * Properties are public vars, so selectedIndex and listener are set directly; setTitle and
     * setItems return the builder for chaining.
     */
    class Builder(val fragmentManger: FragmentManager) {
        var title: String = ""
        var listener: OnSelectedClickListener? = null
        var items: ArrayList<String>? = null

        var selectedIndex: Int? = null
        var initialPosition = 0

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setItems(contentValues: ArrayList<String>): Builder {
            items = contentValues
            return this
        }

        fun build(): VaultSingleChooseDialog {
            return VaultSingleChooseDialog(this)
        }
    }
}
