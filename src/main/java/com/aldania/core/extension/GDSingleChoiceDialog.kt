/*
 * Dialog fragment showing a title, a radio-button list and two buttons, all configured by the
 * Builder passed to its constructor. onCreateView copies the Builder's values into views and seeds
 * selectedIndex. The inner adapter reads and writes that same selectedIndex, so the checked row
 * and the reported choice stay in step. A positive tap reports the current index to
 * selectedClickListener. A negative tap calls negativeClickListener and then dismisses.
 */
package com.aldania.core.extension

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aldania.amazon.flex.R

class GDSingleChoiceDialog(val builder: Builder): DialogFragment() {

    /**
     * -1 means nothing is selected; onCreateView overwrites it with the builder's value, and the
     * positive button passes it on unchanged, so the listener can receive -1.
     */
    var selectedIndex: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NO_TITLE,
            R.style.StandardThemedDialog
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_single_choice, container, false)

        val title = view.findViewById<TextView>(R.id.text_dialog_single_choice_title)
        // A null title, like null button texts below, shows as empty.
        title.text = builder.title ?: ""

        val recycler = view.findViewById<RecyclerView>(R.id.recycler_dialog_single_choice)
        recycler.layoutManager = LinearLayoutManager(context)
        // Without options no adapter is set, so the list stays empty.
        builder.options?.let {
            recycler.adapter = RecyclerAdapter(it)
        }

        val negative = view.findViewById<TextView>(R.id.text_dialog_with_button_negative)
        negative.text = builder.negativeText ?: ""
        negative.setOnClickListener {
            // The listener runs before dismiss, while the dialog is still showing.
            builder.negativeClickListener?.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
            dismiss()
        }

        selectedIndex = builder.selectedIndex
        val positive = view.findViewById<TextView>(R.id.text_dialog_with_button_positive)
        positive.text = builder.positiveText ?: ""
        positive.setOnClickListener {
            // The dialog stays open here; the listener gets the dialog so it can dismiss it.
            builder.selectedClickListener?.onItemSelected(this, selectedIndex)
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class RecyclerAdapter(private val contentValues: Array<String>): RecyclerView.Adapter<ViewHolder>() {

        override fun getItemCount(): Int { return contentValues.size }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.radioButton.text = contentValues[position]
            holder.radioButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked && selectedIndex != position) {
                    // Stores the new row and rebinds all rows, which unchecks the previously
                    // checked one.
                    selectedIndex = position
                    notifyDataSetChanged()
                }
            }
            // Checked state comes only from selectedIndex, so at most one row is checked; set after this
            // row's listener, so a reused row's listener for its former position does not fire during layout.
            holder.radioButton.isChecked = (position == selectedIndex)  // use variable in outer class
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder{
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_single_choice, parent, false)
            return ViewHolder(view)
        }
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val radioButton: RadioButton = itemView.findViewById(R.id.radio_dialog_single_choice)
    }

    /**
     * Fields are read in onCreateView, so they must be set before the dialog is shown.
     */
    class Builder(val fragmentManger: FragmentManager) {
        var title: String? = null

        var options: Array<String>? = null
        var selectedIndex: Int = -1

        var positiveText: String? = null
        var selectedClickListener: OnSelectedClickListener? = null

        var negativeText: String? = null
        var negativeClickListener: DialogInterface.OnClickListener? = null
    }

    /**
     * Gets the dialog along with the chosen index, so the caller can dismiss it.
     */
    interface OnSelectedClickListener {
        fun onItemSelected(dialog: GDSingleChoiceDialog, position: Int)
    }

}
