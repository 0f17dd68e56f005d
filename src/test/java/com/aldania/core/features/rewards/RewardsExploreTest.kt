package com.aldania.core.features.rewards

import android.os.Looper
import android.widget.EditText
import com.aldania.run.AppTest
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class RewardsExploreTest : AppTest() {
    private fun com.aldania.run.Screen.idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); settle() }
    private fun step(s: com.aldania.run.Screen, name: String, f: () -> Unit) {
        try { f(); s.idle(); println("### $name"); println(s.describe()) } catch (e: Throwable) { println("### $name FAILED"); e.printStackTrace(System.out) }
    }

    @Test
    fun exploreGift() {
        val s = signIn()
        s.idle()
        step(s, "rewards tab") { s.tap("Rewards") }
        step(s, "product") { s.tap("Fresh Basket") }
        step(s, "amount") { s.type("amount_edit_text", "2000") }
        step(s, "gift") { s.tap("secondary_button") }
        gateway.state.addUser(stubs.gateway.GatewayState.User("sam", "x", "u-2002", "a-2002", "Sam", "Lee", "sam@example.com", "2065550111", java.math.BigDecimal("10.00")))
        step(s, "recipient") { s.type("message_input", "@sam") }
        step(s, "recipient2") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000)); s.settle() }
        step(s, "pick") { s.tap("tvNameSearch") }
        step(s, "pick2") { }
    }

    @org.junit.Ignore @Test
    fun exploreWallet() {
        val s = signIn()
        s.idle()
        step(s, "rewards tab") { s.tap("Rewards") }
        step(s, "product") { s.tap("Fresh Basket") }
        step(s, "amount") { s.type("amount_edit_text", "2500") }
        step(s, "continue") { s.tap("primary_button") }
        step(s, "password") {
            s.views().filterIsInstance<EditText>().first { s.idName(it.id) != "amount_edit_text" }.setText(stubs.gateway.GatewayState.DEMO_PASSWORD); s.settle()
            s.tap("dialog_positive")
        }
        step(s, "back") { s.back() }
        step(s, "back2") { if (s.destination() != "navpager_fragment") s.back() }
        step(s, "wallet") { s.tap("bottom_image") }
    }
}
