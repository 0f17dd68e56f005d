/*
 * Models notification enrollments. Each Enrollments entry pairs a notification type key with
 * per-channel contacts and attribute-based enrollment rules. @SerializedName maps lowercase JSON
 * keys onto camel-case properties. The companion constants name numeric type and attribute keys.
 * Every class exposes a public clone built on Object.clone.
 */
package com.aldania.networkcorelib.connections.customernotifications.data

import com.google.gson.annotations.SerializedName
import network.gateway.ApiResponse

import java.io.Serializable

class NotificationEnrollmentResponse : ApiResponse, Serializable, Cloneable {
    var enrollments: ArrayList<Enrollments>? = null
        private set

    /**
     * Values repeat across groups. NOTIFICATION_EMAIL and REAL_TIME_PURCHASE_THRESHOLD are both 2,
     * and OTHER and ATTRIBUTE_KEY_BALANCE are both 12. A bare number therefore can't tell you
     * which constant was meant; the field that holds it decides.
     */
    companion object {
        //Notification Type Key
        const val NOTIFICATION_MOBILE = 1
        const val NOTIFICATION_EMAIL = 2
        const val NOTIFICATION_PUSH = 3
        const val OTHER = 12
        const val REAL_TIME_PURCHASE_THRESHOLD = 2
        const val DAILY_BALANCE = 41
        const val DIRECT_DEPOSIT = 43
        const val BALANCE_THRESHOLD = 42

        //Attribute Key
        const val ATTRIBUTE_KEY_AMOUNT = 4
        const val ATTRIBUTE_KEY_BALANCE = 12
        const val ATTRIBUTE_KEY_THRESHOLD = 22

        const val ATTRIBUTE_KEY_PAYERNAME = 23
        const val ATTRIBUTE_KEY_FISRTNAME = 1
        const val ATTRIBUTE_KEY_LASTNAME = 2
        const val ATTRIBUTE_KEY_MERCHANT = 6
        const val ATTRIBUTE_KEY_DATE = 5
        const val ATTRIBUTE_KEY_STATE = 8
        const val ATTRIBUTE_KEY_CITY = 7
        const val ATM_WITHDRAWAL_THRESHOLD =40
        const val MARKETING = 44
    }

    /**
     * Leaves enrollments null, the same state as the property default.
     */
    constructor() {
        enrollments = null
    }

    constructor(enrollments: ArrayList<Enrollments>?) {
        this.enrollments = enrollments
    }

    /**
     * super.clone copies fields only, so the clone shares the enrollments list and its Enrollments
     * objects with the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()

    class Contacts: Serializable, Cloneable {
        @SerializedName("channeltype") var channelType: Int = 0
        @SerializedName("isactive") var isActive: Boolean = false
        private var contactvalue: String = ""
        @Throws(CloneNotSupportedException::class)
        public override fun clone(): Any  = super.clone()
    }

    class Enrollmentrules : Serializable, Cloneable {
        @SerializedName("attributekey") var attributeKey: Int = 0
        @SerializedName("attributevalue") var attributeValue: String = ""
        private var condition: String = ""
        private var isactive: Boolean = true
        @Throws(CloneNotSupportedException::class)
        public override fun clone(): Any = super.clone()
    }

    class Enrollments: Serializable, Cloneable {
        @SerializedName("notificationtypekey") var notificationTypeKey: Int = 0
        private var frequency: String = ""
        var contacts: ArrayList<Contacts>? = null
        @SerializedName("enrollmentrules") var enrollmentRules: ArrayList<Enrollmentrules>? = null
        private var startdate: String = ""
        /**
         * Shallow: the copy shares the contacts and enrollmentRules lists with the original, so
         * editing a list element through one is seen through the other.
         */
        @Throws(CloneNotSupportedException::class)
        public override fun clone(): Any  = super.clone()
    }
}
