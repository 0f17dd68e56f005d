package com.aldania.core.managers.featurecontrol

import com.aldania.core.managers.featurecontrol.app.FeatureControlManager
import com.aldania.core.managers.featurecontrol.core.FeatureControlDebug
import com.aldania.core.managers.featurecontrol.core.model.FeatureControlItem
import com.aldania.core.managers.featurecontrol.core.model.FeatureControlStatus
import com.aldania.run.AppTest
import com.aldania.run.Screen
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** K4: flags from the asset files, the server's library and the debug overrides. */
class FeatureControlTest : AppTest() {

    @After
    fun restore() {
        gateway.state.features["Vault"] = "enabled"
        FeatureControlDebug.instance.featureControlMap.clear()
    }

    private fun Screen.flags(): FeatureControlManager.FeatureControl {
        val manager = FeatureControlManager.getInstance(activity)
        manager.featureControl.observeForever { }
        manager.refresh()
        settle(80)
        return manager.featureControl.value!!
    }

    /** The server's library decides the asset's Agnostic defaults; a debug override wins over both. */
    @Test
    fun serverFlagsAndDebugOverrideMerge() {
        val screen = start()
        assertTrue(screen.flags().isFeatureOn("Vault"))
        assertFalse(screen.flags().isFeatureOn("BillPay"))
        FeatureControlDebug.instance.addFeatureControl(FeatureControlItem("Vault", FeatureControlStatus.Off))
        assertFalse(screen.flags().isFeatureOn("Vault"))
    }
}
