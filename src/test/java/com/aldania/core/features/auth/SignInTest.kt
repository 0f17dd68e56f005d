package com.aldania.core.features.auth

import com.aldania.run.AppTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.gateway.GatewayState

/** Sign-in (L2) from the app's start, against the stub gateway. */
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
}
