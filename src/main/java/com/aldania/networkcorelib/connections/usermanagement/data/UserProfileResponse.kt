/*
 * Models a user profile reply whose users array holds UserProfile entries. Gson SerializedName
 * annotations map lowercase keys such as profiledata or firstname to camelCase fields, and
 * unannotated fields map by their own names. The normalize method lifts the first entry into
 * top-level fields so readers need not touch the list. ProfileData, EmailDetail, PhoneNumberDetail
 * and AddressDetail nest under UserProfile, and ProfileData carries its own addresses list.
 */
package com.aldania.networkcorelib.connections.usermanagement.data

import com.google.gson.annotations.SerializedName

import network.gateway.ApiResponse

class UserProfileResponse : ApiResponse() {
    var userIdentifier: String? = null
        private set
    var profileData: ProfileData? = null
        private set
    var accountIdentifier: String? = null
        private set
    var userProfile: UserProfile? = null
        private set
    private var peertransferacceptpreference: String? = null

    /**
     * Private with no getter, so the list is reachable only through the values that normalize
     * copies out.
     */
    @SerializedName("users")
    private var users: List<UserProfile>? = null

    /**
     * Reads users[0] for all five assignments: when users is null, every one of the five fields
     * becomes null and replaces any value filled directly from the reply, and when users is
     * present it must hold at least one entry for get(0). Later entries are ignored, so with users
     * = [A, B], userProfile becomes A and userIdentifier becomes A.useridentifier.
     */
    override fun normalize() {
        userIdentifier = users?.get(0)?.useridentifier
        this.profileData = users?.get(0)?.profileData
        this.accountIdentifier = users?.get(0)?.accountidentifier
        this.userProfile = users?.get(0)
        this.peertransferacceptpreference = users?.get(0)?.peertransferacceptpreference
    }

    class ProfileData {
        private var lastupdateddatetime: String? = null
        var addresses: List<AddressDetail>? = null
            private set
        @SerializedName("firstname") var firstName: String? = null
            private set
        @SerializedName("lastname") var lastName: String? = null
            private set
        @SerializedName("middlename") var middleName: String? = null
            private set
    }

    class PhoneNumberDetail {
        var number: String? = null
            private set
        private var type: String? = null
        @SerializedName("isdefault") var isDefault: Boolean? = null
            private set
        private var isverified: Boolean? = null
        private val lastupdatedatetime: String? = null
    }

    class EmailDetail {
        @SerializedName("emailaddress") var emailAddress: String? = null
            private set
        private var isdefault: Boolean? = null
        private var isverified: Boolean? = null
        private val lastupdateddatetime: String? = null
    }

    class AddressDetail {
        @SerializedName("addressline1") var addressLine1: String? = null
            private set
        @SerializedName("addressline2") var addressLine2: String? = null
            private set
        var city: String? = null
            private set
        var state: String? = null
            private set
        @SerializedName("zipcode") var zipCode: String? = null
            private set
        @SerializedName("countrycode") var countryCode: String? = null
            private set
        /**
         * Non-null Boolean fields defaulting to false, where the other flags in this file are
         * nullable Boolean.
         */
        private var isdefault = false
        private var isverified = false
        private var isreturned = false
        private var lastupdateddatetime: String? = null
    }

    class UserProfile {
        var useridentifier: String? = null
            private set
        /**
         * Under the key profiledata; after normalize, the first entry's ProfileData object is also
         * the top-level profileData.
         */
        @SerializedName("profiledata") var profileData: ProfileData? = null
            private set
        var accountidentifier: String? = null
            private set
        private var lastupdatedatetime: String? = null
        var email: EmailDetail? = null
            private set
        private var addresses: List<AddressDetail>? = null
        @SerializedName("phonenumbers") var phoneNumbers: List<PhoneNumberDetail>? = null
            private set
        var peertransferacceptpreference: String? = null
            private set
    }
}
