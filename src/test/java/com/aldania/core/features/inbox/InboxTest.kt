package com.aldania.core.features.inbox

import android.view.View
import android.view.ViewGroup
import com.aldania.amazon.flex.R
import com.aldania.run.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import stubs.gateway.SettingsHandlers

/** The notification inbox (M4), opened from the account tab's header. */
class InboxTest : AppTest() {
    @Test
    fun readDeleteAndFollowALink() {
        val s = signIn()
        s.tap("Account")
        val id = s.activity.resources.getIdentifier("profile_layout", "id", s.activity.packageName)
        s.views().first { it.id == id && it.isClickable }.performClick()
        s.settle()
        assertEquals("notification_inbox_fragment", s.destination())
        s.tap("btn_mark_read")
        s.tap("btn_delete")
        assertFalse(s.describe(), s.texts().contains("Direct deposit received"))
        // A row's parts are siblings: open the row through its content area.
        s.root().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        s.root().layout(0, 0, 1080, 1920)
        s.settle()
        val row = s.find("Your monthly statement").parent as ViewGroup
        row.findViewById<View>(R.id.content).performClick()
        s.settle()
        // Its link (type 41) leads back to the home pager; leaving the inbox sends the read marks.
        assertEquals("navpager_fragment", s.destination())
        val userId = gateway.state.userByName("demo")!!.userId
        val read = SettingsHandlers.store.inbox[userId]!!.filter { it.read }.map { it.key }
        assertEquals(s.describe(), listOf(3, 2), read)
    }
}
