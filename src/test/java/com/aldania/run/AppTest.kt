package com.aldania.run

import com.aldania.core.app.MainActivity
import com.aldania.core.extension.SafeNavigate
import app.ui.listeners.NavigatorListObserver
import app.ui.listeners.NavigatorObserver
import com.aldania.core.provider.FlexThemesApplicationProvider
import com.aldania.core.managers.featurecontrol.app.FeatureControlManager
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.gateway.GatewayServer
import stubs.gateway.GatewayState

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

    /** The next test starts a new process: no feature library of this one (a second one rebuilds the home tabs). */
    @After
    fun forgetFeatureLibrary() {
        FeatureControlManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** Creates the content providers Android would (Robolectric does not), then MainActivity. */
    fun start(): Screen {
        // A new process starts with MainActivity not yet observing the navigation queues.
        SafeNavigate.backStack.removeObserver(NavigatorListObserver.instance)
        SafeNavigate.pendingNavigation.removeObserver(NavigatorObserver.instance)
        SafeNavigate.isNavigating = false
        Robolectric.setupContentProvider(FlexThemesApplicationProvider::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return Screen(activity).also { it.settle() }
    }

    /** Starts the app and signs in as the demo user (password, then the texted code): the home pager. */
    fun signIn(): Screen = start().apply {
        type("user_id_field", GatewayState.DEMO_USER)
        type("password_field", GatewayState.DEMO_PASSWORD)
        tap("login_button")
        tap("positive_button")
        type("code_field", gateway.state.lastCode!!)
        tap("verify_button")
    }
}
