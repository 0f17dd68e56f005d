package co.lorbemex.android.clean.entity.device

import co.lorbemex.android.JsonField

/** The user's callback number: country calling code, national number and region. */
class PhoneNumber() {
    @JvmField @JsonField("country_code") var countryCode: String? = null
    @JvmField @JsonField("phone_number") var phoneNumber: String? = null
    @JvmField @JsonField("region_code") var regionCode: String? = null

    constructor(countryCode: String, phoneNumber: String, regionCode: String) : this() {
        this.countryCode = countryCode
        this.phoneNumber = phoneNumber
        this.regionCode = regionCode
    }

    fun isValid(): Boolean = !countryCode.isNullOrEmpty() && !phoneNumber.isNullOrEmpty() && !regionCode.isNullOrEmpty()
}
