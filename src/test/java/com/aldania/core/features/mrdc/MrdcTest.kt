package com.aldania.core.features.mrdc

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.camera.core.ImageCapture
import com.aldania.amazon.flex.R
import com.aldania.core.theme.utils.StandardThemedModal
import com.aldania.run.AppTest
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.aldania.run.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.gateway.GatewayState
import stubs.gateway.MoneyMoveHandlers
import java.io.File
import java.math.BigDecimal

/**
 * Mobile check deposit from the app's start, against the stub gateway. The camera is the
 * stand-in whose pictures are the files queued in ImageCapture.IMAGES; pictures are real (native
 * graphics) so the landing page's blur check sees them.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MrdcTest : AppTest() {

    /** A sharp check-like picture (black bars on white) as a JPEG file. */
    private fun checkImage(name: String): File {
        val bitmap = Bitmap.createBitmap(240, 120, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint().apply { color = Color.BLACK }
        for (x in 10 until 230 step 12) canvas.drawRect(x.toFloat(), 20f, x + 6f, 100f, paint)
        return File.createTempFile(name, ".jpg").also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) } }
    }

    /** The camera's shutter; the capture is handed on from the camera thread. */
    private fun Screen.shoot() {
        tap("capture_button")
        Thread.sleep(300)
        settle()
    }

    /**
     * Dashboard tile (the user allows location at its prompt), amount, front picture (the user allows the camera), back picture,
     * submit: the confirm page; Confirm: success.
     */
    private fun deposit(amountDigits: String): Screen {
        ImageCapture.IMAGES.add(checkImage("front"))
        ImageCapture.IMAGES.add(checkImage("back"))
        val screen = signIn()
        screen.tap("Deposit Check")
        screen.permit(true)
        if (screen.destination() == "mrdc_walk_through_page") screen.tap("action_button")
        screen.type("amount_input_edit_text", amountDigits)
        screen.tap("body_layout")
        screen.permit(true)
        screen.shoot()
        screen.tap("header_layout")
        screen.shoot()
        assertTrue(screen.find("primary_button").isEnabled)
        screen.tap("primary_button")
        Thread.sleep(500)
        screen.settle()
        return screen
    }

    /** The error modal that shows (its bound body view is not laid out here, so its text is read from it). */
    private fun errorModal(screen: Screen): StandardThemedModal {
        fun scan(fm: FragmentManager): StandardThemedModal? =
            fm.fragments.firstNotNullOfOrNull { f -> (f as? StandardThemedModal)?.takeIf { it.dialog?.isShowing == true } ?: scan(f.childFragmentManager) }
        return scan((screen.activity as FragmentActivity).supportFragmentManager)!!
    }

    @Test
    fun depositCheckIsHeldPending() {
        val screen = deposit("12500")
        assertEquals("mrdc_confirm_page", screen.destination())
        screen.find("$125.00")
        screen.tap("confirm_button")
        assertEquals("mrdc_success_page", screen.destination())
        val user = gateway.state.userByName(GatewayState.DEMO_USER)!!
        val held = MoneyMoveHandlers.booksOf(gateway.state, user).deposits.values.single { it.status == "pending" }
        assertEquals(BigDecimal("125.00"), held.amount)
        assertTrue(user.transactions.any { it.id == held.id && it.pending })
        // "Done" ends the deposit at home.
        screen.tap(screen.activity.getString(R.string.done))
        assertEquals("navpager_fragment", screen.destination())
    }

    /** Over the single-deposit limit the server answers 133032, shown as its message. */
    @Test
    fun overLimitShowsItsMessage() {
        val screen = deposit("300000")
        assertEquals("mrdc_landing_page", screen.destination())
        assertEquals(screen.activity.getString(R.string.error_mrdc_submit_single_deposit_amount_limit_is_exceeded),
            errorModal(screen).bodyText.get())
    }
}
