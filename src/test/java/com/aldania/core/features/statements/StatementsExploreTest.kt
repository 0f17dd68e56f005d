package com.aldania.core.features.statements

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.aldania.run.AppTest
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

class StatementsExploreTest : AppTest() {
    private fun com.aldania.run.Screen.idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); settle() }
    private fun step(s: com.aldania.run.Screen, name: String, f: () -> Unit) {
        try { f(); s.idle(); println("### $name"); println(s.describe()) } catch (e: Throwable) { println("### $name FAILED"); e.printStackTrace(System.out) }
    }

    @Test
    fun explore() {
        val s = signIn()
        s.idle()
        step(s, "history") {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/manage/dashboard/transaction"))
            ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, s.activity, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent::class.java, intent))
        }
        step(s, "walkthrough skip?") { }
        step(s, "estatements") { s.tap("iv_right_second") }
        step(s, "first statement") {
            val rv = s.views().filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first { it.adapter is StatementListAdapter }
            println("items " + rv.adapter!!.itemCount + " children " + rv.childCount)
            rv.getChildAt(0).performClick()
        }
        s.screenshot(java.io.File("target/screens/statement.png"))
    }
}
