/*
 * Shows address suggestions, read from the fragment arguments, under a header message and lets the
 * user check one at a time before confirming. onCreate pulls the list and onCreateView inflates
 * the data-bound layout. onActivityCreated, which needs both, builds the adapter and wires the
 * confirm button. The adapter reports each selection change through checkItemListener, which
 * enables the button and stores the adapter position in checkedPosition.
 */
package com.aldania.core.features.standalone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.address.OpenAddressQasListener
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentPersonalInfoAddressQasBinding
import com.aldania.core.databinding.ItemAddressQaInfoBinding
import com.aldania.core.databinding.ItemAddressQasBinding
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.theme.utils.TestIdGenerator
import com.aldania.networkcorelib.connections.contactverification.data.VerifyAddressResponse
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

class PersonalInfoAddressQASFragment : BaseDetailFragment() {
    private lateinit var binding: FragmentPersonalInfoAddressQasBinding
    /**
     * Stays null when the argument is missing or is not an ArrayList; then no adapter is attached.
     */
    @JvmField var addressList: ArrayList<VerifyAddressResponse.AddressData>? = null
    private lateinit var checkItemListener: ((checkedPosition: Int, checkedStatus: Boolean) -> Unit)
    /**
     * Holds the adapter position of the checked row, or -1 when none is checked. Because the
     * header sits at position 0, the first address is position 1, not index 0 of addressList.
     */
    @JvmField var checkedPosition = -1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        checkItemListener = { checkedPosition, checkedStatus: Boolean ->
            binding.btnPersonalInfoQasSelected.isEnabled = checkedStatus
            this.checkedPosition = checkedPosition
        }

