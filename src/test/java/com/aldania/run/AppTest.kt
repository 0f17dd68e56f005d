package com.aldania.run

import com.aldania.core.app.MainActivity
import com.aldania.core.extension.SafeNavigate
import app.ui.listeners.NavigatorListObserver
import app.ui.listeners.NavigatorObserver
import com.aldania.core.provider.FlexThemesApplicationProvider
import network.gateway.GatewayDefaults
import com.aldania.core.managers.featurecontrol.app.FeatureControlManager
import mc.sdk.core.EventBus
import co.lorbemex.android.service.UjetCallService
import co.lorbemex.android.service.UjetChatService
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.shadows.ShadowWebView
import stubs.gateway.ChatHandlers
import stubs.gateway.GatewayServer
import stubs.gateway.SupportHandlers
import stubs.gateway.GatewayState

/**
 * Base of the tests that start the app: the stub gateway server runs before GDApplication reads
 * `gateway.url`, and [start] opens MainActivity as the launcher would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppTest.DecodingMedia::class])
abstract class AppTest {
    /** Robolectric's MediaStore answers getBitmap with a blank 100x100 bitmap: decode the file instead. */
    @Implements(MediaStore.Images.Media::class)
    class DecodingMedia {
        companion object {
            @JvmStatic
            @Implementation
            fun getBitmap(cr: ContentResolver, url: Uri): Bitmap? = cr.openInputStream(url)?.use { BitmapFactory.decodeStream(it) }
        }
    }

    companion object {
        lateinit var gateway: GatewayServer
        private val launched = ArrayList<org.robolectric.android.controller.ActivityController<MainActivity>>()

        @JvmStatic
        @BeforeClass
        fun startGateway() {
            gateway = GatewayServer().start()
            System.setProperty("gateway.url", gateway.url)
            System.setProperty("fraud.url", gateway.url + "fraud")
            System.setProperty("link.url", gateway.url + "link/v2/stable/link.html")
            System.setProperty("support.url", gateway.url + SupportHandlers.PREFIX + "/")
            System.setProperty("twilio.conversations.url", gateway.url + ChatHandlers.CONVERSATIONS + "/")
        }

        @JvmStatic
        @AfterClass
        fun stopGateway() = gateway.stop()
    }

    /** The next test starts a new process: no feature library (a second one rebuilds the home tabs), marketing SDK or support call or chat of this one. */
    @After
    fun forgetFeatureLibrary() {
        FeatureControlManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        for (service in listOf(UjetCallService::class.java, UjetChatService::class.java)) service.getDeclaredField("ongoing").apply { isAccessible = true }.set(null, null)
        EventBus.instance = null; EventBus.initialized = false; EventBus.initializing = false; EventBus.initRequested = false
    }

    /**
     * Opens the app as a first-time user does: the pre-login carousel, whose Log in button leads to
     * the login screen.
     */
    fun start(): Screen = launch().apply {
        if (destination() == "pre_login_carousel_fragment") tap("btn_login")
    }

    /** Creates the content providers Android would (Robolectric does not), then MainActivity (with [intent], if given). */
    fun launch(intent: android.content.Intent? = null): Screen {
        // The previous process is gone: its activities (and their broadcast receivers) end, and the
        // gateway session starts empty.
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        launched.clear()
        GatewayDefaults.session.apply { deviceToken = ""; accessToken = ""; refreshToken = ""; isLoggedIn = false }
        // A new process starts with MainActivity not yet observing the navigation queues.
        SafeNavigate.backStack.removeObserver(NavigatorListObserver.instance)
        SafeNavigate.pendingNavigation.removeObserver(NavigatorObserver.instance)
        SafeNavigate.isNavigating = false
        // The device has a WebView (the support SDK checks for one before it starts).
        ShadowWebView.setCurrentWebViewPackage(android.content.pm.PackageInfo().apply { packageName = "com.google.android.webview" })
        Robolectric.setupContentProvider(FlexThemesApplicationProvider::class.java)
        Robolectric.setupContentProvider(com.aldania.core.provider.CityZipSuggestionProvider::class.java)
        // The activity in front has the window focus, as on a device (setup() does not give it; a
        // field's suggestion drop-down only shows in a focused window).
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().windowFocusChanged(true)
            .also { launched.add(it) }.get()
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
