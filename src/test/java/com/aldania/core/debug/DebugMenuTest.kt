package com.aldania.core.debug

import android.os.Build
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import com.aldania.amazon.flex.R
import com.aldania.core.managers.featurecontrol.app.FeatureControlManager
import com.aldania.core.managers.featurecontrol.core.FeatureControlDebug
import com.aldania.run.AppTest
import network.gateway.GatewayDefaults
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The debug menu, opened from the login screen's hidden view_debug strip. */
class DebugMenuTest : AppTest() {

    /**
     * The overrides object publishes its map once, when first made; an earlier test of this process
     * may have made it and ended before the main loop delivered that value. Publish it as a new process would.
     */
    @Before
    fun publishOverrides() {
        FeatureControlDebug.instance.run { mutableControls.value = featureControlMap }
    }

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
        assertTrue(screen.describe(), screen.texts().containsAll(listOf("Android version: " + Build.VERSION.RELEASE, "Device model: " + Build.MODEL)))
        screen.tap("QA")
        assertEquals("QA", GatewayDefaults.configuration.name)
        assertEquals(gateway.url, GatewayDefaults.configuration.baseUrl)
        assertEquals("login_fragment", screen.destination())
    }

    /** The bar code screen draws the typed text as the chosen kind of bar code. */
    @Test
    fun barCodeIsDrawn() {
        val screen = start()
        screen.tap("view_debug")
        screen.tap("debug_bar_code_button")
        screen.type("bar_code_txt", "12345678")
        screen.tap("Create barcode")
        assertTrue(screen.describe(), (screen.find("bar_code_image") as ImageView).drawable != null)
    }

    /** The inject-image screen offers the check images, front and back, to inject. */
    @Test
    fun injectImageOffersCheckImages() {
        val screen = start()
        screen.tap("view_debug")
        screen.tap("debug_inject_button")
        assertTrue(screen.describe(), screen.texts().containsAll(listOf("check1front.jpg", "check1back.jpg")))
    }

    /** The theme viewer lists the current theme's colours down the page. */
    @Test
    fun themeViewerListsColours() {
        val screen = start()
        screen.tap("view_debug")
        screen.tap("debug_theme_button")
        screen.settle(80)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("theme_global_property_fragment", screen.destination())
        // the list fills the page: more rows show than a 300 dp pager (4) or full-page rows (1) held
        assertTrue(screen.describe(), screen.texts().count { it.contains("adaptive") } >= 5)
    }

    /** The feature-control list: choosing Off in a feature's row turns that flag off for the app, and only that one. */
    @Test
    fun featureListOverrideTurnsFlagOff() {
        val screen = start()
        screen.tap("view_debug")
        screen.tap("debug_feature_control_button")
        assertEquals("debug_feature_control_fragment", screen.destination())
        repeat(10) {
            if (screen.views().none { it.id == R.id.feature_control_feature_id }) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                screen.settle()
            }
        }
        val feature = (screen.find("feature_control_feature_id") as TextView).text.toString()
        gateway.state.features[feature] = "enabled"
        val manager = FeatureControlManager.getInstance(screen.activity)
        manager.featureControl.observeForever { }
        manager.refresh()
        screen.settle(80)
        assertTrue(manager.featureControl.value!!.isFeatureOn(feature))
        screen.tap("feature_control_status")
        screen.tap("Off")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        screen.settle()
        manager.refresh()
        screen.settle(80)
        assertFalse(feature, manager.featureControl.value!!.isFeatureOn(feature))
        // Choosing On in the next row (bound to a recycled row) leaves this feature off.
        screen.tap("feature_control_status#2")
        screen.tap("On")
        screen.settle()
        manager.refresh()
        screen.settle(80)
        assertFalse(feature, manager.featureControl.value!!.isFeatureOn(feature))
    }
}
