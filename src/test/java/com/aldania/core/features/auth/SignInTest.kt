package com.aldania.core.features.auth

import com.aldania.run.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.gateway.GatewayState

/** Sign-in (L2, L3) from the app's start, against the stub gateway. */
class SignInTest : AppTest() {

    /** L2: login stays off until both fields hold text. */
    @Test
    fun loginNeedsUserIdAndPassword() {
        val screen = start()
        screen.type("user_id_field", GatewayState.DEMO_USER)
        assertFalse(screen.find("login_button").isEnabled)
        screen.type("password_field", "x")
        assertTrue(screen.find("login_button").isEnabled)
    }

    /** L2 + L3: on a new device, password then the texted code lead to the home pager. */
    @Test
    fun passwordAndTextedCodeSignIn() {
        val screen = start()
        screen.type("user_id_field", GatewayState.DEMO_USER)
        screen.type("password_field", GatewayState.DEMO_PASSWORD)
        screen.tap("login_button")
        screen.tap("positive_button")
        assertEquals("login_verify_code_fragment", screen.destination())
        screen.type("code_field", gateway.state.lastCode!!)
        screen.tap("verify_button")
        assertEquals("navpager_fragment", screen.destination())
    }
}
