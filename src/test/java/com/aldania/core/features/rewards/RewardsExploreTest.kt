package com.aldania.core.features.rewards

import android.os.Looper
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
    fun exploreRewards() {
        val s = signIn()
        s.idle()
        step(s, "rewards tab") { s.tap("Rewards") }
        step(s, "product") { s.tap("Fresh Basket") }
        step(s, "amount") { s.type("amount_edit_text", "2500") }
        step(s, "continue") { s.tap("primary_button") }
        step(s, "password") {
            val et = s.views().filterIsInstance<android.widget.EditText>().first()
            println("pw field " + s.idName(et.id))
            et.setText(stubs.gateway.GatewayState.DEMO_PASSWORD); s.settle()
            s.tap("dialog_positive")
        }
        step(s, "confirmation") { }
        s.screenshot(java.io.File("target/screens/rewards-product.png"))
    }

    @Test
    fun exploreWallet() {
        val s = signIn()
        s.idle()
        step(s, "rewards tab") { s.tap("Rewards") }
        step(s, "wallet") { s.tap("bottom_image") }
    }

    @Test
    fun exploreCashBack() {
        val s = signIn()
        s.idle()
        step(s, "cbr") { s.tap("Cash Back Rewards") }
        step(s, "cbr summary") { s.tap("footer_text") }
        s.screenshot(java.io.File("target/screens/cbr-summary.png"))
    }
}
