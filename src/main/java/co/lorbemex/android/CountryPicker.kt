package co.lorbemex.android

/** What the region code screens ask of their presenter. */
interface CountryPicker {
    fun onCountrySelected(country: Country)

    fun filterCountries(query: String?)

    fun start()
}
