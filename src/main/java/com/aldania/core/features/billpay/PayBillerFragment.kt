/*
 * Builds a bill-payment form for one biller whose name arrives in the fragment arguments, and
 * keeps its confirm button enabled only while the amount, debit date and frequency are all valid.
 * onCreateView inflates the layout and reads the name. onActivityCreated needs the inflated view:
 * it fills the biller field, wires one shared text watcher to the three input fields, and opens a
 * radio-list dialog for the frequency. The nested adapter shows the frequency labels and marks the
 * stored selection, and the check callback writes the chosen label back into the frequency field
 * and remembers its index.
 */
package com.aldania.core.features.billpay

import android.app.AlertDialog
import android.os.Bundle
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView

import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.AmountInputField
import com.aldania.baseuilib.extension.SelectTextField
import com.aldania.baseuilib.extension.TextInputField
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.features.billpay.expand.OnDialogCheckListener

import app.core.SessionConstants
import app.ui.dialog.DismissDialogClickListener
import app.ui.transition.SimpleTextWatcher
import billpay.ui.BillPayConfirmClickListener
import billpay.ui.PayBillFrequentListener

class PayBillerFragment : BaseDetailFragment(), SelectTextField.TextFormatListener {
    /**
     * Set from the arguments in onCreateView and shown in the biller field by onActivityCreated.
     */
    @JvmField var billerName = ""

    private lateinit var frequentList: List<String>
    /**
     * Index into frequentList of the chosen frequency. -1 means none yet, so the dialog adapter
     * checks no row because no position equals it.
     */
    private var selectedFrequencyIndex = -1

