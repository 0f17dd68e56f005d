package com.aldania.core.features.auth

import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import com.aldania.amazon.flex.R
import com.aldania.core.service.ClientTimeoutService
import com.aldania.core.service.RefreshTokenService
import com.aldania.run.AppTest
import com.aldania.run.Screen
import app.money.SessionPrefs
import org.robolectric.shadows.ShadowBiometricPrompt
import network.gateway.GatewayDefaults
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayState
import java.util.Date

/** Sign-in from the app's start, against the stub gateway. */
class SignInTest : AppTest() {

    /** The web page open on screen: the URL it loaded; [exit] follows a link to [exitUrl] as the page would. */
    private fun Screen.webPage(): WebView = find("gdwebview") as WebView

    /** Whether the toolbar shows [title]. */
    private fun Screen.showsTitle(title: String) =
        views().any { it.id == R.id.title && (it as? TextView)?.text?.toString() == title }

    private fun Screen.exit(exitUrl: String) {
        val web = webPage()
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, exitUrl)
        settle()
    }

    /** A first start shows the carousel; Get started opens the registration page with the OTP token, and its exit URL leads to login. */
    @Test
    fun carouselGetStartedOpensRegistrationPage() {
        val screen = launch()
        assertEquals("pre_login_carousel_fragment", screen.destination())
        // the page dots show: the first one is drawn
        assertNotNull((screen.find("page_indicator") as ViewGroup).getChildAt(0).background)
        screen.tap("btn_get_started")
        assertEquals("auto_exit_web_view_fragment", screen.destination())
        assertTrue(screen.showsTitle("Create your account"))
        val url = shadowOf(screen.webPage()).lastLoadedUrl
        assertTrue(url, url.startsWith(screen.activity.getString(R.string.create_new_account_url) + "&t=") && url.length > 60)
        assertNotNull(url, Uri.parse(url).getQueryParameter("t"))
        screen.exit(screen.activity.getString(R.string.create_new_account_exit_url))
        assertEquals("login_fragment", screen.destination())
    }

    /** Login stays off until both fields hold text. */
    @Test
    fun loginNeedsUserIdAndPassword() {
        val screen = start()
        screen.type("user_id_field", GatewayState.DEMO_USER)
        assertFalse(screen.find("login_button").isEnabled)
        screen.type("password_field", "x")
        assertTrue(screen.find("login_button").isEnabled)
    }

    /** Every control of the code screen has a word (the layout held unlabelled copies of its controls). */
    @Test
    fun codeScreenControlsHaveWords() {
        val screen = start()
        screen.type("user_id_field", GatewayState.DEMO_USER)
        screen.type("password_field", GatewayState.DEMO_PASSWORD)
        screen.tap("login_button")
        screen.tap("positive_button")
        assertEquals("login_verify_code_fragment", screen.destination())
        val blank = screen.views().filter { it is Button && it.text.isBlank() }.map { screen.idName(it.id) }
        assertTrue(blank.toString(), blank.isEmpty())
    }

    /** With Touch ID on, the fingerprint unlocks the password saved at the last login and signs in. */
    @Test
    fun fingerprintSignsInWithSavedPassword() {
        signIn()
        // What the security settings' fingerprint switch stores.
        SessionPrefs.getInstance().setTouchIdEnabled(true)
        val screen = launch()
        assertEquals("login_fragment", screen.destination())
        screen.tap("logo_image")
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        screen.settle()
        assertEquals("navpager_fragment", screen.destination())
    }

    /** Back out of the password prompt of the fingerprint switch leaves the switch off (it stayed ticked, with fingerprint off). */
    @Test
    fun fingerprintSwitchOffWhenPasswordPromptBackedOut() {
        val screen = signIn()
        screen.tap("Account")
        screen.tap("Security")
        screen.tap("switch_view_security_settings_fingerprint")
        assertTrue(screen.dialogs().isNotEmpty())
        screen.back()
        assertTrue(screen.dialogs().isEmpty())
        assertFalse((screen.find("switch_view_security_settings_fingerprint") as CheckBox).isChecked)
        assertFalse(SessionPrefs.getInstance().isTouchIdEnabled())
    }

    /** Forgot password and forgot user ID open their pages with the OTP token; each page's exit URL returns to login. */
    @Test
    fun forgotPasswordAndUserIdOpenTheirPages() {
        val screen = start()
        screen.tap("forgot_password_text")
        assertEquals("auto_exit_web_view_fragment", screen.destination())
        assertTrue(screen.showsTitle("Forgot user ID or password"))
        val url = shadowOf(screen.webPage()).lastLoadedUrl
        assertTrue(url, url.startsWith(screen.activity.getString(R.string.login_in_forget_password_entrance_url) + "?t="))
        screen.exit(screen.activity.getString(R.string.login_in_forget_password_exit_url))
        assertEquals("login_fragment", screen.destination())

        screen.tap("forgot_user_id_text")
        val userIdUrl = shadowOf(screen.webPage()).lastLoadedUrl
        assertTrue(userIdUrl, userIdUrl.startsWith(screen.activity.getString(R.string.login_in_forget_user_id_entrance_url) + "&t="))
        assertNotNull(userIdUrl, Uri.parse(userIdUrl).getQueryParameter("t"))
        screen.exit(screen.activity.getString(R.string.login_in_forget_user_id_exit_url))
        assertEquals("login_fragment", screen.destination())
    }

    /** The refresh job renews the access token; idle past the timeout, the timeout job signs out to login. */
    @Test
    fun sessionRefreshThenTimeoutToLogin() {
        val screen = signIn()
        val before = GatewayDefaults.session.accessToken
        Robolectric.setupService(RefreshTokenService::class.java).onStartJob(null)
        screen.settle()
        assertNotEquals(before, GatewayDefaults.session.accessToken)
        assertNotNull(gateway.state.tokens[GatewayDefaults.session.accessToken])

        ClientTimeoutService.lastActivity = Date(Date().time - 11 * 60_000L)
        Robolectric.setupService(ClientTimeoutService::class.java).onStartJob(null)
        screen.settle()
        assertEquals("login_fragment", screen.destination())
        assertFalse(GatewayDefaults.session.isLoggedIn)
    }
}
