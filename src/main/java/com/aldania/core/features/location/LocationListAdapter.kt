/*
 * Shows a list of locations in a RecyclerView, binding each row's layout to the location, the
 * owning fragment and the current theme. updateLocations replaces the contents of the backing list
 * and redraws every row.
 */
package com.aldania.core.features.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import androidx.databinding.DataBindingUtil

import com.aldania.amazon.flex.R
import com.aldania.core.databinding.ItemLocationListBinding
import com.aldania.networkcorelib.connections.locations.data.Location
import com.aldania.themelib.ThemeProvider

/**
 * updateLocations clears and refills this same list in place, so the caller hands in a list of
 * the adapter's own (a copy), not one it later passes back to updateLocations.
 */
class LocationListAdapter(val locationDetailFragment: LocationDetailFragment,
                          var locations: ArrayList<Location>) : RecyclerView.Adapter<LocationListAdapter.ViewHolder>() {
    /**
     * Because the list is cleared first, a newLocations that is the same object as locations is
     * already empty when addAll runs.
     */
    fun updateLocations(newLocations: ArrayList<Location>) {
        locations.clear()
        locations.addAll(newLocations)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return locations.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding?.fragment = locationDetailFragment
        holder.binding?.location = locations[holder.adapterPosition]

        holder.binding?.theme = ThemeProvider.current.value

        // Applies the variables set above right away instead of waiting for the next frame.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_location_list, viewGroup, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: ItemLocationListBinding? = null

        init {
            // Bound once per holder when it is created, so each onBindViewHolder only resets
            // variables on the existing binding.
            binding = DataBindingUtil.bind<ItemLocationListBinding>(view)
        }
    }
}
