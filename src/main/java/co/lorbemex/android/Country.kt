package co.lorbemex.android

/**
 * A country of the phone number picker: its dialing code, region code (ISO 3166) and name in the
 * support language; searchName is the name as the search compares it, made on first search.
 */
class Country(val dialCode: String, val regionCode: String, val name: String) {
    var searchName: String? = null
}
