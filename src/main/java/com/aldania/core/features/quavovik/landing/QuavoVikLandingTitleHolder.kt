/*
 * Holder for the list's header row, keeping its title text view, which is null if the layout lacks
 * it.
 */
package com.aldania.core.features.quavovik.landing

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldania.amazon.flex.R

class QuavoVikLandingTitleHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
{
    var textView: TextView? = itemView.findViewById(R.id.txt_view_gbs_title) as TextView?
}
