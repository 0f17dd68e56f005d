package com.aldania.core.features.settings

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import java.io.File
import app.money.SessionPrefs
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.aldania.amazon.flex.R
import com.aldania.run.AppTest
import com.aldania.run.Screen
import com.aldania.themelib.ThemeProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayState
import stubs.gateway.SettingsHandlers
import java.time.Duration

/** Settings and profile from the app's start: the account tab's menu and header. */
class SettingsTest : AppTest() {
    private val demo get() = gateway.state.userByName("demo")!!

    /** Each test signs in from the start: a remembered device would skip the texted code. */
    @Before
    fun demoAsShipped() {
        demo.trustedDevices.clear()
        demo.password = GatewayState.DEMO_PASSWORD
    }

    private fun account(): Screen = signIn().apply { tap("Account") }

    private fun Screen.id(key: String) = activity.resources.getIdentifier(key, "id", activity.packageName)

    /** Taps the n-th shown clickable view with this id (the pager keeps the other tabs' views). */
    private fun Screen.tapNth(key: String, n: Int = 0) {
        layOut()
        val v = views().filter { it.id == id(key) && it.isClickable }[n]
        assert(v.isEnabled && v.isShown && v.width > 0 && v.height > 0) { "\"$key\" $n can't be tapped\n" + describe() }
        v.performClick()
        settle()
    }

    /** Taps the account menu row with this title. */
    private fun Screen.tapRow(title: String) {
        var v: View? = views().first { it is TextView && it.id == R.id.title_label && it.text.toString() == title }
        while (v != null && !v.isClickable) v = v.parent as? View
        layOut()
        assert(v!!.isEnabled && v.isShown && v.width > 0 && v.height > 0) { "row \"$title\" can't be tapped\n" + describe() }
        v.performClick()
        settle()
    }

    /** Types into the edit text inside the n-th view with this id. */
    private fun Screen.typeInside(key: String, text: String, n: Int = 0) {
        fun edit(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g ->
            (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        edit(views().filter { it.id == id(key) }[n])!!.setText(text)
        settle()
    }

    private fun Screen.layoutLists() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        root().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root().layout(0, 0, 1080, 4000)
        settle()
    }

    @Test
    fun alertThresholdIsSentWhenLeaving() {
        val s = account()
        s.tapRow("Notifications")
        s.type("amount_edit", "50")
        s.back()
        val sent = SettingsHandlers.store.enrollments.values.single().toString()
        assert(sent.contains("\"50\"")) { sent + "\n" + s.describe() }
    }

    @Test
    fun pushTickIsKeptAsTheAgreement() {
        val s = account()
        s.tapRow("Notifications")
        s.tap("check_box")
        // The server's answer rebinds the page: the tick stays, read back from the stored agreement.
        assertEquals(s.describe(), 1, SessionPrefs.instance.getPushNotificationAgreement())
        assert((s.find("check_box") as CompoundButton).isChecked) { s.describe() }
    }

    @Test
    fun newEmailIsVerifiedWithTheTextedCode() {
        val s = account()
        s.tapNth("header_layout")
        s.tapNth("iv_edit", 1)
        s.typeInside("edt_verify_text", "alex.new@example.com", 1)
        s.tap("save_button")
        assertEquals("personal_info_verify_fragment", s.destination())
        s.type("amount_edit_text", gateway.state.lastCode!!)
        s.tap("btn_personal_info_verify")
        assertEquals(s.describe(), "alex.new@example.com", demo.email)
    }

    @Test
    fun privacyChoiceIsSent() {
        val s = account()
        s.tapRow("Help")
        s.layoutLists()
        (s.find("share_data_check_box") as CompoundButton).performClick()
        s.settle()
        // Not answered yet: the box was clear, ticking it opts in.
        assertEquals(s.describe(), true, SettingsHandlers.store.dataShare[demo.userId])
    }

    @Test
    fun profilePictureIsSaved() {
        val s = account()
        s.tapNth("header_layout")
        shadowOf(s.activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        s.tapNth("profile_view")
        s.tap("choose_photo")
        // The gallery answers with one picture (its media store entry).
        val png = File.createTempFile("avatar", ".png").apply { outputStream().use {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff3366cc.toInt()) }
                .compress(Bitmap.CompressFormat.PNG, 100, it) } }
        assert(generateSequence { s.follow() }.any { Intent.ACTION_PICK in it })
        s.pick(png)
        s.layoutLists()
        assert(s.texts().containsAll(listOf("Cancel", "Choose another photo"))) { s.describe() }
        // One finger on the picture moves it: dragged up toward the line above the frame.
        val top = { FloatArray(9).also { (s.find("img_view_vertical") as android.widget.ImageView).imageMatrix.getValues(it) }[android.graphics.Matrix.MTRANS_Y] }
        val before = top()
        s.drag("img_view_copy", "first_text_view")
        assert(top() < before) { s.describe() }
        s.tap("Save")
        // The framed picture is kept as the Base64 JPEG the profile views draw.
        val saved = android.util.Base64.decode(SessionPrefs.instance.avatar, android.util.Base64.DEFAULT)
        assert(saved.size > 2 && saved[0] == 0xFF.toByte() && saved[1] == 0xD8.toByte()) { s.describe() }
    }

