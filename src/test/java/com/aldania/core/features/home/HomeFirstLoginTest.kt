package com.aldania.core.features.home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.aldania.amazon.flex.R
import com.aldania.core.theme.utils.StandardThemedModal
import com.aldania.run.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.gateway.GatewayState

/** Home, the first login (its own class: the code check answers a first login once). */
class HomeFirstLoginTest : AppTest() {

    /** A first-time user whose virtual card has no PIN is offered to set one, and the dialog leads there. */
    @Test
    fun firstLoginDialogLeadsToChangePin() {
        val demo = gateway.state.userByName(GatewayState.DEMO_USER)!!
        demo.firstLogin = true
        demo.cards.single { it.type == "virtual" }.pinSet = false
        val s = signIn().apply { idle() }

        fun all(fm: FragmentManager): List<Fragment> =
            fm.fragments.flatMap { listOf(it) + if (it.isAdded) all(it.childFragmentManager) else emptyList() }
        val dialog = all((s.activity as FragmentActivity).supportFragmentManager).filterIsInstance<StandardThemedModal>()
            .single { it.dialog?.isShowing == true }
        assertEquals(s.activity.getString(R.string.login_first_dialog_content), dialog.bodyText.get())
        dialog.dialog!!.findViewById<View>(R.id.dialog_positive).performClick()
        s.idle()
        assertEquals("change_atm_pin_fragment", s.destination())
    }
}
