/*
 * Shows a bottom-sheet dialog where the user picks one day of a month from a seven-column grid of
 * 31 cells, with the last cell labelled by a string resource instead of its number. Callers fill a
 * Builder with the fragment manager, title, listener and preselected value, then call build and
 * showDialog. The fragment reads the builder only once its view exists. onCreateView inflates the
 * themed layout, onViewCreated copies the title and selection and attaches the grid adapter, and
 * onBindViewHolder styles each cell from the stored selection. Taps go to a
 * CalendarDayClickListener, which is given the holder, position, theme, fragment and adapter.
 */
package com.aldania.core.features.vaults.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.DialogVaultCalendarSingleDayBinding
import com.aldania.core.databinding.ItemDialogCalendarDayBinding
import com.aldania.core.features.vaults.viewmodel.VaultCalendarViewModel
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

/**
 * Only Builder.build calls the private constructor, and the builder is kept by reference, so
 * changes made to it before onViewCreated still take effect.
 */
class VaultCalendarSingleDayDialogFragment private constructor(internal val builder: Builder) : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; onViewCreated relies on it already being inflated, so the two callbacks
     * must keep this order.
     */
    private lateinit var binding: DialogVaultCalendarSingleDayBinding
    /**
     * Zero-based position of the checked cell, copied from the builder; null leaves every cell
     * unchecked.
     */
    private var selectedDay: Int? = null

    private var contentView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it sits in onCreate rather than a
        // later callback.
        setStyle(STYLE_NORMAL, R.style.BottomDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        binding = DialogVaultCalendarSingleDayBinding.inflate(inflater, container, false)
        binding.theme = ThemeProvider.current.value
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart; reading its attributes, changing them and assigning
        // them back pins the sheet to the bottom at full screen width.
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
        selectedDay = builder.selectedDay

        //Rv
        val layoutManager = GridLayoutManager(requireContext(), 7)
        binding.recyclerCalendarDay.layoutManager = layoutManager
        // With 31 cells in 7 columns, positions 0 to 27 fill four rows and positions 28 and 29
        // take columns 0 and 1 of the fifth row. Position 30 then spans 4 columns (2 to 5),
        // leaving room for its longer label.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 30) {
                    4
                } else {
                    1
                }
            }
        }
        val adapter = VaultCalendarChooseAdapter(this, builder.listener)
        binding.recyclerCalendarDay.adapter = adapter
    }

    fun showDialog() {
        show(builder.fragmentManger,
            VaultCalendarSingleDayDialogFragment::class.java.simpleName)

    }

    inner class VaultCalendarChooseAdapter(val dialog: VaultCalendarSingleDayDialogFragment,
                                           val listener: OnSelectedClickListener?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<ItemDialogCalendarDayBinding>(LayoutInflater.from(parent.context),
                R.layout.item_dialog_calendar_day,
                parent,
                false)
            return VaultCalendarSingleChooseHolder(binding)
        }

        override fun getItemCount(): Int {
            return 31
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            // The label is the one-based day, so position 4 shows "5", while position 30 shows the
            // last-day string resource; that text goes into a new view model for the cell.
            val day = (position + 1).toString()
            val tips = if (position + 1 == 31) requireContext().getString(R.string.vault_goal_the_last_day) else day
            val showHolder = holder as VaultCalendarSingleChooseHolder
            val theme = ThemeProvider.current.value as Theme?
            showHolder.binding?.theme = theme
            showHolder.binding?.viewModel = VaultCalendarViewModel().also { it.selectedDate.value = tips }

            val checkBox = showHolder.binding!!.checkBox
            val dayText = showHolder.binding?.dayText
            // A cell is checked only when selectedDay equals its zero-based position. Unchecked
            // boxes are INVISIBLE rather than GONE, so the cell keeps its size.
            checkBox?.isChecked = (selectedDay != null && selectedDay == position)
            checkBox?.visibility = if (checkBox!!.isChecked) View.VISIBLE else View.INVISIBLE
            var color = R.color.white

            // The checked last cell hides the number and shows the last-day text on the checkbox
            // with its own background; any other checked cell gets the normal checked background.
            // Theme colors fall back to the color resources when the theme is null.
            if (selectedDay != null && selectedDay == 30 && checkBox.isChecked) {
                dayText?.visibility = View.INVISIBLE
                checkBox.setText(R.string.vault_goal_the_last_day)
                color = theme?.getColor(theme.globalStyle?.color?.white) ?: ContextCompat.getColor(requireContext(), R.color.white)
                checkBox.setTextColor(color)
                checkBox.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_calendar_last_day_checked)
            } else if (checkBox.isChecked) {
                checkBox.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_calendar_checked)
                dayText?.visibility = View.VISIBLE
                color = theme?.getColor(theme.globalStyle?.color?.white) ?: ContextCompat.getColor(requireContext(), R.color.white)
                dayText?.setTextColor(color)
            } else {
                dayText?.visibility = View.VISIBLE
            }

            // This final color overrides what the branches above set on dayText: white for the
            // selected cell and black for all others. For example, with selectedDay 4, only
            // position 4 is white.
            color = if (selectedDay != null && selectedDay == position) {
                theme?.getColor(theme.globalStyle?.color?.white) ?: ContextCompat.getColor(requireContext(), R.color.white)
            } else {
                theme?.getColor(theme.globalStyle?.color?.black) ?: ContextCompat.getColor(requireContext(), R.color.black)
            }
            dayText?.setTextColor(color)

            // A new listener is attached on every bind, so it carries the current position of a
            // recycled holder.
            showHolder.binding?.container?.setOnClickListener(CalendarDayClickListener(holder,
                position,
                theme,
                this@VaultCalendarSingleDayDialogFragment,
                this))
            // Applies the theme and view model bindings now instead of on the next frame, so
            // recycled cells do not briefly show their previous values.
            showHolder.binding?.executePendingBindings()
        }
    }

    /**
     * Implemented by the caller and handed through the builder to the adapter.
     */
    interface OnSelectedClickListener {
        fun onSelected(dialog: VaultCalendarSingleDayDialogFragment,
                       text: String,
                       day: Int,
                       position: Int
        )
    }

    /**
     * Properties are public vars; selectedDay and listener have no setters and are assigned
     * directly.
     */
    class Builder(val fragmentManger: FragmentManager) {
        var title: String = ""
        var listener: OnSelectedClickListener? = null

        var selectedDay: Int? = null
        var initialPosition = 0

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun build(): VaultCalendarSingleDayDialogFragment {
            return VaultCalendarSingleDayDialogFragment(this)
        }
    }

    class VaultCalendarSingleChooseHolder(itemView: ItemDialogCalendarDayBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val binding: ItemDialogCalendarDayBinding = itemView
    }
}
