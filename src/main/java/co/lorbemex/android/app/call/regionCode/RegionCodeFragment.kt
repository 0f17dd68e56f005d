package co.lorbemex.android.app.call.regionCode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import androidx.annotation.Keep
import co.lorbemex.android.Country
import co.lorbemex.android.CountryListAdapter
import co.lorbemex.android.CountryPicker
import co.lorbemex.android.CountryPickerPresenter
import co.lorbemex.android.CountryPickerView
import co.lorbemex.android.Injection
import co.lorbemex.android.R
import co.lorbemex.android.UjetBaseFragment
import co.lorbemex.android.UjetUtils
import co.lorbemex.android.data.LocalRepository

/**
 * Full-screen variant of the country picker that lives on the back stack. Closing it pops it off.
 */
class RegionCodeFragment @Keep constructor() : UjetBaseFragment(), CountryPickerView {

    private var countryListView: ListView? = null
    private var presenter: CountryPicker? = null

    override fun close() {
        parentFragmentManager.popBackStack()
    }

    override fun returnRegionCode(result: String) {
        // After the fragment is detached, no result is delivered.
        if (!isAdded) return

        val intent = Intent()
        // Same "region_code" key as the dialog variant, so the target handles both alike.
        intent.putExtra("region_code", result)

        // Without a target fragment the selection is silently lost.
        targetFragment?.onActivityResult(
                targetRequestCode, Activity.RESULT_OK, intent)
    }

    override fun showCountries(countries: List<Country>) {
        val adapter = countryListView?.adapter as CountryListAdapter
        // Detaching during the refill keeps the list from observing the cleared, empty adapter.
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
        context?.run {
            presenter = CountryPickerPresenter(
                LocalRepository.getInstance(this, Injection.configuration), this@RegionCodeFragment)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        // Drops items contributed by the host or other fragments, so only the exit item is shown.
        menu.clear()
        menuInflater.inflate(R.menu.ujet_menu_exit, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without an activity no view is built and null is returned, leaving the fragment without
        // UI.
        activity?.let {
            val view = inflater.inflate(R.layout.ujet_fragment_region_code, container, false)

            UjetUtils.applyBackgroundDrawable(ujetStyle, view)

            countryListView = view.findViewById(R.id.country_list_view)
            countryListView?.let { countries ->
                countries.adapter = CountryListAdapter(it, ujetStyle, ArrayList())
                countries.onItemClickListener = object : android.widget.AdapterView.OnItemClickListener {
                    override fun onItemClick(parent: android.widget.AdapterView<*>, view: View?, position: Int, id: Long) {
                        val country = parent.adapter.getItem(position) as Country
                        presenter?.onCountrySelected(country)
                    }
                }
            }

            // Filtering is driven from afterTextChanged, with the full text after every edit.
            val searchEditText = view.findViewById<EditText>(R.id.country_search)
            UjetUtils.applyEditTextColorsSecondary(ujetStyle, searchEditText)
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
            // The options menu is requested only once the view has actually been built.
            setHasOptionsMenu(true)
            return view
        }
        return null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // Exit finishes the whole host activity, not just this fragment.
            item.itemId == R.id.ujet_menu_item_exit -> {
                // Finish activity when exit menu clicked
                activity?.finish()
                return true
            }
            // Up navigation pops this fragment, the same as close.
            item.itemId == android.R.id.home -> {
                parentFragmentManager.popBackStack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so showCountries never touches a destroyed list.
        countryListView = null
    }

    override fun onResume() {
        super.onResume()
        presenter?.start()
    }

    companion object Companion

}
