package app.iam.ui

import com.aldania.run.AppTest
import mc.sdk.core.EventBus
import mc.sdk.core.SyncHub
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/** K2: in-app messages synced to the marketing SDK the app starts, shown when their trigger matches an event. */
class InAppMessageTest : AppTest() {

    private val messages = JSONObject("""{"version":1,"items":[{"id":"iam-1","type":"modal",
        "title":{"text":"Welcome back"},"body":{"text":"Your card rewards doubled"}}]}""")
    private val triggers = JSONObject("""{"items":[{"id":"t-1","key":"AccountViewed",
        "rules":[{"index":0,"key":"balance","operator":"GREATER_THAN","valueType":"INT","value":"100"}],
        "outcomes":[{"id":"iam-1","type":"iam"}]}]}""")

    @Test
    fun messageShowsOnlyWhenItsTriggerMatches() {
        // The SDK the app's start began; ready before the activity, as its messages watch activities from then on.
        val sdk = CompletableFuture<EventBus>().also { f -> EventBus.post { f.complete(it) } }.get(10, TimeUnit.SECONDS)
        val screen = start()
        sdk.syncHub.onSynced(SyncHub.SyncKey.inAppMessages, messages)
        sdk.syncHub.onSynced(SyncHub.SyncKey.triggers, triggers)
        sdk.inAppMessageManager.controller.threadPools.singleThreadExecutor.submit {}.get(10, TimeUnit.SECONDS)

        sdk.triggerManager.track("AccountViewed", mapOf("balance" to 50))
        screen.settle()
        assertFalse(screen.texts().contains("Your card rewards doubled"))

        sdk.triggerManager.track("AccountViewed", mapOf("balance" to 500))
        screen.settle()
        assertTrue(screen.texts().containsAll(listOf("Welcome back", "Your card rewards doubled")))
    }
}
