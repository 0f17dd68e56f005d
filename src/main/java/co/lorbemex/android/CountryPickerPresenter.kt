/*
 * Builds the country list for a phone-number country picker and filters it as the user types.
 * loadCountries runs at construction. Queries that reach filterCountries before start are only
 * stored, and start later replays the stored query or shows the full list. Choosing a country
 * passes its region code to the attached view and then closes it.
 */
package co.lorbemex.android

import co.lorbemex.android.data.LocalRepository
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Collections
import java.util.Locale

class CountryPickerPresenter(val repository: LocalRepository, val view: CountryPickerView) : CountryPicker {

    val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()

    var allCountries: MutableList<Country?>? = null
    var query: String? = null

    var displayedCountries: List<Country?>? = null
    var started: Boolean = false

    init {
        loadCountries()
    }

    override fun onCountrySelected(country: Country) {
        if (view.isAttached()) {
            view.returnRegionCode(country.regionCode)
            view.close()
        }
    }

    fun loadCountries() {
        val locale = Locale.getDefault()
        val country = locale.country

        val language = repository.getUserPreferredLanguage()
        val countryLocale = Locale(language, "")

        val countries = arrayListOf<Country?>()
        var defaultCountry: Country? = null

        // Each region the phone-number library supports becomes a Country with its dial code and a
        // name written in the user's preferred language.
        phoneNumberUtil.supportedRegions.forEach { regionCode ->
            val dialCode = phoneNumberUtil.getCountryCodeForRegion(regionCode).toString()
            val countryName = Locale(language, regionCode).getDisplayCountry(countryLocale)
            val c = Country(dialCode, regionCode, countryName)

            countries.add(c)
            // The match is against the device locale's country, not the preferred language, so a
            // device set to Canada pins a separate Country built for CA.
            if (regionCode == country) {
                defaultCountry = Country(
                    phoneNumberUtil.getCountryCodeForRegion(regionCode).toString(),
                    regionCode,
                    Locale(language, regionCode).getDisplayCountry(countryLocale)
                )
            }
        }
        Collections.sort(countries, CountryComparator())
        // allCountries is copied before the default is pinned, so it holds only the sorted list,
        // and filtering never returns the pinned copy a second time.
        allCountries = ArrayList<Country?>(countries)

        defaultCountry?.let {
            countries.add(0, it)
            // A null placeholder sits at index 1, right after the pinned default, so any view
            // given displayedCountries must accept null items.
            countries.add(1, null)
        }

        displayedCountries = countries
    }

    override fun filterCountries(query: String?) {
        this.query = query

        if (!started) {
            return
        }

        if (query == null || query.isEmpty()) {
            if (view.isAttached()) {
                displayedCountries?.let {
                    view.showCountries(it)
                }
            }
            return
        }

        // The query is lowercased and stripped of all whitespace, so "New Zea" becomes "newzea"
        // and matches the cached search name "newzealand".
        val q = query.lowercase(Locale.getDefault()).replace(Regex("\\s"), "")
        val countries = arrayListOf<Country?>()
        allCountries?.let {
            it.forEach { country ->
                if (country == null) {
                    return@forEach
                }
                // The search name is built the first time a country is filtered and then cached on
                // the Country, so later queries reuse it.
                if (country.searchName == null) {
                    val lowerName = country.name.lowercase(Locale.getDefault())
                    country.searchName = lowerName
                    country.searchName = lowerName.replace(
                        Regex("\\s"),
                        ""
                    )
                }
                val name = country.searchName ?: country.name
                if (name.contains(q)) {
                    countries.add(country)
                }
            }
        }
        if (view.isAttached()) {
            view.showCountries(countries)
        }
    }

    override fun start() {
        started = true
        // When no query is stored, start shows allCountries, which is sorted but has no pinned
        // default.
        if (query != null) {
            filterCountries(query)
        } else if (view.isAttached()) {
            allCountries?.let {
                view.showCountries(it)
            }
        }
    }
}
