package com.aldania.core.features.billpay

import android.view.View
import androidx.navigation.Navigation
import com.aldania.amazon.flex.R
import com.aldania.run.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Bill pay. Nothing in the app navigates to it, so the test opens its graph from the home
 * pager as a link would, then goes through the pages as a user does.
 */
class BillPayTest : AppTest() {
    @Test
    fun scheduledBillOpensThePayBillerForm() {
        val s = signIn()
        Navigation.findNavController(s.activity, R.id.fragment_nav_host).navigate(R.id.nav_billpay)
        s.settle()
        assertEquals("bill_pay_fragment", s.destination())
        s.tap("Scheduled")
        s.root().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        s.root().layout(0, 0, 1080, 1920)
        s.settle()
        s.tap("Xfinity")
        assertEquals(s.describe(), "pay_biller_fragment", s.destination())
        assertTrue(s.describe(), s.texts().contains("Xfinity"))
    }
}
