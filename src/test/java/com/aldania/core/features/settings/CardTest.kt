package com.aldania.core.features.settings

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.aldania.amazon.flex.R
import com.aldania.core.theme.utils.StandardThemedModal
import com.aldania.run.AppTest
import com.aldania.run.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.gateway.CardHandlers
import stubs.gateway.CardShopHandlers
import stubs.gateway.GatewayState
import stubs.gateway.ShopOrder

/** The card jobs from the app's start, against the stub gateway. */
class CardTest : AppTest() {

    private val demo get() = gateway.state.userByName(GatewayState.DEMO_USER)!!

    /** Signs in and opens Manage Card from the account tab. */
    private fun manageCard(): Screen = signIn().apply { tap("Account"); idle(); tap("Manage Card"); idle() }

    /** Opens the activation page through Manage Card's Track my card and its Activate card button. */
    private fun activationFromTracking(): Screen = manageCard().apply {
        tap(activity.getString(R.string.manage_card_track_my_card)); idle(); tap(activity.getString(R.string.activate_card_proceed)); idle()
    }

    /** The card shop's item at that position, opened from Manage Card. */
    private fun shopItem(position: Int): Screen {
        val screen = manageCard()
        screen.option(screen.activity.getString(R.string.manage_card_request_a_physical_card))
        val list = screen.find("list_view") as RecyclerView
        list.scrollToPosition(position)
        screen.settle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        screen.idle()
        return screen
    }

    /** Taps the manage-card option whose heading shows the text. */
    private fun Screen.option(text: String) { tap(text); idle() }

