/*
 * Models a customer profile reply whose JSON keys are capitalised; each @SerializedName tells Gson
 * which key fills which lowercase private field, so key names must match exactly, case included.
 * None of the fields has a getter, and the address is a nested object of ten strings.
 */
package com.aldania.networkcorelib.connections.account.data

import com.google.gson.annotations.SerializedName

import network.gateway.ApiResponse

class CustomerProfileResponse : ApiResponse() {
    @SerializedName("FirstName")
    private var firstname: String? = null

    @SerializedName("LastName")
    private var lastname: String? = null

    @SerializedName("CardLastFourDigit")
    private var cardlastfourdigit: String? = null

    @SerializedName("Email")
    private var email: String? = null

    @SerializedName("MobilePhone")
    private var mobilephone: String? = null

    @SerializedName("Address")
    private var address: Address? = null

    /**
     * All ten address parts are nullable, so a partial address leaves the rest null.
     */
    class Address {
        @SerializedName("AddressType")
        private var addresstype: String? = null

        @SerializedName("AddressLine1")
        private var addressline1: String? = null

        @SerializedName("AddressLine2")
        private var addressline2: String? = null

        @SerializedName("AddressLine3")
        private var addressline3: String? = null

        @SerializedName("City")
        private var city: String? = null

        @SerializedName("State")
        private var state: String? = null

        @SerializedName("PostalCode")
        private var postalcode: String? = null

        @SerializedName("CountryCode")
        private var countrycode: String? = null

        /**
         * Zip4 and Zip5 are separate keys beside PostalCode and are stored separately, not
         * combined.
         */
        @SerializedName("Zip4")
        private var zip4: String? = null

        @SerializedName("Zip5")
        private var zip5: String? = null
    }
}
