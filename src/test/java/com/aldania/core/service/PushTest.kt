package com.aldania.core.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.lorbemex.android.UjetPushHandler
import com.aldania.run.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Pushes as the system hands them to FirebaseCloudMessageService. */
class PushTest : AppTest() {

    /** A marketing push goes through the marketing SDK, which shows its notification. */
    @Test
    fun marketingPushShowsNotification() {
        val screen = start()
        screen.push(mapOf("_sid" to "SFMC", "_m" to "m-1", "title" to "Offer", "alert" to "Your reward is ready"))
        val shown = screen.notifications()
        assertEquals(1, shown.size)
        assertEquals("Your reward is ready", shadowOf(shown[0]).contentText.toString())
    }

    /** A marketing push's open-direct link (an app link) opens its page when its notification is tapped; back comes home. */
    @Test
    fun openDirectPushOpensItsPage() {
        val s = signIn().apply { idle() }
        s.push(mapOf("_sid" to "SFMC", "_m" to "m-2", "title" to "Security", "alert" to "Check your settings",
            "_od" to "https://www.example.com/manage/settings/security"))
        s.notification(1)
        repeat(10) { s.follow() }   // the services sign-in started come first
        s.idle()
        assertEquals("security_settings_fragment", s.destination())
        // back comes home with no Processing dialog left over it (two stayed up)
        s.back()
        assertEquals("navpager_fragment", s.destination())
        assertTrue(s.describe(), s.dialogs().isEmpty())
    }

    /** Any other push reaches the support SDK's handler, which broadcasts it in the app. */
    @Test
    fun supportPushReachesSupportSdk() {
        val screen = start()
        val received = ArrayList<Intent>()
        LocalBroadcastManager.getInstance(screen.activity).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { received.add(intent) }
        }, IntentFilter(UjetPushHandler.CHAT_PUSH))
        screen.push(mapOf("ujet_noti_type" to "chat", "chat_id" to "c-7"))
        assertTrue(received.any { it.getStringExtra("chat_id") == "c-7" })
    }
}
