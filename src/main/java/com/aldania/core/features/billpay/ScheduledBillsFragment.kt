/*
 * Shows a list of scheduled bill payments in a RecyclerView, with a help action in the options
 * menu. The list is a fixed set of four sample items held in the fragment and handed by reference
 * to the nested adapter. The adapter binds the name, a first-letter avatar, the amount, the date
 * and the frequency into each row, and attaches a click listener per item. If the list is empty
 * when the view is created, an empty-state text replaces the list and the error text is hidden.
 */
package com.aldania.core.features.billpay

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aldania.amazon.flex.R
import com.aldania.core.features.BaseDetailFragment
import com.aldania.networkcorelib.connections.billpay.data.ScheduledBillPayItem

import billpay.ui.ScheduledBillItemClickListener

class ScheduledBillsFragment : BaseDetailFragment() {
    private lateinit var mRecyclerView: RecyclerView

    /**
     * This is the same list instance the adapter reads. The empty check in onCreateView sees its
     * contents only at creation time.
     */
    private var billList = mutableListOf(
                ScheduledBillPayItem("AT", "ONE TIME", "08/05/18", "-$50.00"),
                ScheduledBillPayItem("Xfinity", "MONTHLY", "05/01/18", "-$40.00"),
                ScheduledBillPayItem("Insurance", "BI WEEKLY", "04/25/18", "-$10.00"),
                ScheduledBillPayItem("Loa Angeles Times", "YEARLY", "06/26/18", "-$15.00")
    )

    private lateinit var mAdapter: BillListAdapter
    private lateinit var mTvEmpty: TextView
    private lateinit var mTvError: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_bill_scheduled, container, false)

        mRecyclerView = root.findViewById(R.id.list)
        mTvEmpty = root.findViewById(R.id.tv_empty)
        mTvError = root.findViewById(R.id.text_transaction_error)

        mAdapter = BillListAdapter(requireContext(), billList)
        mRecyclerView.adapter = mAdapter
        mRecyclerView.isFocusable = false

        with(LinearLayoutManager(activity)) {
            mRecyclerView.layoutManager = this
        }
        // Checked once. With a non-empty list, the three views keep the visibility set in the
        // layout.
        if (billList.isEmpty())
        {
            mTvEmpty.visibility = View.VISIBLE
            mRecyclerView.visibility = View.GONE
            mTvError.visibility = View.GONE
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so that onCreateOptionsMenu is called and menu_help gets inflated.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_help, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Help is consumed by returning true, with no further action taken here.
            R.id.action_help -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * mBillList must be non-null, because getItemCount and onBindViewHolder dereference it with
     * !!. When type is true, rows show the amount, date and frequency; when false, those views are
     * hidden.
     */
    class BillListAdapter(mContext: Context, private val mBillList: List<ScheduledBillPayItem>?,
                          private val type: Boolean = true) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = this.mBillList!!.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder returns only ItemViewHolder.
            val itemHolder = holder as ItemViewHolder
            val scheduledBillPayItem = mBillList!![position]
            itemHolder.titleText.text = scheduledBillPayItem.name
            // The avatar is the upper-cased first character of the name; for example, "Xfinity"
            // gives "X". A null name throws, and an empty name has no index 0.
            itemHolder.avatarText.text = scheduledBillPayItem.name!![0].uppercaseChar().toString()

            // type is fixed per adapter, so every row takes the same branch, and views hidden here
            // are never shown again on recycled holders.
            if (type) {
                itemHolder.amountText.text = scheduledBillPayItem.billAmount
                itemHolder.dateText.text = scheduledBillPayItem.dateTime
                itemHolder.descriptionText.text = scheduledBillPayItem.frequency
            } else {
                itemHolder.amountText.visibility = View.GONE
                itemHolder.dateText.visibility = View.GONE
                itemHolder.descriptionText.visibility = View.GONE
            }

            // A new listener on each bind ties the row to the item now at this position.
            itemHolder.itemView.setOnClickListener(ScheduledBillItemClickListener(scheduledBillPayItem))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_bill_pay, parent, false)
            return ItemViewHolder(itemView)
        }

        inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val titleText: TextView = itemView.findViewById(R.id.txt_header_title)
            val avatarText: TextView = itemView.findViewById(R.id.tv_lable)
            val descriptionText: TextView = itemView.findViewById(R.id.txt_description)
            val dateText: TextView = itemView.findViewById(R.id.txt_bill_date)
            val amountText: TextView = itemView.findViewById(R.id.txt_amount)
        }
    }
}
