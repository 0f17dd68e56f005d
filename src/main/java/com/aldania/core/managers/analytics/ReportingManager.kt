/*
 * Sends analytics events and screen views to Adobe and Firebase, and fraud-tracking data to the
 * Sdk, picking destinations from each report's types list. Both methods need firebaseAnalytics
 * assigned beforehand, and reportPage also needs ctx; reading either before assignment throws.
 */
package com.aldania.core.managers.analytics

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.adobe.marketing.mobile.MobileCore
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import app.sdk.Sdk
import fraud.report.PageCategory
import fraud.report.TrackEvent
import fraud.report.TrackType

import java.io.Serializable

object ReportingManager {

    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var ctx: FragmentActivity

    @JvmStatic
    fun reportEvent(event: Report) {
        // When types is null nothing is sent, and a report whose types hold both 1 and 3 goes to
        // every destination.
        event.types?.apply {
            // Report type 1: analytics.
            if (contains(1)) {
                // Send this event to adobe.
                MobileCore.trackAction(event.name.value, event.getProperties())

                // Send this event to firebase.
                val params = Bundle().apply {
                    for ((key, value) in event.getProperties()) {
                        // The cast throws for a null or non-Serializable property value, which
                        // aborts the whole report.
                        putSerializable(key, value as Serializable)
                    }
                }
                firebaseAnalytics.logEvent(event.name.value, params)
            }

            // Report type 3: fraud.
            if (contains(3)) {
                // All properties travel as a single JSON string, tagged OTHER when the report has
                // no fraud data.
                Sdk.eventTracker.track(
                    TrackEvent(
                        event.fraud?.trackType ?: TrackType.OTHER,
                        Gson().toJson(event.getProperties())
                    )
                )
            }
        }
    }

    @JvmStatic
    fun reportPage(page: Report) {
        // Throws ClassCastException unless the report is a Page.
        page as Page

        page.types?.apply {
            // Report type 1: analytics.
            if (contains(1)) {
                // Send this event to firebase.
                firebaseAnalytics.setCurrentScreen(
                    ctx,
                    page.name.value,
                    page.className.toString()
                )
                // Send this event to adobe.
                MobileCore.trackState(page.name.value, page.getProperties())
            }

            // Report type 3: fraud.
            if (contains(3)) {
                // Falls back to the APP category when the page carries no fraud data.
                Sdk.submitReport(
                    page.fraud?.navType ?: PageCategory.APP,
                    page.name.value,
                    null,
                    null,
                    null
                )
            }
        }
    }
}
