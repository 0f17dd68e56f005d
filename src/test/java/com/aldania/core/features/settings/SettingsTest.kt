package com.aldania.core.features.settings

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import app.money.SessionPrefs
import org.robolectric.fakes.RoboCursor
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.aldania.amazon.flex.R
import com.aldania.run.AppTest
import com.aldania.run.Screen
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayState
import stubs.gateway.SettingsHandlers
import java.time.Duration

/** Settings and profile (E1–E5) from the app's start: the account tab's menu and header. */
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
        views().filter { it.id == id(key) && it.isClickable }[n].performClick()
        settle()
    }

    /** Taps the account menu row with this title. */
    private fun Screen.tapRow(title: String) {
        var v: View? = views().first { it is TextView && it.id == R.id.title_label && it.text.toString() == title }
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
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
    fun changePasswordSendsTheNewOne() {
        val s = account()
        s.tapRow("Security")
        s.tap("linear_security_settings_password")
        s.typeInside("cpi_current", "Password1")
        s.typeInside("cpi_new", "Newpass22")
        s.typeInside("cpi_confirm_new", "Newpass22")
        s.tap("btn_change_password_submit")
        assertEquals(s.describe(), "Newpass22", demo.password)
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
        // The gallery answers with one picture (a content uri the resolver can read).
        val picked = shadowOf(s.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, picked.intent.action)
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff3366cc.toInt()) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val uri = Uri.parse("content://media/external/images/media/7")
        shadowOf(s.activity.contentResolver).apply {
            registerInputStream(uri, ByteArrayInputStream(png))
            setCursor(uri, RoboCursor().apply {
                setColumnNames(listOf(MediaStore.Images.Media.DATA))
                setResults(arrayOf(arrayOf<Any>("/sdcard/DCIM/avatar.png")))
            })
        }
        shadowOf(s.activity).receiveResult(picked.intent, Activity.RESULT_OK, Intent().setData(uri))
        s.layoutLists()
        s.tap("btn_purchase_card")
        // The framed picture is kept as the Base64 JPEG the profile views draw.
        val saved = android.util.Base64.decode(SessionPrefs.instance.avatar, android.util.Base64.DEFAULT)
        assert(saved.size > 2 && saved[0] == 0xFF.toByte() && saved[1] == 0xD8.toByte()) { s.describe() }
    }
}
