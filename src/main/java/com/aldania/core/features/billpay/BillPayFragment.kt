/*
 * Hosts a two-tab bill pay screen, where a radio group switches the content area between a
 * pay-a-bill page and a scheduled bills page. Both page fragments are created anew in each
 * onCreateView, and the pay-a-bill page is shown before the tab listener is attached. Every switch
 * goes through showPage, which replaces whatever sits in fl_content. The fragment also adds a help
 * menu whose item is consumed with no further action.
 */
package com.aldania.core.features.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import com.aldania.amazon.flex.R
import com.aldania.core.features.BaseDetailFragment

class BillPayFragment : BaseDetailFragment() {

    lateinit var mFragmentPayABill: PayABillFragment
    lateinit var mFragmentPayScheduled: ScheduledBillsFragment


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_bill_pay, container, false)
        // showPage reads both lateinit fields, so it must not run before these two assignments.
        mFragmentPayABill = PayABillFragment()
        mFragmentPayScheduled = ScheduledBillsFragment()
        showPage(true)

        val tabsRadioGroup = view.findViewById<RadioGroup>(R.id.radio_group_billpay)
        // The first radio button shows the pay-a-bill page, any other one the scheduled bills
        tabsRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            showPage(group.indexOfChild(group.findViewById<View>(checkedId)) == 0)
        }

        return view
    }

    fun showPage(showBillsPage: Boolean) {
        // The transaction runs in the manager that holds this fragment, not in its
        // childFragmentManager.
        val fm = parentFragmentManager
        val fragmentTransaction = fm.beginTransaction()
        if (showBillsPage) {
            fragmentTransaction.replace(R.id.fl_content, mFragmentPayABill, null)
            fragmentTransaction.commit()
        } else {
            fragmentTransaction.replace(R.id.fl_content, mFragmentPayScheduled, null)
            fragmentTransaction.commit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_help, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_help -> {
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