    /** The themed modal that shows, topmost. */
    private fun Screen.modal(): StandardThemedModal {
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + if (it.isAdded) all(it.childFragmentManager) else emptyList() }
        return all((activity as FragmentActivity).supportFragmentManager)
            .filterIsInstance<StandardThemedModal>().last { it.dialog?.isShowing == true }
    }

    private fun Screen.tapInModal(viewId: Int) {
        modal().dialog!!.findViewById<View>(viewId).performClick()
        idle()
    }

    /** Answers the password check that guards the card changes. */
    private fun Screen.reauthenticate() {
        idle()
        fun edit(v: View): EditText? = v as? EditText
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        edit(modal().dialog!!.window!!.decorView)!!.setText(GatewayState.DEMO_PASSWORD)
        tapInModal(R.id.dialog_positive)
    }

    private fun Screen.typePin(field: String, pin: String) {
        (find(field) as View).findViewById<EditText>(R.id.amount_edit_text).setText(pin)
        settle()
    }

    /** The virtual card shows masked, its details come from the server, lock and unlock, new ATM PIN. */
    @Test
    fun manageCardShowsLocksAndChangesPin() {
        val screen = manageCard()
        assertTrue(screen.texts().contains("**** **** **** 7350"))
        screen.tap("switch_button_manage_card")
        screen.idle()
        assertTrue(screen.texts().contains(CardHandlers.cvvOf(demo.cards.single { it.id == "pi-1002" })))

        screen.tap("switch_button_lock_card")
        screen.tapInModal(R.id.dialog_positive)
        assertTrue(demo.cards.single { it.id == "pi-1002" }.locked)
        screen.tap("switch_button_lock_card")
        screen.idle()
        assertFalse(demo.cards.single { it.id == "pi-1002" }.locked)
        // Each change's "Processing" dialog closes once the change is through.
        assertTrue(screen.dialogs().isEmpty())

        screen.option(screen.activity.getString(R.string.manage_card_change_pin))
        assertEquals("change_atm_pin_fragment", screen.destination())
        screen.typePin("new_pin_field", "2580")
        screen.typePin("confirm_pin_field", "2580")
        screen.tap("submit_button")
        screen.reauthenticate()
        assertEquals("2580", CardHandlers.pinsOf(gateway.state)["pi-1002"])
    }

    /** The dashboard's activate button, manual entry, the seeded inactive card is activated. */
    @Test
    fun dashboardActivatesTheInactiveCard() {
        val screen = signIn()
        screen.tap("activate_card_button")
        screen.idle()
        assertEquals("auto_activate_card_fragment", screen.destination())
        screen.tap("ocr_enter_manual")
        screen.idle()
        val card = demo.cards.single { it.id == "pi-1001" }
        screen.activateManually(card)
        screen.idle()
        assertEquals("activated", card.status)
        assertTrue(screen.texts().contains(screen.activity.getString(R.string.active_card_proceed_success)))
        screen.tap(screen.activity.getString(R.string.active_card_proceed_success_button))
        assertEquals("direct_deposit_detail_fragment", screen.destination())
        // Signed in again (the device is known now: no code), home no longer offers to activate a card.
        forgetFeatureLibrary()
        val again = start().apply { type("user_id_field", GatewayState.DEMO_USER); type("password_field", GatewayState.DEMO_PASSWORD); tap("login_button") }
        assertEquals("navpager_fragment", again.destination())
        assertTrue(again.views().none { it.id == R.id.activate_card_button })
    }

    /** A new PIN that breaks a rule shows that rule in the PIN's error text once the user moves on to the confirmation. */
    @Test
    fun brokenPinRuleShowsInThePinError() {
        val screen = activationFromTracking()
        screen.tap("ocr_enter_manual")
        screen.idle()
        screen.type("create_pin_edit", "1111")
        screen.type("confirm_pin_edit", "1111")
        val error = screen.activity.findViewById<TextView>(R.id.text_active_card_create_pin_error)
        assertEquals(screen.activity.getString(R.string.pin_rule_repeated), error.text.toString())
        assertEquals(View.VISIBLE, error.visibility)
    }

    /** Track my card's Activate card button opens the activation page. */
    @Test
    fun trackCardOpensActivation() {
        val screen = activationFromTracking()
        assertEquals("auto_activate_card_fragment", screen.destination())
    }

    /** Add to Google Pay answers that no wallet is available (the wallet is a stand-in). */
    @Test
    fun googlePayIsNotAvailable() {
        val screen = manageCard()
        screen.tap("card_icon")
        assertEquals(screen.activity.getString(R.string.manage_card_no_wallet), screen.modal().bodyText.get())
    }

    /** The card shop from Manage Card: a basic card is ordered and its fee charged. */
    @Test
    fun cardShopOrdersABasicCard() {
        demo.shopOrder = null
        val screen = manageCard()
        val before = demo.balance
        screen.option(screen.activity.getString(R.string.manage_card_request_a_physical_card))
        assertEquals("go_bank_shop_landing_fragment", screen.destination())
        val list = screen.find("list_view") as RecyclerView
        list.scrollToPosition(1)
        screen.settle()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        screen.idle()
        assertEquals("go_bank_shop_detail_fragment", screen.destination())
        screen.tap("btn")
        screen.idle()
        assertEquals("go_bank_shop_confirmation_fragment", screen.destination())
        assertEquals("Basic", demo.shopOrder!!.cardType)
        assertEquals(before - CardShopHandlers.BASIC_FEE, demo.balance)
    }

    /** Back from the order's confirmation returns to the shop item, which does not order or leave again. */
    @Test
    fun backFromOrderConfirmationStaysOnDetail() {
        demo.shopOrder = null
        val screen = shopItem(1)
        screen.tap("btn"); screen.idle()
        assertEquals("go_bank_shop_confirmation_fragment", screen.destination())
        screen.back(); screen.idle()
        assertEquals("go_bank_shop_detail_fragment", screen.destination())
    }

    /** A lost card: the mailing address (city from the zip), the password check, a new card is sent. */
    @Test
    fun lostCardIsReplaced() {
        val lost = demo.cards.first { it.type == "emv" && it.status != "closed" }
        val screen = manageCard()
        screen.option(screen.activity.getString(R.string.manage_card_report_card_lost_stolen))
        assertEquals("card_not_received_fragment", screen.destination())
        // Touching the address summary opens the form in its place; the user taps into each field before typing.
        screen.activity.findViewById<View>(R.id.tv_full_address).requestFocus()
        screen.settle()
        assertTrue(screen.find("edt_address").isShown && !screen.activity.findViewById<View>(R.id.tv_full_address).isShown)
        screen.find("edt_address").requestFocus()
        screen.type("edt_address", "600 Congress Ave")
        screen.find("edt_address_zip_code").requestFocus()
        screen.type("edt_address_zip_code", "78701")
        assertEquals("Austin", (screen.find("edt_address_city") as TextView).text.toString())
        assertEquals("TX", (screen.find("edt_address_state") as TextView).text.toString())
        screen.tap("btn_open_new_card")
        screen.reauthenticate()
        assertTrue(screen.texts().contains(screen.activity.getString(R.string.card_not_receive_send_card_successful_title)))
        assertEquals("closed", lost.status)
        assertTrue(demo.cards.any { it.type == "emv" && it.status == "issued" && it !== lost })
        assertEquals("600 Congress Ave", demo.address.line1)
        assertEquals("Austin", demo.address.city)
    }

    /** A typed address sent with the lost card's replacement, never checked by the server, is not marked verified. */
    @Test
    fun typedAddressIsNotSentAsVerified() {
        val screen = manageCard()
        screen.option(screen.activity.getString(R.string.manage_card_report_card_lost_stolen))
        screen.activity.findViewById<View>(R.id.tv_full_address).requestFocus()
        screen.settle()
        screen.find("edt_address").requestFocus()
        screen.type("edt_address", "600 Congress Ave")
        screen.find("edt_address_zip_code").requestFocus()
        screen.type("edt_address_zip_code", "78701")
        screen.tap("btn_open_new_card")
        screen.reauthenticate()
        assertEquals("600 Congress Ave", demo.address.line1)
        assertFalse(demo.address.verified)
    }

    /** A custom card order whose image was rejected shows its status in the shop; cancelling refunds its fee. */
    @Test
    fun customCardOrderIsCancelled() {
        val image = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="
        demo.shopOrder = ShopOrder("Custom", "pending", "rejected", 2, image, CardShopHandlers.CUSTOM_FEE)
        val before = demo.balance
        val screen = shopItem(1)
        assertEquals("go_bank_shop_status_fragment", screen.destination())
        screen.tap("btn_top")
        screen.idle()
        assertTrue(screen.texts().contains(screen.activity.getString(R.string.quavoVik_status_custom_card_dialog_msg_txt)))
        assertEquals("cancelled", demo.shopOrder!!.orderStatus)
        assertEquals(before + CardShopHandlers.CUSTOM_FEE, demo.balance)
    }

    /** A quick double tap on "Track your card" opens the track card screen and leaves the order alone. */
    @Test
    fun trackCardDoubleTapKeepsTheOrder() {
        val image = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="
        demo.shopOrder = ShopOrder("Custom", "pending", "uploaded", 2, image, CardShopHandlers.CUSTOM_FEE)
        val screen = shopItem(1)
        val track = screen.find("btn_top")
        track.performClick()
        track.performClick()
        screen.idle()
        assertEquals("track_card_fragment", screen.destination())
        assertEquals("pending", demo.shopOrder!!.orderStatus)
    }

    /** The gallery the picker opens: the media store row of one picked image, with its file path. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(picked)) }
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        companion object { var picked: String? = null }
    }

    /** A custom card: an image picked from the gallery is previewed on the card and uploaded; the fee is charged. */
    @Test
    fun customCardImageIsUploaded() {
        val file = java.io.File.createTempFile("photo", ".png")
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF2266AA.toInt()) }
            .compress(Bitmap.CompressFormat.PNG, 100, file.outputStream())
        Gallery.picked = file.path
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        demo.shopOrder = null
        val before = demo.balance
        val screen = shopItem(2)
        assertEquals("go_bank_shop_detail_fragment", screen.destination())
        // No order yet: the shop's custom card picture, as on the landing (no uploaded image under the cover).
        assertEquals(View.GONE, screen.activity.findViewById<View>(R.id.include_img_view_visa_cover).visibility)
        screen.tap("btn")
        screen.idle()
        assertEquals("go_bank_shop_upload_image_fragment", screen.destination())
        // Its guidelines dialog opens (its card had no container_layout to size) and closes.
        screen.tap("btn_image_guidelines"); screen.idle()
        assertTrue(screen.describe(), "Images we can't print" in screen.texts())
        screen.tap("img_view_dialog_close"); screen.idle()

        shadowOf(screen.activity.application).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        screen.tap("btn_pick_image")
        val pick = shadowOf(screen.activity).peekNextStartedActivityForResult()!!.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        shadowOf(screen.activity).receiveResult(pick, Activity.RESULT_OK,
            Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")))
        screen.idle()
        assertTrue(screen.find("btn_purchase_card").isEnabled)

        // The stub answers within the second after which the screen would reset its preview.
        screen.tap("btn_purchase_card")
        screen.idle()
        val order = demo.shopOrder!!
        assertEquals("Custom", order.cardType)
        assertEquals("uploaded", order.imageStatus)
        val bytes = Base64.decode(order.thumbnail, Base64.DEFAULT)
        val uploaded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(1050, uploaded.width)
        assertEquals(before - CardShopHandlers.CUSTOM_FEE, demo.balance)
        assertEquals("go_bank_shop_confirmation_fragment", screen.destination())
        // The preview reset, due a second after the tap, comes once the screen is left: it leaves it be.
        screen.idle(); screen.idle()
        assertEquals("go_bank_shop_confirmation_fragment", screen.destination())
    }
}

/**
 * Fills the manual card-activation form for the card (number in groups of four, as the field shows it,
 * expiry, CVV, SSN's last four, a new PIN) and proceeds.
 */
internal fun Screen.activateManually(card: GatewayState.Card) {
    type("card_number_edit", CardHandlers.panOf(card).chunked(4).joinToString(" "))
    type("expiration_edit", CardHandlers.EXP_MONTH + "/" + CardHandlers.EXP_YEAR.takeLast(2))
    type("cvv_edit", CardHandlers.cvvOf(card))
    type("ssn_edit", CardHandlers.SSN_LAST4)
    type("create_pin_edit", "2580")
    type("confirm_pin_edit", "2580")
    tap("button_active_card_proceed")
}
