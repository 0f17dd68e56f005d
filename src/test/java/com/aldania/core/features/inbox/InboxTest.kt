package com.aldania.core.features.inbox

import android.view.View
import com.aldania.run.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.gateway.SettingsHandlers

/** The notification inbox, opened from the account tab's header. */
class InboxTest : AppTest() {
    @Test
    fun readDeleteAndFollowALink() {
        val s = signIn()
        s.tap("Account")
        val id = s.activity.resources.getIdentifier("profile_layout", "id", s.activity.packageName)
        s.views().first { it.id == id && it.isClickable }.performClick()
        s.settle()
        assertEquals("notification_inbox_fragment", s.destination())
        // The first row's swipe menu, opened by a swipe; its buttons are pressed in turn.
        s.swipe("Direct deposit received")
        for (name in listOf("btn_mark_read", "btn_delete")) {
            val button = s.activity.resources.getIdentifier(name, "id", s.activity.packageName)
            s.views().first { it.id == button }.performClick()
            s.settle()
        }
        assertFalse(s.describe(), s.texts().contains("Direct deposit received"))
        s.tap("Your account")
        // Its link (type 41) leads back to the home pager; leaving the inbox sends the read marks.
        assertEquals("navpager_fragment", s.destination())
        val userId = gateway.state.userByName("demo")!!.userId
        val read = SettingsHandlers.store.inbox[userId]!!.filter { it.read }.map { it.key }
        assertEquals(s.describe(), listOf(3, 2), read)
    }

    /** An e-mail message is titled Message; back from it, the list shows each message once (it was loaded onto the kept list again). */
    @Test
    fun backFromMessageListsItOnce() {
        val s = signIn()
        s.tap("Account")
        s.tap("profile_layout")
        s.tap("Welcome")
        assertTrue(s.describe(), s.texts().contains("Message") && !s.texts().contains("Notifications"))
        s.back()
        assertEquals(s.describe(), 1, s.texts().count { it == "Welcome" })
    }

    /** A category filter keeps its messages; the filter opens again on the chosen category (it crashed laying out the choices); no menu stays open. */
    @Test
    fun filterByCategoryThenAll() {
        val s = signIn()
        s.tap("Account")
        s.tap("profile_layout")
        s.swipe("Your recent transactions")
        s.tap("Filter"); s.tap("Direct deposit"); s.tap("Apply")
        assertFalse(s.describe(), s.texts().contains("Welcome"))
        s.tap("Filter"); s.tap("All"); s.tap("Apply")
        assertTrue(s.describe(), s.texts().contains("Welcome"))
        // The rows back in the list show no menu open (a recycled row kept the swiped row's menu open).
        assertTrue(s.describe(), s.views().none { it is com.aldania.baseuilib.extension.SwipeMenuLayout && it.scrollX != 0 })
    }

    /** Deleting every message leaves the page saying there are none (it was blank). */
    @Test
    fun deletingAllSaysNone() {
        val s = signIn()
        s.tap("Account")
        s.tap("profile_layout")
        for (subject in listOf("Direct deposit received", "Your account", "Welcome", "Your recent transactions", "Your AutoPay rules")) {
            s.swipe(subject); s.tap("btn_delete")
        }
        assertTrue(s.describe(), s.texts().contains("No notifications to show."))
    }
}
