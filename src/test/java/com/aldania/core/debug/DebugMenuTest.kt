package com.aldania.core.debug

import android.os.Looper
import com.aldania.core.managers.featurecontrol.core.FeatureControlDebug
import com.aldania.run.AppTest
import network.gateway.GatewayDefaults
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** K6: the debug menu, opened from the login screen's hidden view_debug strip. */
class DebugMenuTest : AppTest() {

    @After
    fun clearOverrides() {
        FeatureControlDebug.instance.featureControlMap.clear()
    }

    /** The server list's row switches the gateway configuration and rebuilds the service. */
    @Test
    fun serverSwitchRebuildsGateway() {
        val screen = start()
        screen.tap("view_debug")
        assertEquals("debug_main_fragment", screen.destination())
        screen.tap("QA")
        assertEquals("QA", GatewayDefaults.configuration.name)
        assertEquals(gateway.url, GatewayDefaults.configuration.baseUrl)
        assertEquals("login_fragment", screen.destination())
    }

    /** The theme viewer lists the current theme's colours. */
    @Test
    fun themeViewerListsColours() {
        val screen = start()
        screen.tap("view_debug")
        screen.tap("debug_theme_button")
        screen.settle(80)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("theme_global_property_fragment", screen.destination())
        assertTrue(screen.describe(), screen.texts().any { it.contains("adaptive") })
    }
}
