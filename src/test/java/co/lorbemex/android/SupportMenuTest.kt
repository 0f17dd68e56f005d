package co.lorbemex.android

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import co.lorbemex.android.activity.UjetActivity
import co.lorbemex.android.service.UjetCallService
import com.aldania.run.AppTest
import com.aldania.run.Screen
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import stubs.gateway.SupportHandlers

/**
 * The support jobs from the app's start: sign in, tap the dashboard's support tile; the app signs
 * the SDK's token at the gateway, the SDK exchanges it at the stub support backend and shows that
 * backend's channel menu.
 */
class SupportMenuTest : AppTest() {
    /** Signs in, taps the support entry ([tapEntry]: the dashboard tile unless given) and opens the SDK screen it starts. */
    private fun openSupport(tapEntry: (Screen) -> Unit = { it.tap("Support") }): Screen {
        val home = signIn()
        tapEntry(home)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(UjetActivity::class.java.name, started?.component?.className)
        return open(started)
    }

    private fun open(intent: Intent): Screen {
        val activity: Activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        return Screen(activity)
    }


    /** The dashboard's support tile opens the backend's channel menu. */
    @Test
    fun supportTileShowsTheBackendsChannelsAndWaitTimes() {
        val screen = openSupport()
        screen.waitFor("Email")
        val texts = screen.texts()
        for (channel in listOf("Email", "Chat", "Call now", "Schedule a call", "Leave a voicemail")) {
            assertTrue("$channel in $texts", texts.contains(channel))
        }
        // The chat wait (120 s) comes from the backend's wait times.
        screen.waitFor("Wait time: 02:00")
    }

    /** The Account tab's support item starts the same menu. */
    @Test
    fun settingsSupportItemOpensTheChannelMenu() {
        val screen = openSupport { home ->
            home.tap("Account")
            var item: View? = home.views().last { it is TextView && it.text.toString() == "Support" }
            while (item != null && !item.isClickable) item = item.parent as? View
            item!!.performClick()
        }
        screen.waitFor("Email")
    }

