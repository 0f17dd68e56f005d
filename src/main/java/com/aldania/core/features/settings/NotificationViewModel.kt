/*
 * Loads a customer's notification enrollments and default settings, saves changed settings and
 * sends an active push request, each through startRequest with its own ResultStatus LiveData. The
 * loaded responses are kept in notificationEnrollments and defaultSettings for the screen to read.
 * After a settings update, the outcome is written into reportingEvent and sent as an analytics
 * report. Helpers compare enrollments or contacts by their Gson JSON and build a text summary of
 * the SMS and email channels.
 */
package com.aldania.core.features.settings

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.core.extension.sendReport
import com.aldania.core.managers.analytics.Report
import com.aldania.networkcorelib.connections.customernotifications.CustomerNotificationConnection
import com.aldania.networkcorelib.connections.customernotifications.data.ActivePushRequest
import com.aldania.networkcorelib.connections.customernotifications.data.NotificationDefaultResponse
import com.aldania.networkcorelib.connections.customernotifications.data.NotificationEnrollmentResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import network.gateway.ApiResponse
import network.gateway.GatewayDefaults
import network.gateway.ResultStatus
import java.util.ArrayList

class NotificationViewModel : NetworkCallViewModel() {

    /**
     * Every call here builds its headers from this connection and then fetches through its
     * gatewayService.
     */
    val connection = CustomerNotificationConnection()
    var notificationEnrollments: NotificationEnrollmentResponse? = null
    var defaultSettings: NotificationDefaultResponse? = null

    @JvmField val showProgress = ObservableField<Boolean>(false)
    @JvmField val showError = ObservableField<Boolean>(false)

    var enrollmentsLiveData = MutableLiveData<ResultStatus>()
    var settingsLiveData = MutableLiveData<ResultStatus>()
    var updateLiveData = MutableLiveData<ResultStatus>()
    val activePushLiveData = MutableLiveData<ResultStatus>()

    var reportingEvent = NotificationReportingEvent()
    /**
     * Only activePush's success handler sets this. Once it is true, activePush sends nothing,
     * while a failed send leaves it false so a later call tries again.
     */
    var activePushSent: Boolean = false
    var activePushError: ApiResponse? = null

    fun getNotificationEnrollments() {
        startRequest(enrollmentsLiveData, {
            val headers = connection.buildHeaders()
            connection.fetch(
                connection.gatewayService.getNotificationEnrollments(GatewayDefaults.countryCode, headers),
                NotificationEnrollmentResponse::class.java
            )
        }, {
            notificationEnrollments = it
        })
    }

    fun getDefaultSettings() {
        startRequest(settingsLiveData, {
            val headers = connection.buildHeaders()
            connection.fetch(
                connection.gatewayService.getNotificationDefaultSettings(GatewayDefaults.countryCode, headers),
                NotificationDefaultResponse::class.java
            )
        }, {
            defaultSettings = it
        }, { })
    }

    fun setNotificationSettings(updateInfo: NotificationEnrollmentResponse) {
        startRequest(updateLiveData, {
            val headers = connection.buildHeaders()
            connection.fetch(
                connection.gatewayService.updateNotificationSettings(GatewayDefaults.countryCode, updateInfo, headers),
                ApiResponse::class.java
            )
        }, {
            // The report runs on the main dispatcher under GlobalScope, so this view model's
            // lifetime does not cancel it.
            GlobalScope.launch(Dispatchers.Main) {
                reportingEvent.setResultProperty(Report.Property.API.Result.SUCCESS.value)
                reportingEvent.sendReport()
            }
        }, {
            // With errorCodes [401] the property becomes "<FAILED value> - 401"; with an empty
            // list it ends in " - 99999999".
            GlobalScope.launch(Dispatchers.Main) {
                // A response without an error code is reported as 99999999
                reportingEvent.setResultProperty(
                    "${Report.Property.API.Result.FAILED.value} - ${it.errorCodes.firstOrNull() ?: 99999999}")
                reportingEvent.sendReport()
            }
        })
    }

    fun activePush(isOnAction: Boolean) {
        if (!activePushSent) {
            // The request is built once from isOnAction before startRequest, and the request
            // lambda only sends it.
            val postSettings = ActivePushRequest(isOnAction)
            startRequest(activePushLiveData, {
                connection.sendActivePush(postSettings)
            }, {
                activePushSent = true
            }, {
                activePushError = it
            })
        }
    }

    fun areEnrollmentsEqual(
            left: NotificationEnrollmentResponse.Enrollments?,
            right: NotificationEnrollmentResponse.Enrollments?
    ): Boolean {
        // Equality is judged on serialized JSON, not object identity. Two nulls both serialize to
        // "null" and count as equal, while null against any value does not.
        val leftJson = Gson().toJson(left)
        val rightJson = Gson().toJson(right)

        return leftJson == rightJson
    }

    fun areContactsEqual(
            left: ArrayList<NotificationEnrollmentResponse.Contacts>?,
            right: ArrayList<NotificationEnrollmentResponse.Contacts>?
    ): Boolean {
        // A JSON array keeps list order, so the same contacts in a different order compare
        // unequal.
        val leftJson = Gson().toJson(left)
        val rightJson = Gson().toJson(right)

        return leftJson == rightJson
    }

    // Summaries of the contact states, found by channel type (1 = SMS, 2 = email).
    fun getSmsSummary(data: ArrayList<NotificationEnrollmentResponse.Contacts>?): String {
        // Only the first contact with channel type 1 counts. If that one is inactive the result is
        // False, even when a later SMS contact is active.
        val sms = data?.firstOrNull { it.channelType == 1 }
            return if (data != null && sms != null && sms.isActive) {
                "SMS - True"
            } else {
                "SMS - False"
            }
    }

    fun getEmailSummary(data: ArrayList<NotificationEnrollmentResponse.Contacts>?): String {
        val email = data?.firstOrNull { it.channelType == 2 }
            // The leading " | " lets this be appended straight after getSmsSummary's text, e.g.
            // "SMS - True | Email - False".
            return if (data != null && email != null && email.isActive) {
                " | Email - True"
            } else {
                " | Email - False"
            }
    }
}
