package com.aldania.core.features.autopay

import com.aldania.networkcorelib.connections.automoneymovement.data.AmmRule
import com.aldania.networkcorelib.connections.multivault.data.Vault
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The server rule as the AutoPay summary and edit screens read it. */
class AutoPayRuleBuilderTest {

    private fun rule(block: AmmRule.() -> Unit) = AmmRule().apply(block)

    @Test
    fun scheduledSaveToAVaultUntilAnAmount() {
        val vault = Vault(vaultid = "v-1", vaultname = "Trip")
        val r = AutoPayRuleBuilder().toAutoPayRule(rule {
            ammRuleName = "Weekly trip"; ruleId = 7; targetPurseId = "v-1"; ruleType = "DateDriven"
            ruleFrequency = "weekly"; startDate = "01/04/2027"; fixedTransferAmount = 25.0; maxCapAmount = 300.0
        }, listOf(vault), emptyList())

        assertEquals("Weekly trip", r.ruleName)
        assertEquals("7", r.ruleId)
        assertEquals(vault, (r.moneyMovement as AutoPayRule.MoneyMovement.Save).vault)
        val trigger = r.triggerOn as AutoPayRule.TriggerOn.ScheduledDay
        assertEquals(RecurringScheduleType.WEEKLY, trigger.scheduleType)
        assertTrue(trigger.date != null)
        assertEquals(0, r.amount!!.compareTo(java.math.BigDecimal("25")))
        assertEquals(0, (r.howLong as AutoPayRule.HowLong.UntilAmount).amount!!.compareTo(java.math.BigDecimal("300")))
    }

    @Test
    fun anEndDateWinsOverTheCapAndNoCapIsForever() {
        val ending = AutoPayRuleBuilder().toAutoPayRule(rule {
            targetPurseId = "v-1"; ruleType = "DateDriven"; endDate = "02/01/2027"; maxCapAmount = 300.0
        }, null, null)
        assertTrue(ending.howLong is AutoPayRule.HowLong.UntilDate)

        val forever = AutoPayRuleBuilder().toAutoPayRule(rule { ruleType = "DateDriven"; maxCapAmount = 0.0 }, null, null)
        assertTrue(forever.howLong is AutoPayRule.HowLong.Forever)
    }

    @Test
    fun spendToAUserNameAndPurchaseCategories() {
        val spend = AutoPayRuleBuilder().toAutoPayRule(rule {
            targetAccountId = "a-2"; handleType = "UserName"; targetHandle = "@sam"; ruleType = "ACHIn"
        }, null, null)
        val recipient = (spend.moneyMovement as AutoPayRule.MoneyMovement.Spend).recipient as AutoPayRule.Recipient.UserName
        assertEquals("sam", recipient.getHandleValue())
        assertTrue(spend.triggerOn is AutoPayRule.TriggerOn.DirectDeposit)

        val all = Category("All", 0)
        val food = Category("Food", 3)
        val purchase = AutoPayRuleBuilder().toAutoPayRule(rule { ruleType = "Purchase"; category = arrayListOf(3, 9) },
            null, listOf(all, food))
        assertEquals(listOf(food), (purchase.triggerOn as AutoPayRule.TriggerOn.OnPurchase).categories)
        assertNull(purchase.amount)
        val none = AutoPayRuleBuilder().toAutoPayRule(rule { ruleType = "Purchase" }, null, listOf(all, food))
        assertEquals(listOf(all), (none.triggerOn as AutoPayRule.TriggerOn.OnPurchase).categories)
    }
}