    /** The Help app link, arriving while signed in, starts the same menu through the dashboard. */
    @Test
    fun helpLinkOpensTheChannelMenu() {
        val screen = openSupport { home ->
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://flex.example/manage/help/index"))
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home.activity, link)
            home.settle()
        }
        screen.waitFor("Email")
    }

    /** Clicks a view of the dialog fragment shown under the tag. */
    private fun Screen.tapInDialog(tag: String, viewId: Int) {
        val dialog = (activity as FragmentActivity).supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        dialog.dialog!!.findViewById<View>(viewId).performClick()
        settle()
    }

    /** The support token's error dialog, answered after the device turned, still reports the error (the turn crashed). */
    @Test
    fun tokenErrorDialogOutlivesTurningTheDevice() {
        signIn().tap("Support")
        val support = Robolectric.buildActivity(UjetActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        var reported = false
        app.startup.UjetErrorDialogTask(com.aldania.core.managers.UJetManager(support.get()), object : UjetTokenCallback {
            override fun onToken(token: String?) {}
            override fun onError() { reported = true }
        }).run()
        Screen(support.get()).settle()
        support.recreate()
        Screen(support.get()).apply { settle() }.tapInDialog("CommonDialog", com.aldania.amazon.flex.R.id.text_dialog_with_button_positive)
        assertTrue(reported)
    }

    /** An e-mail with a picked file reaches the backend, then the survey's rating does. */
    @Test
    fun emailWithAttachmentIsSentAndRated() {
        val screen = openSupport()
        screen.waitFor("Email")
        screen.tap("Email")
        screen.waitFor("Your email")
        screen.type("email_edit_text", "demo@flex.example")
        screen.type("message_edit_text", "My card does not work")

        // A file picked from the device is attached.
        screen.tap("imageView")
        screen.tapInDialog("MediaSourceDialogFragment", R.id.ujet_media_source_library)
        val picked = File.createTempFile("receipt", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val pick = shadowOf(screen.activity).nextStartedActivityForResult
        shadowOf(screen.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        screen.settle()
        screen.waitFor("(1 / 5)")
        // The size line gives both numbers in MB.
        assertTrue(screen.texts().toString(), screen.texts().contains("20.0 MB left of 20 MB"))

        screen.tap("send_button")
        val sent = (screen.activity as FragmentActivity).supportFragmentManager
        repeat(50) { if (sent.findFragmentByTag("EmailAlertDialogFragment") == null) screen.settle(10) }
        val email = SupportHandlers.store.emails.last()
        assertEquals("My card does not work", email.message)
        assertEquals(listOf(4), email.attachments.map { it.bytes.size })

        // Confirming the sent message opens the survey; the rating reaches the backend.
        screen.tapInDialog("EmailAlertDialogFragment", R.id.confirm)
        val app = RuntimeEnvironment.getApplication()
        val survey = open(generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == co.lorbemex.android.app.csat.UjetCsatActivity::class.java.name })
        survey.activity.findViewById<RatingBar>(R.id.ujet_csat_rating).rating = 4f
        survey.type("ujet_csat_comment", "Quick answer")
        survey.tap("ujet_csat_send")
        repeat(50) { if (SupportHandlers.store.ratings.isEmpty()) survey.settle(10) }
        assertEquals(4, SupportHandlers.store.ratings.last().rating)
        assertEquals("Quick answer", SupportHandlers.store.ratings.last().comment)
    }

    /** A pre-session action, tapped before any agent takes the chat, asks in support's name (it said "The agent asks"). */
    @Test
    fun preSessionActionAsksInSupportsName() {
        val screen = openSupport()
        screen.waitFor("Chat")
        screen.tap("Chat")
        screen.waitFor("Presession Smart Actions")
        screen.tap("Verify your identity")
        assertTrue(screen.texts().toString(), screen.texts().contains("Support asks you to confirm your identity."))
        assertTrue(screen.texts().toString(), screen.texts().none { it.contains("agent") })
    }

    /** The pre-session requests run: the fingerprint verifies, a photo is picked; each row shows done, and the chat then gets both. */
    @Test
    fun preSessionVerificationAndPhotoReachTheChat() {
        val s = signIn()
        fun step(action: Screen.() -> Unit) { s.action(); repeat(5) { s.follow() } }
        step { tap("Support") }
        step { waitFor("Chat"); tap("Chat") }
        step { tap("Verify your identity"); tap("OK") }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        step { tap("Send a photo"); tap("Choose a file") }
        step { pick(File.createTempFile("card", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }) }
        assertEquals(2, s.views().count { it.id == R.id.smart_action_completed && it.isShown })
        step { tap("next_button") }
        val chat = SupportHandlers.store.sessions.last { it.kind == "chats" }
        repeat(50) { if (chat.items.none { it.first == "photos" }) s.settle(10) }
        val sent = chat.items.toMap()
        assertTrue(sent.toString(), sent["verification"]!!.contains("\"verified\":true") && sent["photos"]!!.contains("AQID"))
    }

    /** Once the call is created the in-call screen shows it connected; mute, then hang up ends it at the backend and opens the survey. */
    @Test
    fun inCallScreenMutesAndHangsUp() {
        val screen = openSupport()
        screen.waitFor("Call now")
        screen.tap("Call now")
        screen.waitFor("Presession Smart Actions")
        // The menu's pre-session actions are listed under their titles; one opens its request.
        screen.tap("Send a photo")
        screen.tapInDialog("PhotoSourceDialogFragment", R.id.confirm)
        screen.tap("next_button")
        screen.tapInDialog("Confirmation Dialog Fragment", R.id.first_button)
        val app = RuntimeEnvironment.getApplication()
        val start = shadowOf(app).nextStartedService
        val callService = Robolectric.buildService(UjetCallService::class.java, start).create().startCommand(0, 1).get()
        // The host runs no services by itself: the started service is reported running and bindable.
        val running = ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, UjetCallService::class.java); process = app.packageName }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(running))
        shadowOf(app).setComponentNameAndServiceForBindService(running.service, callService.onBind(start))

        // The service opens the in-call screen for the created call; the line connects.
        var opened: Intent? = null
        repeat(50) { if (opened == null) { opened = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == "co.lorbemex.android.app.call.incall.UjetCallActivity" }; screen.settle(10) } }
        val inCall = open(opened!!)
        repeat(50) { if (inCall.find("ujet_chronometer").visibility != View.VISIBLE) inCall.settle(10) }
        assertEquals(View.VISIBLE, inCall.find("ujet_chronometer").visibility)
        // Connected, the screen names who the user talks to.
        assertEquals("Support agent", (inCall.find("agent_name") as TextView).text.toString())
        val call = SupportHandlers.store.sessions.single { it.kind == "calls" && it.id == callService.callId }
        // The service follows the call at the backend, which has it connected once the app joined its line.
        repeat(20) { if (callService.ongoingCallController?.ongoingCall?.status != "connected") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); inCall.settle(10) } }
        // While the call runs, its notification shows.
        assertTrue(inCall.notifications().any { shadowOf(it).contentText == "Call in progress" })
        // The agent's photo request for this call, pushed during it, opens on the in-call screen.
        inCall.push(mapOf("ujet_noti_type" to "request_photo", "comm_id" to "${callService.callId}"))
        assertTrue((inCall.activity as FragmentActivity).supportFragmentManager.findFragmentByTag("PhotoSourceDialogFragment") != null)
        inCall.tapInDialog("PhotoSourceDialogFragment", R.id.confirm)

        inCall.tap("ujet_mute_button")
        assertTrue(inCall.find("ujet_mute_button").isSelected)
        // Each control shows its state: a second tap turns mute off; speaker turns on by itself.
        inCall.tap("ujet_speaker_button")
        inCall.tap("ujet_mute_button")
        assertFalse(inCall.find("ujet_mute_button").isSelected)
        assertTrue(inCall.find("ujet_speaker_button").isSelected)

        inCall.tap("ujet_cancel_call_button")
        repeat(50) { if (call.status == "connected") inCall.settle(10) }
        assertEquals("finished", call.status)
        assertTrue(inCall.activity.isFinishing)
        assertTrue(inCall.notifications().none { shadowOf(it).contentText == "Call in progress" })
        assertEquals(co.lorbemex.android.app.csat.UjetCsatActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    /** The user leaves a running call's screen; its notification brings the same call back (it opened the menu), where hang up ends it. */
    @Test
    fun callNotificationBringsBackTheRunningCall() {
        val s = signIn()
        // Each step, then what the app starts follows as on a device (activities, services).
        fun step(action: Screen.() -> Unit) { s.action(); repeat(5) { s.follow() } }
        fun callNow() { step { waitFor("Call now"); tap("Call now") }; step { tap("next_button") }; step { tap("first_button") } }
        val calls = SupportHandlers.store.sessions.count { it.kind == "calls" }
        step { tap("Support") }
        callNow()
        step { waitFor("Support agent") }
        step { back() }
        step { notification(1) }
        assertEquals("co.lorbemex.android.app.call.incall.UjetCallActivity", s.activity.javaClass.name)
        assertEquals(calls + 1, SupportHandlers.store.sessions.count { it.kind == "calls" })
        step { tap("ujet_cancel_call_button") }
        assertEquals(co.lorbemex.android.app.csat.UjetCsatActivity::class.java, s.activity.javaClass)
    }

    /** A call's notification registers its mute and speaker receiver; once the call ends and its service is destroyed, the receiver is gone. */
    @Test
    fun endedCallServiceLeavesNoReceiver() {
        val s = signIn()
        fun step(action: Screen.() -> Unit) { s.action(); repeat(5) { s.follow() } }
        step { tap("Support") }
        step { waitFor("Call now"); tap("Call now") }; step { tap("next_button") }; step { tap("first_button") }
        step { waitFor("Support agent") }
        val service = UjetCallService.ongoing!!
        fun receivers() = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.count { it.intentFilter.hasAction("b_mute_internal") }
        assertEquals(1, receivers())
        step { tap("ujet_cancel_call_button") }
        service.onDestroy()
        assertEquals(0, receivers())
    }

    /** A network already up is reported while the support screens start watching the network; the report is read without a crash. */
    @Test
    fun networkUpWhenMonitoringStartsIsRead() {
        val app = RuntimeEnvironment.getApplication()
        val service = java.lang.reflect.Proxy.newProxyInstance(app.classLoader, arrayOf(android.net.IConnectivityManager::class.java)) { _, _, _ -> null } as android.net.IConnectivityManager
        // As on a device, the callback may run before registerNetworkCallback returns.
        val manager = object : android.net.ConnectivityManager(app, service) {
            override fun registerNetworkCallback(request: android.net.NetworkRequest, callback: android.net.ConnectivityManager.NetworkCallback) {
                super.registerNetworkCallback(request, callback)
                callback.onAvailable(android.net.Network(100))
            }
        }
        val context = object : android.content.ContextWrapper(app) {
            override fun getSystemService(name: String): Any? = if (name == android.content.Context.CONNECTIVITY_SERVICE) manager else super.getSystemService(name)
        }
        val monitor = NetworkMonitor()
        monitor.startMonitoring(context)
        assertTrue(monitor.connectivityManager === manager)
    }

    /** Photos and videos handed to the smart actions are kept, once each, and mark the action completed. */
    @Test
    fun selectedMediaIsKeptByTheSmartActions() {
        fun picked(name: String) = Attachment(0, Attachment.AttachmentType.Photo, Attachment.AttachmentStatus.Selected, name, null)
        val photos = PhotoAttachments()
        photos.addSelectedMedia(listOf(picked("/a.png"), picked("/b.png")))
        photos.addSelectedMedia(listOf(picked("/a.png")))
        assertEquals(listOf("/b.png", "/a.png"), photos.images.map { it.file })
        assertTrue(photos.completed)
        val videos = VideoAttachments()
        videos.addSelectedMedia(listOf(picked("/c.mp4")))
        assertEquals(listOf("/c.mp4"), videos.videos.map { it.file })
        assertTrue(videos.completed)
    }

    /** A call back is booked for a time slot the backend offers. */
    @Test
    fun callBackIsScheduledForAnOfferedTimeSlot() {
        val screen = openSupport()
        screen.waitFor("Schedule a call")
        screen.tap("Schedule a call")
        // The time slots come from the backend; the first one is picked.
        repeat(50) { if (!screen.find("next_button").isEnabled) screen.settle(10) }
        screen.tap("next_button")
        screen.waitFor("+1")
        screen.type("phone_number", "2015550123")
        screen.tap("next_button")
        // The menu asks before calls are recorded; the user agrees.
        screen.tapInDialog("Confirmation Dialog Fragment", R.id.first_button)
        fun scheduled(s: SupportHandlers.Session) = s.kind == "calls" && s.detail["call_type"] == "\"scheduled\""
        repeat(50) { if (SupportHandlers.store.sessions.none(::scheduled)) screen.settle(10) }

        val call = SupportHandlers.store.sessions.single(::scheduled)
        assertEquals("\"+1 2015550123\"", call.detail["phone_number"])
        assertEquals(1, SupportHandlers.store.bookedSlots[10]!!.size)
    }

    /** A voice menu channel without its own number: the user skips giving one, the backend learns of the call to the company's number, the support screen closes. */
    @Test
    fun inAppIvrCallGoesToTheCompanysNumber() {
        val menu = SupportHandlers.store.menus[0]
        SupportHandlers.store.menus[0] = menu + ("channels" to (menu["channels"] as List<*>) + mapOf("type" to "pstn_call", "enabled" to true))
        // A new process: no menus kept from an earlier test.
        (ChatConfigStore::class.java.getDeclaredField("cached").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        try {
            val screen = openSupport()
            screen.waitFor("Email")
            screen.tap("ujet_channel_phone_call")
            screen.tap("skip_and_call_button")
            fun ivr() = SupportHandlers.store.sessions.filter { it.kind == "in_app_ivr" }
            repeat(50) { if (ivr().isEmpty()) screen.settle(10) }
            assertEquals(10, ivr().single().menuId)
            assertEquals("+18005550100", ivr().single().detail["phone_number"])
            repeat(50) { if (!screen.activity.isFinishing) screen.settle(10) }
            assertTrue(screen.activity.isFinishing)
        } finally {
            SupportHandlers.store.menus[0] = menu
        }
    }
}
