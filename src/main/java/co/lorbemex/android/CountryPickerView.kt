package co.lorbemex.android

/** A region code screen as its presenter drives it; a null entry of the list is a separator. */
interface CountryPickerView {
    fun isAttached(): Boolean

    fun returnRegionCode(result: String)

    fun close()

    fun showCountries(countries: List<Country?>)
}
