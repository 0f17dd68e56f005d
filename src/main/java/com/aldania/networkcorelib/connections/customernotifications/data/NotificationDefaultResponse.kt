package com.aldania.networkcorelib.connections.customernotifications.data

import com.google.gson.annotations.SerializedName
import network.gateway.ApiResponse

import java.io.Serializable

/**
 * clone() is a shallow copy, so the copy shares the defaultsettings list and its elements with the
 * original.
 */
class NotificationDefaultResponse() : ApiResponse(), Cloneable, Serializable {
    private var programcode: String? = null
    var defaultsettings: ArrayList<DefaultSettings>? = null
        private set

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()

    class NotificationChannels: Serializable {
        val available: Boolean = false
        // These codes match NOTIFICATION_MOBILE, NOTIFICATION_EMAIL and NOTIFICATION_PUSH.
        val channel: Int = 0 // 1: mobile, 2: email, 3: push
        @SerializedName("isactive") var isActive: Boolean = false
        private var name: String = ""
    }

    class ValueRange: Serializable {
        val max: Int = 0
        val min: Int = 0
    }
    class NotificationRule: Serializable {
        @SerializedName("valuerange") val valueRange: ValueRange? = null
        private var valuesequence: List<Int>? = null
    }
    class DefaultSettings: Serializable {
        @SerializedName("notificationtype") val notificationType: Int = 0

        private var notificationname: String = ""
        private var description: String = ""
        @SerializedName("notificationrule") val notificationRule: NotificationRule? = null
        @SerializedName("notificationchannels") val notificationChannels: ArrayList<NotificationChannels>? = null
        /**
         * Starts as true on every new instance.
         */
        var isExpand: Boolean = true
        /**
         * Uses the same rule type as enrollment responses, so the two can be exchanged.
         */
        @SerializedName("enrollmentrules") var enrollmentRules: ArrayList<NotificationEnrollmentResponse.Enrollmentrules>? = null
    }
}
