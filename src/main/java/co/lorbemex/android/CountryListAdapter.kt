package co.lorbemex.android

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * Rows of the region code list: "name (+code)" in the style's text colors; a null entry is a thin
 * divider between the device's own country and the others, and cannot be tapped.
 */
class CountryListAdapter(
    context: Context,
    private val ujetStyle: UjetStyle,
    countries: MutableList<Country?>
) : ArrayAdapter<Country?>(context, android.R.layout.simple_list_item_1, countries) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val country = getItem(position)
        val view = super.getView(position, convertView, parent) as TextView
        if (country == null) {
            view.text = ""
            view.height = 2
            view.minHeight = 2
            view.setBackgroundColor(ujetStyle.dividerColor)
        } else {
            view.text = context.getString(R.string.ujet_country_code_row, country.name, country.dialCode)
            view.minHeight = (48 * context.resources.displayMetrics.density).toInt()
            view.setBackgroundColor(0)
            view.setTextColor(ujetStyle.primaryTextColor)
            view.typeface = ujetStyle.typeface
        }
        return view
    }

    override fun isEnabled(position: Int): Boolean = getItem(position) != null

    override fun areAllItemsEnabled(): Boolean = false
}
