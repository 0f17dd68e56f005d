package com.aldania.core.features.directdeposit

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import com.aldania.run.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import androidx.fragment.app.FragmentActivity
import com.aldania.amazon.flex.R
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.gateway.DirectDepositHandlers
import stubs.gateway.GatewayState
import java.time.Duration

/** Direct deposit details from the app's start, against the stub gateway. */
class DirectDepositTest : AppTest() {

    /** The tile shows the masked numbers; copy puts the routing number on the clipboard; "email me" sends them. */
    @Test
    fun detailsCopyAndEmailMe() {
        // The details wait for an active physical card (the demo card is only issued: EligibilityTest).
        gateway.state.userByName(GatewayState.DEMO_USER)!!.cards.single { it.id == "pi-1001" }.status = "activated"
        val screen = signIn()
        screen.tap("Direct Deposit")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        screen.settle()
        assertEquals("direct_deposit_detail_fragment", screen.destination())
        assertEquals("****6789", (screen.find("txt_routing_number") as android.widget.TextView).text.toString())

        screen.tap("copy_routing_button")
        val clipboard = screen.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("****6789", clipboard.primaryClip!!.getItemAt(0).text.toString())

        val before = DirectDepositHandlers.sent(gateway.state).size
        screen.tap("email_me_btn")
        assertEquals(before + 1, DirectDepositHandlers.sent(gateway.state).size)
        // The success modal (not the error one) is up.
        val modals = (screen.activity as FragmentActivity).supportFragmentManager
        assertNotNull(modals.findFragmentByTag(screen.activity.getString(R.string.std_themed_modal_success_dialog_tag)))
        assertNull(modals.findFragmentByTag(screen.activity.getString(R.string.std_themed_modal_error_dialog_tag)))
    }
}