    /** Security → password: the current password given, "Newpass22" as the new one, submitted. */
    private fun Screen.changePassword(current: String) {
        tapRow("Security")
        tap("linear_security_settings_password")
        typeInside("cpi_current", current)
        typeInside("cpi_new", "Newpass22")
        typeInside("cpi_confirm_new", "Newpass22")
        tap("btn_change_password_submit")
    }

    /** The new password is sent, and signs in after signing out (the account header's logout); the old one is refused. */
    @Test
    fun newPasswordSignsInAfterSignOut() {
        val s = account()
        s.changePassword("Password1")
        assertEquals(s.describe(), 3, s.views().count { it is com.aldania.baseuilib.extension.ChangePasswordInputField })
        assertEquals(s.describe(), "Newpass22", demo.password)
        s.tap("dialog_positive")
        s.back()
        s.tapNth("avatar_image")
        s.tap("dialog_positive")
        assertEquals(s.describe(), "login_fragment", s.destination())

        s.type("user_id_field", "demo")
        s.type("password_field", "Password1")
        s.tap("login_button")
        assertEquals(s.describe(), "login_fragment", s.destination())
        s.tap("dialog_positive") // the sign-in error is closed first
        s.type("password_field", "Newpass22")
        s.tap("login_button")
        assertEquals(s.describe(), "navpager_fragment", s.destination())
    }

    /** The confirmation typed before the new password: submit enables once they match (it stayed off). */
    @Test
    fun confirmationTypedFirstStillSubmits() {
        val s = account()
        s.tapRow("Security")
        s.tap("linear_security_settings_password")
        s.typeInside("cpi_current", "Password1")
        s.typeInside("cpi_confirm_new", "Newpass22")
        s.typeInside("cpi_new", "Newpass22")
        s.tap("btn_change_password_submit")
        assertEquals(s.describe(), "Newpass22", demo.password)
    }

    /** Each password label sits right above its own input (each stood nearer the input above it). */
    @Test
    fun passwordLabelsSitAboveTheirOwnInputs() {
        val s = account()
        s.tapRow("Security")
        s.tap("linear_security_settings_password")
        s.layOut()
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        val inputs = listOf("cpi_current", "cpi_new", "cpi_confirm_new").map { (s.find(it) as ViewGroup).findViewById<View>(R.id.amount_edit_text) }
        listOf(R.string.change_password_current_label, R.string.change_password_new_label, R.string.change_password_confirm_label).forEachIndexed { i, id ->
            val label = s.views().first { it is TextView && it.isShown && it.text.toString() == s.activity.getString(id) }
            val below = top(label) + label.height
            val nearest = inputs.minBy { minOf(Math.abs(top(it) - below), Math.abs(top(it) + it.height - top(label))) }
            assert(nearest === inputs[i] && top(inputs[i]) >= below) { s.describe() }
        }
    }

    /** A wrong current password is refused by the server and marked on its field. */
    @Test
    fun wrongCurrentPasswordIsMarkedOnItsField() {
        val s = account()
        s.changePassword("Password9")
        // The server's 50023 marks the current-password field; no error dialog opens.
        val label = (s.find("cpi_current") as ViewGroup).findViewById<TextView>(R.id.amount_bottom_label_text)
        assert(label.isShown && label.text.isNotBlank() && s.dialogs().isEmpty()) { s.describe() }
        assertEquals(GatewayState.DEMO_PASSWORD, demo.password)
    }

    /** The auto-logout row tapped, then the screen left before its 500 ms click lock ends: the late re-enable must not crash. */
    @Test
    fun leavingSecurityRightAfterTheAutoLogoutTap() {
        val s = account()
        s.tapRow("Security")
        s.tap("linear_security_settings_auto_logout") // the options open
        // tapped again to close them, and the screen left at once (tap() would let the 500 ms pass first)
        s.find("linear_security_settings_auto_logout").performClick()
        s.back()
        s.idle()
        assertEquals(s.describe(), "navpager_fragment", s.destination())
    }

