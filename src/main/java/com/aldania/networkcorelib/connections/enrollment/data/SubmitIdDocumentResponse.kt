/*
 * Models the JSON reply to an identity-document submission as a Gson-mapped subclass of
 * ApiResponse. Deserialization fills the string fields and the status enums directly by field
 * name, and the nested Responsedetail holds one optional message per result code. The enums turn
 * numeric codes sent as strings into named constants through their SerializedName values. Outside
 * code can read only responsedetail here, through its getter.
 */
package com.aldania.networkcorelib.connections.enrollment.data

import com.google.gson.annotations.SerializedName
import network.gateway.ApiResponse

class SubmitIdDocumentResponse: ApiResponse() {
    /**
     * The private setter leaves assignment to this class or to reflection-based deserialization,
     * which writes the field directly, so callers get a read-only view.
     */
    var responsedetail: Responsedetail? = null
        private set

    /**
     * With no SerializedName on these fields, Gson by default reads each from the JSON key spelled
     * exactly like the field, so renaming one stops it from being filled and leaves it null.
     */
    private var accounttoken: String? = null
    private var achreference: String? = null
    private var consumerprofiletoken: String? = null
    private var cvv: String? = null
    private var description: String? = null
    private var expdate: String? = null
    /**
     * These four fields hold enums decoded from numeric codes; a code that matches none of the
     * enum's SerializedName values leaves the field null instead of failing the parse.
     */
    private var kycpendinggate: KycPendingGate? = null
    private var kycstatus: KycStatus? = null
    private var ofacstatus: Status? = null
    private var personidentifier: String? = null
    private var preloginacctauthtoken: String? = null
    private var registrationstatus: RegistrationStatus? = null
    private var routingnumber: String? = null
    private var username: String? = null

    /**
     * Each property is read from the JSON key with its exact upper-case name, and only
     * ACCOUNT_MANAGEMENT and SUCCESS are readable from outside. Every parameter defaults to null,
     * so any key missing from the reply stays null.
     */
    data class Responsedetail constructor(
            val ACCOUNT_MANAGEMENT: String? = null,
            private val DECRYPTION_ERROR: String? = null,
            private val DUPLICATE_RESOURCE: String? = null,
            private val DUPLICATE_TYPE: String? = null,
            private val FAILED_TO_ENCRYPT: String? = null,
            private val INVALID_AMOUNT: String? = null,
            private val INVALID_DATA_TYPE: String? = null,
            private val INVALID_DATE_FORMAT: String? = null,
            private val INVALID_DATE_RANGE: String? = null,
            private val INVALID_DATE_TIME_FORMAT_timezone_known: String? = null,
            private val INVALID_DATE_TIME_FORMAT_timezone_unknown: String? = null,
            private val INVALID_EMAIL_FORMAT: String? = null,
            private val INVALID_ENUM_VALUE: String? = null,
            private val INVALID_FIELD_LEN: String? = null,
            private val INVALID_FORMAT: String? = null,
            private val INVALID_HTTP_URL_FORMAT: String? = null,
            private val INVALID_OFFSET: String? = null,
            private val INVALID_PROPERTY: String? = null,
            private val INVALID_STRING_CHARACTER: String? = null,
            private val INVALID_UTC_DATE_TIME_FORMAT: String? = null,
            private val MALFORMED_SCHEMA: String? = null,
            private val MORE_THAN_ONE_DEFAULT_PROVIDED: String? = null,
            private val NOT_FOUND: String? = null,
            private val NO_DEFAULT_PROVIDED: String? = null,
            private val REQUIRED_PROPERTY_MISSING: String? = null,
            val SUCCESS: String? = null,
            private val SUCCESS_ACTION_RQD: String? = null,
            private val SUCCESS_BUINESS_OPERATION_FAILED: String? = null,
            private val SUCCESS_ENROLLMENT_FAILED: String? = null,
            private val SUCCESS_TRANSFER_DISALLOWED: String? = null,
            private val VALUE_DOES_NOT_EXIST: String? = null
    )

    enum class KycPendingGate {
        // Codes run from "0" to "7" in declaration order, so a reply value of "5" becomes Idv.
        @SerializedName("0")
        None,
        @SerializedName("1")
        Unknown,
        @SerializedName("2")
        Kyc1,
        @SerializedName("3")
        Kyc2,
        @SerializedName("4")
        Oow,
        @SerializedName("5")
        Idv,
        @SerializedName("6")
        Manual,
        @SerializedName("7")
        Healthy
    }

    enum class KycStatus {
        /**
         * Uses the same four codes as Status, so a reply code of "2" decodes to Passed in either
         * enum.
         */
        @SerializedName("0")
        None,
        @SerializedName("1")
        Pending,
        @SerializedName("2")
        Passed,
        @SerializedName("3")
        Failed
    }

    enum class Status {
        @SerializedName("0")
        None,
        @SerializedName("1")
        Pending,
        @SerializedName("2")
        Passed,
        @SerializedName("3")
        Failed
    }

    enum class RegistrationStatus {
        /**
         * The twenty-four codes "0" to "23" follow declaration order, so each constant's ordinal
         * equals its code, and "10" yields RegisterCard_NotRegistered_RegistrationFailed.
         * Reordering the constants keeps the JSON mapping, which comes from the annotations, but
         * changes the ordinals.
         */
        @SerializedName("0")
        None,
        @SerializedName("1")
        RegisterCard_Registered,
        @SerializedName("2")
        RegisterCard_Registered_NPNR,
        @SerializedName("3")
        RegisterCard_NotRegistered,
        @SerializedName("4")
        RegisterCard_NotRegistered_OFACPartialMatch,
        @SerializedName("5")
        RegisterCard_NotRegistered_OFACFailedManualCure,
        @SerializedName("6")
        RegisterCard_NotRegistered_OOW,
        @SerializedName("7")
        RegisterCard_NotRegistered_CIPRetry,
        @SerializedName("8")
        RegisterCard_NotRegistered_NoCure,
        @SerializedName("9")
        RegisterCard_Registered_OptInFailed,
        @SerializedName("10")
        RegisterCard_NotRegistered_RegistrationFailed,
        @SerializedName("11")
        RegisterCard_NotRegistered_IovationDeclined,
        @SerializedName("12")
        RegisterCard_NPNRPersoEligible,
        @SerializedName("13")
        RegisterCard_NPNRRestrictedPersoEligible,
        @SerializedName("14")
        RegisterCard_NPNRRestricted,
        @SerializedName("15")
        RegisterCard_NPNRManualReview,
        @SerializedName("16")
        RegisterCard_KYC1CureRequired,
        @SerializedName("17")
        RegisterCard_KYC2CureRequired,
        @SerializedName("18")
        RegisterCard_IDVCureRequired,
        @SerializedName("19")
        RegisterCard_NotRegistered_KYCFailedNoCure,
        @SerializedName("20")
        RegisterCard_NotRegistered_UnderAgeNoCure,
        @SerializedName("21")
        RegisterCard_NotRegistered_OFACKYCFailedManualCureAvailable,
        @SerializedName("22")
        RegisterCard_OFACIDVCureRequired,
        @SerializedName("23")
        RegisterCard_EmailKYCCureRequired
    }
}
