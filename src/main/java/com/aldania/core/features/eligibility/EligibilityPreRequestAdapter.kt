/*
 * Shows a deduplicated list of Prerequisites as rows, each with a title and detail text chosen by
 * the prerequisite, and reports taps through a callback. A caller hands a list to
 * submitPreRequests, which replaces the held list and redraws every row. onBindViewHolder then
 * reads the row's entry by position and wires the row's root click to onPreRequestSelected. Every
 * row uses the same themed item layout and a plain holder, so there is one view type.
 */
package com.aldania.core.features.eligibility

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.aldania.amazon.flex.R
import com.aldania.core.databinding.ItemPreRequestBinding
import com.aldania.core.theme.utils.TestIdGenerator
import com.aldania.networkcorelib.connections.featuremanagement.data.Prerequisites
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

class EligibilityPreRequestAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Backing list read by getItemCount and onBindViewHolder; submitPreRequests refills it in
     * place, so the same list object is kept.
     */
    var preRequestList = ArrayList<Prerequisites>()
    /**
     * Read when a tap happens, not at bind time, so a callback set after binding still receives
     * taps; while it is null, taps do nothing.
     */
    @JvmField var onPreRequestSelected:((Prerequisites) -> Unit)? = null

    fun submitPreRequests(preRequests: ArrayList<Prerequisites>){
        // A Kotlin mutable set keeps insertion order, so duplicates collapse to their first
        // occurrence: [Email, Mobile, Email] becomes [Email, Mobile].
        val preRequestsSet = mutableSetOf<Prerequisites>()
        preRequestsSet.addAll(preRequests)
        preRequestList.clear()
        preRequestList.addAll(preRequestsSet)
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return preRequestList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        val requisite = preRequestList[position]
        // Passes a position-based name to TestIdGenerator.generateTags, e.g.
        // EligibilityPreRequest2 for the third row.
        TestIdGenerator.generateTags(holder.itemView, "EligibilityPreRequest$position")
        when (requisite){
            Prerequisites.MobileVerificationRequired -> {
                view.findViewById<TextView>(R.id.text_eligibility_item_title).text = view.context.getString(R.string.verify_your_mobile_number)
                view.findViewById<TextView>(R.id.text_eligibility_item_detail).text = view.context.getString(R.string.we_will_send_code_to_your_phone)
            }

            Prerequisites.EmailVerificationRequired -> {
                view.findViewById<TextView>(R.id.text_eligibility_item_title).text = view.context.getString(R.string.verify_your_email)
                view.findViewById<TextView>(R.id.text_eligibility_item_detail).text = view.context.getString(R.string.we_will_send_code_to_your_email)
            }

            Prerequisites.ChangeAddressRequired -> {
                view.findViewById<TextView>(R.id.text_eligibility_item_title).text = view.context.getString(R.string.update_your_address)
                view.findViewById<TextView>(R.id.text_eligibility_item_detail).text = view.context.getString(R.string.mail_was_sent_you_returned)
            }

            Prerequisites.ActivePhysicalCardRequired -> {
                view.findViewById<TextView>(R.id.text_eligibility_item_title).text = view.context.getString(R.string.activate_physical_card)
                view.findViewById<TextView>(R.id.text_eligibility_item_detail).text = view.context.getString(R.string.activate_physical_card_detail)
            }

            else -> {}
        }

        view.findViewById<ConstraintLayout>(R.id.layout_eligibility_item_root).setOnClickListener { onPreRequestSelected?.invoke(requisite) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =  DataBindingUtil.inflate<ItemPreRequestBinding>(
            LayoutInflater.from(parent.context), R.layout.item_pre_request, parent, false).apply {
                setTheme(ThemeProvider.current.value as Theme)
        }



        return PreRequestItemHolder(binding.root)
    }

    class PreRequestItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
