package app.iam.ui

import com.aldania.run.AppTest
import mc.sdk.core.EventBus
import mc.sdk.core.SyncHub
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/** In-app messages synced to the marketing SDK the app starts, shown when the user opens the app. */
class InAppMessageTest : AppTest() {

    private val messages = JSONObject("""{"version":1,"items":[
        {"id":"iam-1","type":"modal","title":{"text":"Welcome back"},"body":{"text":"Your card rewards doubled"},
         "buttons":[{"id":"b-1","index":0,"text":"See settings","actionType":"url","action":"https://www.example.com/manage/settings/security"}]},
        {"id":"iam-2","type":"modal","title":{"text":"Thanks"},"body":{"text":"Your deposit arrived"}}]}""")
    private val triggers = JSONObject("""{"items":[
        {"id":"t-1","key":"${'$'}opensApp","outcomes":[{"id":"iam-1","type":"iam"}]},
        {"id":"t-2","key":"DepositReceived","outcomes":[{"id":"iam-2","type":"iam"}]}]}""")

    @Test
    fun openingTheAppShowsTheMessageTriggeredByAppOpen() {
        // The SDK the app's start began; what the marketing server would sync reaches it before the user opens the app.
        val sdk = CompletableFuture<EventBus>().also { f -> EventBus.post { f.complete(it) } }.get(10, TimeUnit.SECONDS)
        sdk.syncHub.onSynced(SyncHub.SyncKey.inAppMessages, messages)
        sdk.syncHub.onSynced(SyncHub.SyncKey.triggers, triggers)
        sdk.inAppMessageManager.controller.threadPools.singleThreadExecutor.submit {}.get(10, TimeUnit.SECONDS)

        val screen = start()
        screen.settle()
        assertTrue(screen.texts().containsAll(listOf("Welcome back", "Your card rewards doubled")))
        assertFalse(screen.texts().contains("Your deposit arrived"))
        // Its url button closes it and opens its link.
        screen.tap("See settings")
        assertEquals("https://www.example.com/manage/settings/security", shadowOf(screen.activity).peekNextStartedActivity()?.dataString)
        assertFalse(screen.texts().contains("Welcome back"))
    }
}