    /** The auto-logout options grow open from no height to their full one (they showed at full height at once). */
    @Test
    fun autoLogoutOptionsGrowOpen() {
        val s = account()
        s.tapRow("Security")
        // a click alone, laid out at once (tap() would let the half second pass first)
        s.find("linear_security_settings_auto_logout").performClick()
        s.layOut()
        val options = s.activity.findViewById<View>(R.id.rg_security_settings_logout)
        val opening = options.height
        s.frames()
        assert(opening == 0 && options.height > 0) { "$opening, then ${options.height}\n" + s.describe() }
    }

    /** A trusted device is listed, and forgetting it removes it on the server and from the list. */
    @Test
    fun trustedDeviceIsDeleted() {
        demo.trustedDevices["tablet-7"] = "Old tablet"
        val s = account()
        s.tapRow("Security")
        s.tap("linear_security_settings_device")
        s.layoutLists()
        assert("Old tablet" in s.texts()) { s.describe() }
        s.tap("text_security_settings_auth_device_delete")
        s.tap("dialog_positive")
        s.layoutLists()
        assert("tablet-7" !in demo.trustedDevices) { s.describe() }
        assert("Old tablet" !in s.texts()) { s.describe() }
    }

    /** The trusted-devices row title takes the theme's light font and text colour, as the other security rows do. */
    @Test
    fun trustedDevicesTitleIsThemed() {
        val s = account()
        s.tapRow("Security")
        val global = ThemeProvider.current.value!!.globalStyle!!
        val title = s.find("app_compat_text_view3") as TextView
        assertSame(ThemeProvider.current.value!!.getFont(global.font.regularLightText)!!.typeface, title.typeface)
        assertEquals(ThemeProvider.current.value!!.getColor(global.color.adaptive5), title.currentTextColor)
    }

    /** An address not in the postal form is answered with a suggestion; picking it saves it. */
    @Test
    fun addressIsUpdatedThroughTheSuggestion() {
        val s = account()
        s.tapNth("header_layout")
        // Each field is typed by its id, which names what its label says.
        s.tap("address_line1_edit")
        s.type("address_line1_edit", "200 Pine Street")
        s.type("address_line2_edit", "")
        s.type("city_edit", "Seattle")
        s.type("state_edit", "WA")
        s.type("zip_code_edit", "98101")
        s.tap("save_button")
        assertEquals(s.describe(), "personal_info_address_qas_fragment", s.destination())
        s.layoutLists()
        assert("200 PINE ST" in s.texts()) { s.describe() }
        s.tap("checkbox_address_qas")
        s.tap("btn_personal_info_qas_selected")
        assertEquals(s.describe(), "200 PINE ST", demo.address.line1)
        assertEquals(s.describe(), "SEATTLE", demo.address.city)
        // The account tab's Profile tile shows the new address.
        s.tap("OK")
        s.back()
        assertEquals(s.describe(), "200 PINE ST ", (s.find("txt_personal_info_address") as TextView).text.toString())
    }

    /** A new phone number is verified with the code texted to it. */
    @Test
    fun newPhoneIsVerifiedWithTheTextedCode() {
        val s = account()
        s.tapNth("header_layout")
        s.tapNth("iv_edit", 0)
        s.typeInside("edt_verify_text", "2065550199", 0)
        s.tap("save_button")
        assertEquals(s.describe(), "personal_info_verify_fragment", s.destination())
        s.type("amount_edit_text", gateway.state.lastCode!!)
        s.tap("btn_personal_info_verify")
        assertEquals(s.describe(), "2065550199", demo.phone)
        // Back on the page, the new number reads formatted, as the profile shows it (it showed the typed digits).
        s.tap("Done")
        assertEquals(s.describe(), "(206) 555-0199", (s.views().first { it.id == R.id.edt_verify_text } as TextView).text.toString())
    }

    /** The FAQ (here from the transaction history, as the push link opens it) lists the server's entries of its type. */
    @Test
    fun faqListsTheEntriesOfItsType() {
        val s = signIn()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(s.activity,
            Intent(Intent.ACTION_VIEW).putExtra("intent_extra_pns_deep_link_value", "transactions_dda"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        s.settle()
        s.tap("text_vault_introduction_skip")
        s.tap("iv_right_first")
        assertEquals(s.describe(), "support_faq_fragment", s.destination())
        s.layoutLists()
        assert("Why is a transaction pending?" in s.texts()) { s.describe() }
    }
}
