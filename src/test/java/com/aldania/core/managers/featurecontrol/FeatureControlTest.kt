package com.aldania.core.managers.featurecontrol

import com.aldania.core.managers.featurecontrol.app.FeatureControlManager
import com.aldania.run.AppTest
import com.aldania.run.Screen
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Flags from the asset files and the server's library. */
class FeatureControlTest : AppTest() {

    private fun Screen.flags(): FeatureControlManager.FeatureControl {
        val manager = FeatureControlManager.getInstance(activity)
        manager.featureControl.observeForever { }
        manager.refresh()
        settle(80)
        return manager.featureControl.value!!
    }

    /** The server's library decides the asset's Agnostic defaults (a debug override: DebugMenuTest). */
    @Test
    fun serverFlagsDecideTheDefaults() {
        val screen = start()
        assertTrue(screen.flags().isFeatureOn("Vault"))
        assertFalse(screen.flags().isFeatureOn("BillPay"))
    }
}