        addressList?.run {
            // Puts the header string first, then every address, so getItemViewType can tell the
            // rows apart by element type.
            val items = mutableListOf<Any>().apply {
                add(getString(R.string.personal_info_verify_address_qas_message))
                addAll(this@run)
            }
            binding.recyclerViewAddressQas.run {
                adapter = AddressQASListAdapter(
                    items, checkItemListener
                )
                layoutManager = LinearLayoutManager(
                    this@PersonalInfoAddressQASFragment.context,
                    RecyclerView.VERTICAL,
                    false
                )
            }
        }
        // Hand the checked row back to the hosting screen and close this one.
        binding.btnPersonalInfoQasSelected.setOnClickListener(OpenAddressQasListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            addressList = it.getSerializable("extra_personal_info_qas_list_data")
                    as? ArrayList<VerifyAddressResponse.AddressData>
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPersonalInfoAddressQasBinding.inflate(
            inflater, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.theme = ThemeProvider.current.value as Theme
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class AddressQASListAdapter(
        private val qasItem: List<Any>,
        @JvmField val checkListener: (Int, Boolean) -> Unit
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Holds the adapter position of the checked address row, or NO_POSITION. Every rebind
         * derives the checkbox states from it.
         */
        @JvmField var selectedPosition = RecyclerView.NO_POSITION

        override fun getItemCount(): Int = this.qasItem.size

        /**
         * Any other element type falls back to the default 0, which onCreateViewHolder maps to the
         * address layout.
         */
        override fun getItemViewType(position: Int): Int {
            return when {
                this.qasItem[position] is VerifyAddressResponse.AddressData -> {
                    VIEW_TYPE_ADDRESS
                }
                this.qasItem[position] is String -> {
                    VIEW_TYPE_MSG
                }
                else -> super.getItemViewType(position)
            }
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only creates DataViewHolder instances.
            // Fields for the other row type are null, hence the ?. calls.
            val vh = viewHolder as DataViewHolder
            val item = this.qasItem[position]
            if (item is VerifyAddressResponse.AddressData) {
                // A row flagged enteredAddress blanks line one and the zip line and shows a fixed
                // label in line two.
                if (item.enteredAddress) {
                    vh.addressLineOne?.text = ""
                    vh.zipCodeText?.text = ""
                    vh.addressLineTwo?.apply {
                        setText(R.string.card_not_receive_use_address_entered)
                        visibility = View.VISIBLE
                    }
                } else {
                    vh.addressLineOne?.text = item.addressLineOne
                    if (item.addressLineTwo.isNullOrEmpty()) {
                        vh.addressLineTwo?.visibility = View.GONE
                    } else {
                        vh.addressLineTwo?.apply {
                            text = item.addressLineTwo
                            visibility = View.VISIBLE
                        }
                    }
                    // For example, city Springfield, state IL and zip 62701 render as "Springfield
                    // IL 62701".
                    vh.zipCodeText?.text = "${item.city} ${item.state} ${item.zipCode}"
                }
                // Installed before isChecked is set below, so that change fires this row's
                // listener with its current position. Example: with row 1 selected, tapping row 2
                // sets selectedPosition to 2 and reports (2, true). The rebind then unchecks row
                // 1, whose listener sees false with selectedPosition 2 and reports nothing, so the
                // button stays enabled.
                vh.checkBox?.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        selectedPosition = position
                        checkListener(position, true)
                    } else if (selectedPosition == position) {
                        selectedPosition = RecyclerView.NO_POSITION
                        checkListener(position, false)
                    }
                }
                // Setting true on the selected row calls checkListener(position, true) again,
                // which repeats the same state.
                vh.checkBox?.isChecked = this.selectedPosition == position

                vh.checkBox?.let {
                    TestIdGenerator.generateTags(it, "Checkbox$position")
                }
                TestIdGenerator.generateTags(
                    vh.itemView,
                    "Address$position"
                )
                vh.checkBox?.let {
                    TestIdGenerator.tagCheckBox(it, position, "checkboxAddressQas_")
                }
                // CompoundButton toggles, firing the checked-change listener, before this click
                // listener runs, so selectedPosition is already updated when the rebind happens.
                vh.checkBox?.setOnClickListener {
                    // Rebind the rows so only the selected address stays checked.
                    (vh.itemView.parent as? RecyclerView)?.adapter?.notifyDataSetChanged()
                }
            } else if (item is String) {
                vh.messageText?.text = item
            }

            // executePendingBindings applies the theme during this bind instead of on the next
            // frame.
            val viewBinding = vh.getBinding()
            if (viewBinding is ItemAddressQasBinding) {
                viewBinding.theme = ThemeProvider.current.value as Theme
                viewBinding.executePendingBindings()
            } else if (viewBinding is ItemAddressQaInfoBinding) {
                viewBinding.theme = ThemeProvider.current.value as Theme
                viewBinding.executePendingBindings()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val layoutId = if (viewType == VIEW_TYPE_MSG) {
                R.layout.item_address_qa_info
            } else {
                R.layout.item_address_qas
            }
            val vh = LayoutInflater.from(parent.context)
                .inflate(layoutId, parent, false)
            return DataViewHolder(vh)
        }

        class DataViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            /**
             * DataBindingUtil.bind returns the generated binding for the inflated layout, or null
             * if the layout is not a data-binding layout, which leaves every view field null.
             */
            private var binding: ViewDataBinding? = DataBindingUtil.bind(itemView)
            var addressLineOne: AppCompatTextView? = null
            var addressLineTwo: AppCompatTextView? = null
            var messageText: AppCompatTextView? = null
            var zipCodeText: AppCompatTextView? = null
            @JvmField var checkBox: CheckBox? = null

            init {
                binding?.run {
                    when (this) {
                        is ItemAddressQaInfoBinding -> {
                            messageText =
                                itemView.findViewById(R.id.txt_address_qas_message)
                        }
                        is ItemAddressQasBinding -> {
                            addressLineOne =
                                itemView.findViewById(R.id.txt_address_line_one)
                            addressLineTwo =
                                itemView.findViewById(R.id.txt_address_line_two)
                            zipCodeText =
                                itemView.findViewById(R.id.txt_address_zip_code)
                            checkBox =
                                itemView.findViewById(R.id.checkbox_address_qas)
                        }
                    }
                }
            }

            fun getBinding(): ViewDataBinding? = this.binding
        }

        companion object {
            private const val VIEW_TYPE_MSG = 0x01
            private const val VIEW_TYPE_ADDRESS = 0x02
        }
    }
}
