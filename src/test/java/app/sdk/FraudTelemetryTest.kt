package app.sdk

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.client.core.ClientController
import com.aldania.run.AppTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The fraud-telemetry SDK that GDApplication starts sends its events to its endpoint. */
class FraudTelemetryTest : AppTest() {

    /** Opening the app from a link reports the link; the batch reaches the endpoint ten seconds later. */
    @Test
    fun linkOpeningReachesTheEndpoint() {
        start()
        // The SDK sends once its start-up probe has passed; then the user opens the app from a link.
        repeat(100) { if (!ClientController.isActive(ClientController.instance)) Thread.sleep(50) }
        val link = "https://www.example.com/offers/spring"
        val screen = launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        repeat(20) {
            if (gateway.state.fraudEvents.none { it.toString().contains(link) }) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
                screen.settle()
            }
        }
        val events = gateway.state.fraudEvents.map { it.toString() }
        assertTrue(events.toString(), events.any { it.contains("app/track") && it.contains(link) })
    }

    /** A batch the endpoint answers with an error is sent again: its events reach the endpoint. */
    @Test
    fun batchAnsweredWithAnErrorIsSentAgain() {
        start()
        repeat(100) { if (!ClientController.isActive(ClientController.instance)) Thread.sleep(50) }
        gateway.state.fraudErrors = 1
        val screen = launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/offers/fall")))
        val state = gateway.state
        fun resent() = synchronized(state) { state.fraudRefused.isNotEmpty() && state.fraudEvents.containsAll(state.fraudRefused) }
        repeat(40) {
            if (!resent()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
                screen.settle()
                Thread.sleep(200)
            }
        }
        assertTrue(state.fraudRefused.toString(), resent())
    }
}
