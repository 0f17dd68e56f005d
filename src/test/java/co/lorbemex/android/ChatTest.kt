package co.lorbemex.android

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Process
import android.widget.RatingBar
import android.widget.TextView
import co.lorbemex.android.activity.UjetActivity
import co.lorbemex.android.app.chat.UjetChatActivity
import co.lorbemex.android.app.csat.UjetCsatActivity
import co.lorbemex.android.service.UjetChatService
import com.aldania.run.AppTest
import com.aldania.run.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.gateway.ChatHandlers
import stubs.gateway.SupportHandlers

/**
 * The support chat from the app's start: sign in, the support tile, the chat channel; the chat
 * runs through the stub support backend and its chat service (the Twilio Conversations stand-in).
 */
class ChatTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun open(intent: Intent): Screen = Screen(
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get())

    /** Runs the main looper until the condition holds (answers come from background threads). */
    private fun Screen.waitUntil(what: String, condition: () -> Boolean) {
        repeat(100) {
            if (condition()) return
            settle(5)
        }
        throw AssertionError("$what never happened; screen:\n" + describe())
    }

    private fun Screen.nextActivity(type: Class<*>): Intent {
        var found: Intent? = null
        waitUntil("${type.simpleName} started") {
            found = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            found != null
        }
        return found!!
    }

    /** The system side of a started service: it runs (the chat screen's launcher checks) and binds to the chat screen. */
    private fun run(start: Intent): UjetChatService {
        val service = Robolectric.buildService(UjetChatService::class.java, start).create().startCommand(0, 1).get()
        val name = ComponentName(app, UjetChatService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(name, service.onBind(null))
        val manager = shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        manager.setProcesses(listOf(ActivityManager.RunningAppProcessInfo(app.packageName, Process.myPid(), null)))
        manager.setServices(listOf(ActivityManager.RunningServiceInfo().also { it.service = name; it.process = app.packageName }))
        return service
    }

    /** A chat is opened, the user's message reaches the backend, the agent's answer shows, the chat ends and is rated. */
    @Test
    fun chatSendsReceivesEndsAndIsRated() {
        val home = signIn()
        home.tap("Support")
        val menu = open(shadowOf(app).nextStartedActivity.also { assertEquals(UjetActivity::class.java.name, it.component?.className) })
        menu.waitUntil("Chat channel shown") { menu.texts().contains("Chat") }
        menu.tap("Chat")
        menu.waitUntil("pre-session screen") { menu.texts().any { it.contains("Presession Smart Actions") } }
        menu.tap("next_button")
        val service = run(shadowOf(app).nextStartedService)

        // The service joins the chat's channel and opens the chat screen.
        val chat = open(menu.nextActivity(UjetChatActivity::class.java))
        val chatId = service.chatId
        chat.type("ujet_chat_input", "My card is blocked")
        chat.tap("ujet_chat_send")
        fun sent() = ChatHandlers.conversationOf(chatId)?.messages.orEmpty().filter { it.author != "agent" }
        chat.waitUntil("message held by the backend") { sent().isNotEmpty() }
        assertTrue(sent().single().body, sent().single().body.contains("\"content\":\"My card is blocked\""))

        // The agent answers through the backend; the answer shows in the chat.
        ChatHandlers.agentSays(chatId, "I unblocked it for you")
        chat.waitUntil("agent's answer shown") { chat.texts().contains("I unblocked it for you") }
        // The chat's state shows: the backend's status text for the assigned agent.
        assertTrue(chat.texts().contains("Support agent is on the chat"))
        // A push about the chat shows its message as a notification.
        chat.push(mapOf("noti_type" to "chat_message_sent", "chat_id" to "$chatId", "message" to "Your card is unblocked"))
        assertTrue(chat.notifications().any { shadowOf(it).contentText == "Your card is unblocked" })
        // The agent's photo request, pushed with the chat's id as its comm_id, reaches the chat too.
        chat.push(mapOf("noti_type" to "request_photo", "comm_id" to "$chatId", "message" to "Send a photo of your card"))
        assertTrue(chat.notifications().any { shadowOf(it).contentText == "Send a photo of your card" })
        assertTrue(chat.texts().contains("My card is blocked"))
        // The user's own message is set apart in a bubble; the agent's answer has none.
        val bubbles = chat.views().filterIsInstance<TextView>().filter { it.background != null }.map { it.text.toString() }
        assertTrue(bubbles.toString(), "My card is blocked" in bubbles && "I unblocked it for you" !in bubbles)

        // Ending the chat closes it at the backend and opens the survey; its rating reaches the backend.
        chat.tap("ujet_chat_end")
        chat.waitUntil("chat ended at the backend") { ChatHandlers.conversationOf(chatId)?.status == "finished" }
        val survey = open(chat.nextActivity(UjetCsatActivity::class.java))
        survey.activity.findViewById<RatingBar>(R.id.ujet_csat_rating).rating = 5f
        survey.tap("ujet_csat_send")
        survey.waitUntil("rating sent") { SupportHandlers.store.ratings.isNotEmpty() }
        assertEquals(5, SupportHandlers.store.ratings.last().rating)
    }

    /** The user leaves a running chat's screen; the support tile brings the same chat back with its messages (it opened the menu). */
    @Test
    fun supportDuringAChatBringsBackTheRunningChat() {
        val s = signIn()
        // Each step, then what the app starts follows as on a device (activities, services).
        fun step(action: Screen.() -> Unit) { s.action(); repeat(5) { s.follow() } }
        fun chatAgain() { step { tap("Support") }; step { waitFor("Chat"); tap("Chat") }; step { tap("next_button") } }
        chatAgain()
        step { waitFor("Support agent is on the chat"); type("ujet_chat_input", "My card is blocked") }
        step { tap("ujet_chat_send") }
        step { back() }
        step { tap("Support") }
        assertEquals(UjetChatActivity::class.java, s.activity.javaClass)
        s.waitFor("My card is blocked")
    }
}
