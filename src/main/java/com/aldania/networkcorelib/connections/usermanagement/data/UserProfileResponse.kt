package com.aldania.networkcorelib.connections.usermanagement.data

import com.google.gson.annotations.SerializedName

import network.gateway.ApiResponse

/**
 * The reply carries a users list; normalize() lifts the first user's values onto the top-level
 * fields.
 */
class UserProfileResponse : ApiResponse() {
    var userIdentifier: String? = null
        private set
    var profileData: ProfileData? = null
        private set
    var accountidentifier: String? = null
        private set
    var userProfile: UserProfile? = null
        private set
    private var peertransferacceptpreference: String? = null

    @SerializedName("users")
    private var users: List<UserProfile>? = null

    /**
     * A null users list leaves every field null, but an empty list makes get(0) throw
     * IndexOutOfBoundsException. Entries after the first are ignored.
     */
    override fun normalize() {
        userIdentifier = users?.get(0)?.useridentifier
        this.profileData = users?.get(0)?.profiledata
        this.accountidentifier = users?.get(0)?.accountidentifier
        // This is the same first entry, so profileData and userProfile.profiledata are one object.
        this.userProfile = users?.get(0)
        this.peertransferacceptpreference = users?.get(0)?.peertransferacceptpreference
    }

    class ProfileData {
        private var lastupdateddatetime: String? = null
        var addresses: List<AddressDetail>? = null
            private set
        var firstname: String? = null
            private set
        var lastname: String? = null
            private set
        var middlename: String? = null
            private set
    }

    class PhoneNumberDetail {
        var number: String? = null
            private set
        private var type: String? = null
        /**
         * Nullable: null when the key is absent, not false.
         */
        var isdefault: Boolean? = null
            private set
        private var isverified: Boolean? = null
        private val lastupdatedatetime: String? = null
    }

    class EmailDetail {
        var emailaddress: String? = null
            private set
        private var isdefault: Boolean? = null
        private var isverified: Boolean? = null
        private val lastupdateddatetime: String? = null
    }

    class AddressDetail {
        var addressline1: String? = null
            private set
        var addressline2: String? = null
            private set
        var city: String? = null
            private set
        var state: String? = null
            private set
        var zipcode: String? = null
            private set
        var countrycode: String? = null
            private set
        private var isdefault = false
        private var isverified = false
        private var isreturned = false
        private var lastupdateddatetime: String? = null
    }

    class UserProfile {
        var useridentifier: String? = null
            private set
        var profiledata: ProfileData? = null
            private set
        var accountidentifier: String? = null
            private set
        private var lastupdatedatetime: String? = null
        var email: EmailDetail? = null
            private set
        private var addresses: List<AddressDetail>? = null
        var phonenumbers: List<PhoneNumberDetail>? = null
            private set
        var peertransferacceptpreference: String? = null
            private set
    }
}
