package co.lorbemex.android.app.call.regionCode

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import androidx.annotation.Keep
import co.lorbemex.android.BaseDialogFragment
import co.lorbemex.android.Country
import co.lorbemex.android.CountryListAdapter
import co.lorbemex.android.CountryPicker
import co.lorbemex.android.CountryPickerPresenter
import co.lorbemex.android.CountryPickerView
import co.lorbemex.android.Injection
import co.lorbemex.android.R
import co.lorbemex.android.UjetUtils
import co.lorbemex.android.data.LocalRepository

/**
 * Country picker shown as a dialog. The chosen code goes back to the target fragment through
 * onActivityResult.
 */
class RegionCodeDialogFragment @Keep constructor() : BaseDialogFragment(), CountryPickerView {

    private var countryListView: ListView? = null
    private var presenter: CountryPicker? = null

    override fun close() {
        dismiss()
    }

    override fun returnRegionCode(result: String) {
        // If there is no target fragment, or the fragment is no longer added, the selection is
        // dropped without any result.
        if (targetFragment != null && isAdded) {
            val intent = Intent()
            // The receiver reads the selection under the "region_code" key. RegionCodeFragment
            // uses the same key.
            intent.putExtra("region_code", result)
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        }
    }

    override fun showCountries(countries: List<Country>) {
        val adapter = countryListView?.adapter as CountryListAdapter
        // The adapter is detached while it is cleared and refilled, so the list never observes the
        // empty intermediate state. It is then reattached with the full set.
        countryListView?.adapter = null
        adapter.clear()
        adapter.addAll(countries)
        countryListView?.adapter = adapter
    }

    override fun isAttached(): Boolean {
        return isAdded
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter exists only if a context is present here. Otherwise every presenter call
        // below does nothing.
        context?.run {
            presenter = CountryPickerPresenter(
                    LocalRepository.getInstance(this, Injection.configuration), this@RegionCodeDialogFragment)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = dialogBuilder
        builder.gravity = Gravity.CENTER
        builder.layoutResId = R.layout.ujet_dialog_region_code
        builder.title(R.string.ujet_country_code_selection_title)
        // The dialog fills the screen in both directions.
        builder.width = ViewGroup.LayoutParams.MATCH_PARENT
        builder.height = ViewGroup.LayoutParams.MATCH_PARENT

        val dialog = builder.build()

        // The list and search field are wired only while an activity is attached, since the
        // adapter is built with it.
        activity?.let {
            countryListView = dialog.findViewById(R.id.country_list_view)
            countryListView?.let { list ->
                list.adapter = CountryListAdapter(it, ujetStyle, ArrayList())
                list.onItemClickListener = object : android.widget.AdapterView.OnItemClickListener {
                    override fun onItemClick(parent: android.widget.AdapterView<*>, view: View?, position: Int, id: Long) {
                        val country = parent.adapter.getItem(position) as Country
                        presenter?.onCountrySelected(country)
                    }
                }
            }

            val searchEditText = dialog.findViewById<EditText>(R.id.country_search)
            UjetUtils.applyEditTextColorsSecondary(ujetStyle, searchEditText)
            // Each edit refilters using the whole current text, not only the changed part.
            searchEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    presenter?.filterCountries(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // do nothing
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // do nothing
                }
            })
        }

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the list so it is not held after its view is destroyed.
        countryListView = null
    }

    override fun onResume() {
        super.onResume()
        // start is called on every resume, not only once after creation.
        presenter?.start()
    }

    companion object Companion

}
