package com.aldania.run

import com.aldania.core.app.MainActivity
import com.aldania.core.extension.SafeNavigate
import com.aldania.core.provider.FlexThemesApplicationProvider
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.gateway.GatewayServer

/**
 * Base of the tests that start the app: the stub gateway server runs before GDApplication reads
 * `gateway.url`, and [start] opens MainActivity as the launcher would.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        lateinit var gateway: GatewayServer

        @JvmStatic
        @BeforeClass
        fun startGateway() {
            gateway = GatewayServer().start()
            System.setProperty("gateway.url", gateway.url)
        }

        @JvmStatic
        @AfterClass
        fun stopGateway() = gateway.stop()
    }

    /** Creates the content providers Android would (Robolectric does not), then MainActivity. */
    fun start(): Screen {
        // A new process starts with MainActivity not yet observing the navigation queues.
        SafeNavigate.isNavigating = false
        Robolectric.setupContentProvider(FlexThemesApplicationProvider::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return Screen(activity).also { it.settle() }
    }
}