    /**
     * One watcher shared by the amount, debit date and frequency fields. Each text change in any
     * of them recomputes the confirm button state from all three, so the order in which the user
     * fills them doesn't matter.
     */
    private val textWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: String) {
            requireView().findViewById<Button>(R.id.btn_confirm).isEnabled = with(requireView()) {
                with(findViewById<AmountInputField>(R.id.edt_amount)) {
                    isAmountInRange
                } &&
                with(findViewById<SelectTextField>(R.id.edt_debit_date)) {
                    // The date must be exactly 8 characters: "08/05/18" passes, while "8/5/18" (6
                    // characters) does not. The key listener set below lets in only digits and
                    // '/'.
                    getInputText().isNotEmpty() && getInputText().length == 8
                } &&
                with(findViewById<SelectTextField>(R.id.edt_frequency)) {
                    getInputText().isNotEmpty()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_pay_biller, container, false)

        // Precondition: the arguments hold a String under payBillNameKey. With no arguments or no
        // such entry, the cast throws and no view is returned.
        this.billerName = arguments?.get(SessionConstants.payBillNameKey) as String

        return root
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Built here because getString needs the fragment attached. The order fixes the indices
        // stored in selectedFrequencyIndex; for example, index 3 is Monthly.
        frequentList = listOf(
                getString(R.string.pay_frequent_One_time),
                getString(R.string.pay_frequent_Weekly),
                getString(R.string.pay_frequent_Bi_weekly),
                getString(R.string.pay_frequent_Monthly),
                getString(R.string.pay_frequent_Yearly)
        )

        requireView().findViewById<SelectTextField>(R.id.edt_biller_name).setTextHandlerLabel(billerName)
        requireView().findViewById<AmountInputField>(R.id.edt_amount).setupInputField()

        requireView().findViewById<SelectTextField>(R.id.tv_debit_date).originEditText.background = null

        requireView().findViewById<AmountInputField>(R.id.edt_amount).addTextWatcher(textWatcher)

        with(requireView()) {
            findViewById<SelectTextField>(R.id.edt_debit_date).addTextWatcher(textWatcher)
            findViewById<SelectTextField>(R.id.edt_frequency).addTextWatcher(textWatcher)
            // onTextFormatted is this fragment's TextFormatListener callback. It writes the text
            // it receives onto tv_debit_date, not edt_debit_date.
            findViewById<SelectTextField>(R.id.edt_debit_date).setGetTextFormatListener(this@PayBillerFragment)
            with(findViewById<SelectTextField>(R.id.edt_debit_date)) {
                originEditText.inputType = InputType.TYPE_CLASS_NUMBER
                originEditText.keyListener = DigitsKeyListener.getInstance("0123456789/")
                originEditText.addTextChangedListener(watcher)
            }
            findViewById<SelectTextField>(R.id.edt_debit_date).setRightClickListener(object : TextInputField.RightClickListener {
                override fun onRightClick() {
                    // Intentionally does nothing
                }
            })
            // Tapping the frequency field's right icon builds a fresh dialog each time, seeded
            // with the current selection.
            findViewById<SelectTextField>(R.id.edt_frequency).setRightClickListener(object : TextInputField.RightClickListener {
                override fun onRightClick() {
                    val context = requireContext()
                    val titleText = getString(R.string.pay_frequent_title)
                    // The adapter receives the selection as it stands at this tap.
                    val index = selectedFrequencyIndex
                    val list = frequentList
                    val onCheckListener = object : OnDialogCheckListener {
                        // Receives a position into frequentList, then updates the visible label
                        // and the stored index that the next dialog will start from.
                        override fun onItemChecked(index: Int) {
                            requireView().findViewById<SelectTextField>(R.id.edt_frequency).setTextHandlerLabel(frequentList[index])
                            selectedFrequencyIndex = index
                        }
                    }

                    val builder = AlertDialog.Builder(context)
                    val view = LayoutInflater.from(context).inflate(R.layout.dialog_bill_pay, null)
                    builder.setView(view)
                    val dialog = builder.create()
                    val titleView: TextView = view.findViewById(R.id.selection_title)
                    val listView: ListView = view.findViewById(R.id.list_bill_pay)
                    val closeView: ImageView = view.findViewById(R.id.img_bill_pay_close)
                    titleView.text = titleText
                    listView.adapter = PayBillFrequentAdapter(index, list, onCheckListener)
                    closeView.setOnClickListener(DismissDialogClickListener(dialog))
                    // Back presses and outside taps no longer close the dialog, which leaves the
                    // close icon's listener as the shown way to dismiss it.
                    dialog.setCancelable(false)
                    dialog.show()
                }
            })
        }

        // The confirm listener is handed this fragment itself.
        requireView().findViewById<Button>(R.id.btn_confirm).setOnClickListener(BillPayConfirmClickListener(this))
    }

    /**
     * TextFormatListener callback registered on edt_debit_date in onActivityCreated.
     */
    override fun onTextFormatted(txt: String) {
        requireView().findViewById<SelectTextField>(R.id.tv_debit_date).setTextHandlerLabel(txt)
    }

    /**
     * Positions match frequentList indices because mModels is that list, and mIndex marks the one
     * row shown checked.
     */
    class PayBillFrequentAdapter(var mIndex: Int,
                                 val mModels: List<String>,
                                 val onCheckListener: OnDialogCheckListener) : BaseAdapter() {
        override fun getCount(): Int = mModels.size

        override fun getItem(position: Int): Any = mModels[position]

        override fun getItemId(position: Int): Long  = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // Reuses a recycled row when one is given. Only newly inflated rows get a ViewHolder
            // tag, because recycled rows already carry theirs.
            val view = convertView ?: LayoutInflater.from(parent?.context)
                    .inflate(R.layout.item_radio_button_check, parent, false).also {
                        it.tag = ViewHolder(it)
                    }

            with(view.tag as ViewHolder) {
                radioButton.text = mModels[position]
                // Attached before isChecked is set, which replaces any listener left from the
                // row's previous position. As a result, the programmatic check below is reported
                // to the listener for this position whenever it changes the state.
                radioButton.setOnCheckedChangeListener (PayBillFrequentListener(this@PayBillFrequentAdapter, position))
                radioButton.isChecked = mIndex == position
            }
            return view
        }

        class ViewHolder(itemView: View) {
            val radioButton: RadioButton = itemView.findViewById(R.id.radio_pay_bill_frequent)
        }
    }
}
