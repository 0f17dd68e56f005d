/*
 * Shows a biller search field with suggestions and a list of scheduled bills, both built from
 * fixed in-class data. Each non-empty edit of the search text rebuilds the dropdown adapter from
 * the typed text plus the fixed biller names. Enter, or a touch on the content layout, hides the
 * keyboard and clears the field's focus. Gaining focus scrolls the field into view. The bill list
 * reuses the adapter nested in ScheduledBillsFragment, and it is hidden together with its label
 * and error text when there are no bills.
 */
package com.aldania.core.features.billpay

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldania.amazon.flex.R
import com.aldania.core.features.BaseDetailFragment
import com.aldania.networkcorelib.connections.billpay.data.ScheduledBillPayItem

class PayABillFragment : BaseDetailFragment() {

    lateinit var atv_content: AutoCompleteTextView
    var suggestionAdapter: ArrayAdapter<String>? = null
    lateinit var scrollRoot: NestedScrollView
    lateinit var ll: LinearLayout
    lateinit var mTvError: TextView
    lateinit var mTvLable: TextView
    lateinit var billListAdapter: ScheduledBillsFragment.BillListAdapter
    lateinit var mRecyclerView: RecyclerView

    /**
     * These fixed names follow the manual entry in every suggestion list.
     */
    private var billerNames = arrayOf("LOS ANGELES COUNTY",
        "LOS ANGELES DAILY NEWS",
        "LOS ANGELES TIMES",
        "AT&T",
        "AT&T 101",
        "AT&T 202")

    private var scheduledBills = listOf(
        ScheduledBillPayItem("AT", "ONE TIME", "08/05/18", "-$50.00"),
        ScheduledBillPayItem("Xfinity", "MONTHLY", "05/01/18", "-$40.00"),
        ScheduledBillPayItem("Insurance", "BI WEEKLY", "04/25/18", "-$10.00"),
        ScheduledBillPayItem("Loa Angeles Times", "YEARLY", "06/26/18", "-$15.00"))

    /**
     * Enter on key down hides the keyboard and moves focus to ll, and returning true consumes it.
     * The matching key up and all other keys return false.
     */
    private val onKeyListener = object : View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event!!.action == KeyEvent.ACTION_DOWN) {
                hideKeyboard()
                atv_content.clearFocus()
                ll.requestFocus()
                return true
            }
            return false
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_pay_a_bill, container, false)
        scrollRoot = view.findViewById(R.id.scroll_bill_root)
        atv_content = view.findViewById(R.id.at_setup)
        ll = view.findViewById(R.id.ll_content)
        mTvError = view.findViewById(R.id.text_transaction_error)
        mTvLable = view.findViewById(R.id.tv_list_lable)
        atv_content.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Brings the field into view on focus, using its top offset within its parent as
                // the scroll target.
                scrollRoot.smoothScrollTo(0, atv_content.top)
            }
        }
        atv_content.setOnKeyListener(onKeyListener)
        atv_content.setOnItemClickListener { _, _, _, _ -> }
        atv_content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Empty text keeps the last adapter. Typing "AT" gives seven entries: "Manually
                // add AT" first, then the six biller names unfiltered, and the view's own
                // filtering decides which of them are shown.
                if (s.toString().isNotEmpty()) {

                    val list = arrayOf("Manually add " + s.toString()) + billerNames
                    suggestionAdapter = ArrayAdapter(requireContext(), R.layout.item_dropdown_search, list)
                    atv_content.setAdapter(suggestionAdapter)
                }
            }
        })
        // Touching outside the input closes the keyboard
        ll.setOnTouchListener { _, _ ->
            hideKeyboard()
            atv_content.clearFocus()
            // Returning false leaves the touch unconsumed, so it still reaches the normal
            // handling.
            false
        }
        mRecyclerView = view.findViewById(R.id.list)
        // The adapter is bound once to the fixed scheduledBills list and is not refreshed anywhere
        // in this class.
        billListAdapter = ScheduledBillsFragment.BillListAdapter(requireContext(), scheduledBills, false)
        mRecyclerView.adapter = billListAdapter
        mRecyclerView.isFocusable = false
        val linearLayoutManager = LinearLayoutManager(activity)
        mRecyclerView.layoutManager = linearLayoutManager
        // With no bills, the list, its label and the error text are hidden together. Otherwise
        // their visibility stays as inflated.
        if (scheduledBills.isEmpty()){
            mRecyclerView.visibility = View.GONE
            mTvError.visibility = View.GONE
            mTvLable.visibility = View.GONE
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the help item is not added.
        setHasOptionsMenu(true)

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_help, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Help is consumed with true and does nothing else, while other items go to the
            // superclass.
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
