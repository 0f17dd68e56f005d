package com.aldania.core.features.eligibility

import com.aldania.amazon.flex.R
import com.aldania.core.features.settings.activateManually
import com.aldania.run.AppTest
import com.aldania.run.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.gateway.GatewayState

/** Feature prerequisites from the app's start, against the stub gateway. */
class EligibilityTest : AppTest() {

    /** Each test starts with the demo user's physical card not yet activated (the server outlives one test). */
    @org.junit.Before
    fun cardNotActivated() {
        gateway.state.userByName(GatewayState.DEMO_USER)!!.cards.single { it.id == "pi-1001" }.status = "issued"
    }

    /** With the demo data as it is, the Direct Deposit tile first lists the step of activating the issued card. */
    @Test
    fun directDepositAsksForTheActiveCard() {
        val screen = signIn()
        screen.tap("Direct Deposit")
        screen.lay()
        assertEquals("eligibility_pre_request", screen.destination())
        screen.find(screen.activity.getString(R.string.activate_physical_card))
    }

    /**
     * The bank transfer asks for an active physical card, so the Transfer tile shows that step;
     * activating the card (the step's own screens) lets the user through to the transfer.
     */
    @Test
    fun activatingTheCardOpensTheTransfer() {
        gateway.state.prerequisites["TransferFromAccountToExternalBankAccount"] = listOf("ActivePhysicalCardRequired")
        val screen = signIn()
        screen.tap("Transfer")
        screen.lay()
        assertEquals("eligibility_pre_request", screen.destination())

        screen.tap(screen.activity.getString(R.string.activate_physical_card))
        screen.lay()
        assertEquals("auto_activate_card_fragment", screen.destination())
        screen.tap("ocr_enter_manual")
        screen.lay()
        val card = gateway.state.userByName(GatewayState.DEMO_USER)!!.cards.single { it.id == "pi-1001" }
        screen.activateManually(card)
        screen.lay()
        assertEquals("activated", card.status)
        // The step hands its result to the prerequisites screen; leaving the step's form (its own
        // pop targets the scan screen, which the manual entry already left) lets that screen act on it.
        screen.back()
        screen.lay()
        assertEquals(screen.describe(), "ach_make_transfer_fragment", screen.destination())
    }

    /** With a second prerequisite (a changed address), activating the card leaves the user on the prerequisites, that step still listed. */
    @Test
    fun activatingTheCardAloneKeepsTheOtherStep() {
        gateway.state.prerequisites["TransferFromAccountToExternalBankAccount"] = listOf("ActivePhysicalCardRequired", "ChangeAddressRequired")
        val screen = signIn()
        screen.tap("Transfer")
        screen.lay()
        screen.tap(screen.activity.getString(R.string.activate_physical_card))
        screen.lay()
        screen.tap("ocr_enter_manual")
        screen.lay()
        screen.activateManually(gateway.state.userByName(GatewayState.DEMO_USER)!!.cards.single { it.id == "pi-1001" })
        screen.lay()
        screen.back()
        screen.lay()
        assertEquals(screen.describe(), "eligibility_pre_request", screen.destination())
    }
}
