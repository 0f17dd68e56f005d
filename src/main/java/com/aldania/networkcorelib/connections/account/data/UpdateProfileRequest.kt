/*
 * Builds the nested body for a profile update: a top-level object holds one UserData and an
 * optional list of terms acceptances, and UserData in turn holds profile data with addresses, one
 * email and a list of phone numbers. Every field is a private var set through constructor defaults
 * or a few setters, and no shown code reads any of them back, so outside these classes Kotlin can
 * reach them only by reflection. Defaults allow partial objects: UpdateProfileRequest() gives a
 * UserData whose three parts are all null and no terms list.
 */
package com.aldania.networkcorelib.connections.account.data

class UpdateProfileRequest(private var userdata: UserData = UserData(), termsAcceptances: MutableList<TermsAcceptances>? = null) {

    companion object
    {
        // Plain strings for an address verification result; nothing here checks that a value is
        // one of them.
        const val PERSONAL_INFO_VERIFY_ADDRESS_TYPE_INTERACTIONREQUIRED = "interactionRequired"
        const val PERSONAL_INFO_VERIFY_ADDRESS_TYPE_MULTIPLE = "multiple"
        const val PERSONAL_INFO_VERIFY_ADDRESS_TYPE_NONE = "none"
        const val PERSONAL_INFO_VERIFY_ADDRESS_TYPE_PREMISESPARTIAL = "premisesPartial"
        const val PERSONAL_INFO_VERIFY_ADDRESS_TYPE_STREETPARTIAL = "streetPartial"
        const val PERSONAL_INFO_VERIFY_ADDRESS_TYPE_VERIFIED = "verified"
        const val PERSONAL_INFO_VERIFY_ADDRESS_TYPE_VERIFIEDPLACE = "verifiedPlace"
        const val PERSONAL_INFO_VERIFY_ADDRESS_TYPE_VERIFIEDSTREET = "verifiedStreet"

        // PROFILE_ADDRESS_TYPE_HOME is also the default type for a new Address.
        const val PROFILE_ADDRESS_TYPE_HOME = "home"
        const val PROFILE_ADDRESS_TYPE_WORK = "work"
        const val PROFILE_ADDRESS_TYPE_BILLING = "billing"
    }

    /**
     * Holds the caller's list itself, not a copy, so later changes the caller makes to that list
     * show up here; null means no terms are included.
     */
    private var termsAcceptances: MutableList<TermsAcceptances>? = termsAcceptances

    /**
     * All three parts default to null; email and profile data can be replaced later through
     * setters, but phone numbers are fixed at construction.
     */
    class UserData(data: ProfileData? = null, email: Email? = null, phonenumbers: MutableList<PhoneNumbers>? = null) {
        private var profiledata: ProfileData? = data
        private var email: Email? = email
        private var phonenumbers: MutableList<PhoneNumbers>?= phonenumbers

        fun setEmail(email: Email?)
        {
            this.email = email
        }

        fun setProfileData(profiledata: ProfileData?)
        {
            this.profiledata = profiledata
        }
    }

    /**
     * Addresses default to null rather than an empty list, and the timestamp defaults to an empty
     * string.
     */
    class ProfileData (private var addresses: MutableList<Address>?= null, private var lastUpdatedDateTime: String = "")

    /**
     * Only addressLine2, countryCode and type accept null; the other strings default to empty.
     * County, country, type, default, returned and timestamp have no setters, so they keep their
     * constructor values.
     */
    class Address ( private var addressLine1:String = "", private var addressLine2: String? = "",
                    private var city:String = "", private var state:String = "", private var zipCode:String = "",
                    private var county: String = "", private var countryCode:String? = "", private var type:String? = PROFILE_ADDRESS_TYPE_HOME,
                    private var isDefault:Boolean = false, private var isVerified:Boolean = false,
                    private var isReturned:Boolean = false, private var lastUpdatedDateTime:String = ""){

        fun setAddressLine1 (addressLine1: String)
        {
            this.addressLine1 = addressLine1
        }

        fun setAddressLine2 (addressLine2: String?)
        {
            this.addressLine2 = addressLine2
        }

        fun setCity (city: String)
        {
            this.city = city
        }

        fun setState (state: String)
        {
            this.state = state
        }

        fun setZipCode (zipCode: String)
        {
            this.zipCode = zipCode
        }

        /**
         * Changes only isVerified; isReturned and the timestamp stay as they were.
         */
        fun setVerified (verified: Boolean)
        {
            this.isVerified = verified
        }
    }

    class Email (private var emailAddress: String = "", private var isVerified: Boolean = false,
                 private var isDefault: Boolean = false, private var lastUpdatedDateTime: String = "")

    /**
     * A phone number built without arguments is typed "mobile", with both flags false.
     */
    class PhoneNumbers (private var number: String = "", private var type: String = "mobile", private var isDefault: Boolean = false,
                        private var isVerified: Boolean = false, private var lastUpdatedDateTime: String = "")

    /**
     * Every default gives an accepted record: a fixed identifier and timestamp string, with the
     * flag true, so TermsAcceptances() needs no arguments.
     */
    class TermsAcceptances(private var termsidentifier:String = "pricplcy", private var termsacceptancedatetime:
                            String = "2019-07-26T15", private var termsacceptanceflag:Boolean = true)
}
