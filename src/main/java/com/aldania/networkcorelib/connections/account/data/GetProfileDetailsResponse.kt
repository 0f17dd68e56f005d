/*
 * Models the profile details reply as a list of users, each with profile data of type
 * UserProfileResponse.ProfileData, an email and phone numbers; most values are private behind
 * read-only getters, and the companion holds the phone type strings.
 */
package com.aldania.networkcorelib.connections.account.data

import com.aldania.networkcorelib.connections.usermanagement.data.UserProfileResponse
import network.gateway.ApiResponse

class GetProfileDetailsResponse : ApiResponse() {
    var users: List<ProfileUser>? = null
        private set

    class ProfileUser {
        private var useridentifier: String? = null
        /**
         * Unlike the other fields, profiledata has a public setter, so callers can replace it;
         * profileData reads the same value.
         */
        var profiledata: UserProfileResponse.ProfileData? = null
        var email: ProfileEmail? = null
            private set
        private var phonenumbers: List<ProfilePhone>? = null
        private var accountidentifier: String? = null
        val phoneNumbers: List<ProfilePhone>?
            get() = phonenumbers
        val profileData: UserProfileResponse.ProfileData?
            get() = profiledata
    }

    class ProfileEmail {
        private var emailaddress: String? = null
        private var isverified = false
        private var lastupdateddatetime: String? = null
        private var isdefault = false
        val emailAddress: String?
            get() = emailaddress
        val isVerified: Boolean
            get() = isverified
    }

    class ProfilePhone {
        var number: String? = null
            private set
        var type: String? = null
            private set
        private var isverified = false
        private var lastupdateddatetime: String? = null
        private var isdefault = false
        /**
         * Exposes isverified read-only; it defaults to false when no value was filled in.
         */
        val isVerified: Boolean
            get() = isverified
    }

    /**
     * Candidate values for ProfilePhone.type, which is kept as sent, so an exact comparison
     * against "Mobile" would not match PHONE_MOBILE.
     */
    companion object {
        const val PHONE_WORK = "work"
        const val PHONE_HOME = "home"
        const val PHONE_MOBILE = "mobile"
    }
}
