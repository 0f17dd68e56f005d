package com.aldania.core.managers.analytics

import com.adobe.marketing.mobile.MobileCore
import com.aldania.run.AppTest
import org.junit.Assert.assertTrue
import org.junit.Test

/** Screens report their pages and actions to the analytics SDKs as the app starts them. */
class ReportingTest : AppTest() {

    @Test
    fun loginScreenIsReported() {
        val screen = start()
        screen.tap("register_text")
        val events = MobileCore.getCore().eventHub.events.map { it.toString() }
        assertTrue(events.joinToString("\n"), events.any { it.contains("Create_User") })
    }
}
