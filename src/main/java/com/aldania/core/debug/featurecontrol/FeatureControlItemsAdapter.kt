/*
 * Binds each feature row to an id label and a status spinner, and turns spinner picks into debug
 * overrides. Each bind fills the spinner with every status name plus Not Set, selects the row's
 * current override, then attaches a listener that writes the picked status into
 * FeatureControlDebug or removes the entry for Not Set. When a new list is submitted, rows are
 * compared by FeatureControlItemsDiffCallback, so only rows that differ are rebound.
 */
package com.aldania.core.debug.featurecontrol

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.ListAdapter
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FeatureControlItemsItemBinding
import com.aldania.core.managers.featurecontrol.core.FeatureControlDebug
import com.aldania.core.managers.featurecontrol.core.model.FeatureControlItem
import com.aldania.core.managers.featurecontrol.core.model.FeatureControlStatus

class FeatureControlItemsAdapter :
    ListAdapter<FeatureControlItemsData, FeatureControlItemHolder>(FeatureControlItemsDiffCallback()) {

    /**
     * Spinner positions of the first three entries, matched against the position passed to
     * onItemSelected.
     */
    private companion object defaultValue {
        const val SELECT_AGNOSTIC = 0
        const val SELECT_OFF = 1
        const val SELECT_ON = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureControlItemHolder =
        FeatureControlItemHolder(
            FeatureControlItemsItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: FeatureControlItemHolder, position: Int) {
        val item = getItem(position)
        val context = holder.binding.root.context
        holder.binding.featureIdText.text = item.id
        // Editing is allowed only when the view model marked the row changeable, which it does
        // when the default status is Agnostic.
        holder.binding.statusSpinner.isEnabled = item.changeable
        // A recycled row still holds the earlier item's listener, which setting the selection below
        // would call with this item's status; it is set again for this item after the selection.
        holder.binding.statusSpinner.onItemSelectedListener = null
        // Labels follow enum order, so a status's ordinal is its position and Not Set sits at
        // values().size, e.g. index 3 with three statuses.
        val items = FeatureControlStatus.values().map { it.name } + "Not Set"
        ArrayAdapter(
            context,
            android.R.layout.simple_list_item_1,
            items
        ).also { adapter ->
            adapter.setDropDownViewResource(R.layout.feature_control_items_status_item)
            holder.binding.statusSpinner.adapter = adapter
        }
        if (item.debugStatus == null) {
            // The trailing "Not Set" entry follows all status values
            holder.binding.statusSpinner.setSelection(FeatureControlStatus.values().size)
        }
        else {
            holder.binding.statusSpinner.setSelection(item.debugStatus.ordinal)
        }
        holder.binding.statusSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Positions 0, 1 and 2 store Agnostic, Off and On as this feature's override; any
                // other position falls to the removal branch.
                if (position == SELECT_AGNOSTIC) {
                    FeatureControlDebug.instance
                        .addFeatureControl(
                            FeatureControlItem(
                                item.id,
                                FeatureControlStatus.Agnostic
                            )
                        )
                }
                else if (position == SELECT_OFF) {
                    FeatureControlDebug.instance
                        .addFeatureControl(
                            FeatureControlItem(
                                item.id,
                                FeatureControlStatus.Off
                            )
                        )
                }
                else if (position == SELECT_ON) {
                    FeatureControlDebug.instance
                        .addFeatureControl(
                            FeatureControlItem(
                                item.id,
                                FeatureControlStatus.On
                            )
                        )
                }
                else {
                    // "Not Set" removes the debug override for this feature
                    FeatureControlDebug.instance.run {
                        // The map is changed in place, so assigning it back to mutableControls is
                        // what tells observers the override is gone.
                        featureControlMap.remove(item.id)
                        mutableControls.value = featureControlMap
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }
}
