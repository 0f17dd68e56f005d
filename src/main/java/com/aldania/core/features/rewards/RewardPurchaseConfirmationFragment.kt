/*
 * Fills a purchase confirmation screen from fragment arguments. An Egift parcel drives the header,
 * barcode, card number and PIN fields, a catalog item supplies the merchant logo, and two doubles
 * give the purchase and cashback amounts. onCreateView inflates and tags the views first, and
 * onActivityCreated then fills them all through requireView lookups, so it depends on that view
 * already existing. When the card number or PIN is missing, a ConstraintSet re-attaches the
 * remaining field to the parent's sides. Click handling is handed to listener objects that each
 * receive this fragment.
 */
package com.aldania.core.features.rewards

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.PrimaryButton
import com.aldania.core.databinding.FragmentRewardsPurchaseConfirmationBinding
import com.aldania.core.extension.GDBarCode
import com.aldania.core.extension.getFormatCardNumber
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.theme.utils.TestIdGenerator
import com.aldania.networkcorelib.connections.rewards.data.Egift
import com.aldania.networkcorelib.connections.rewards.data.RewardsSummaryResponse
import com.aldania.themelib.ThemeProvider

import app.core.AmountFormatter
import app.rewards.listeners.CardNumberCopyListener
import app.rewards.listeners.PinCopyListener
import app.rewards.listeners.PurchaseConfirmationBackClickListener
import app.rewards.listeners.PurchaseConfirmationFlipClickListener
import app.rewards.listeners.RewardPurchaseDoneListener
import app.rewards.listeners.RewardPurchaseSpendListener

class RewardPurchaseConfirmationFragment: BaseDetailFragment() {
    // region Instance Data
    private lateinit var productInfoViewModel: RewardsProductInfoViewModel
    /**
     * Assigned in onCreateView; onActivityCreated reaches its views through requireView lookups
     * rather than through this binding.
     */
    private lateinit var binding: FragmentRewardsPurchaseConfirmationBinding
    // endregion

    // region Lifecycle
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        productInfoViewModel = RewardsProductInfoViewModel()
        // Without arguments, only the four click listeners at the end are wired, and the header,
        // barcode, fields and amounts keep their layout defaults.
        val args = arguments
        if (args != null) {
            // If no Egift is stored under this key, the barcode and field block is skipped, but
            // the logo and cashback message below are still set.
            val intent = args.getParcelable<Egift>("intent_extra_rewards_egift")
            if (intent != null) {
                requireView().findViewById<TextView>(R.id.header_text).text = intent?.brandname
                // Stays empty, and is passed to GDBarCode as empty, when the Egift has a null or
                // empty barcodetype.
                var barcodetype = ""
                // Only non-empty barcode data leads to a generated barcode; null or empty data
                // takes the else branch, which shows a blank image and the no-barcode title.
                if (intent.barcode3rdlinedata != null && intent.barcode3rdlinedata?.isNotEmpty() == true) {
                    if (intent.barcodetype != null && intent.barcodetype?.isNotEmpty() == true) {
                        barcodetype = intent.barcodetype ?: barcodetype
                    }
                        intent.barcode3rdlinedata?.also {
                            // Requests a 750 by 200 image; if null comes back, the barcode views
                            // are left untouched and setBarcodeVisibility is not called.
                            val bmp = GDBarCode.generateBarcode(it, barcodetype, 750, 200)
                            if (bmp != null) {
                                requireView().findViewById<ImageView>(R.id.bar_code_image)
                                    .setImageBitmap(bmp)
                                // The text is set here, but setBarcodeVisibility(true) then sets
                                // bar_code_text to GONE, so only the image and title_text are
                                // visible.
                                requireView().findViewById<TextView>(R.id.bar_code_text).text = it
                                setBarcodeVisibility(true)
                            }
                        }
                }
                else {
                    val height = 200
                    val width   = 750
                    // createBitmap with ARGB_8888 yields a fully transparent bitmap, matching the
                    // 750 by 200 size requested for real barcodes.
                    val bmp =
                        Bitmap.createBitmap(width , height, Bitmap.Config.ARGB_8888)
                    requireView().findViewById<ImageView>(R.id.bar_code_image).setImageBitmap(bmp)
                    requireView().findViewById<TextView>(R.id.bar_code_text).text = ""
                    requireView().findViewById<TextView>(R.id.title_text).text = resources.getString(R.string.no_barcode_text)
                    setBarcodeVisibility(true)
                }

                // The number goes through getFormatCardNumber with a literal "Card# " prefix; a
                // null or empty number hides the card field instead.
                if (intent.accountnumber != null && intent.accountnumber != ""){
                    requireView().findViewById<TextView>(R.id.field_value_card).text = "Card# " + getFormatCardNumber(intent.accountnumber)
                }
                else {
                    requireView().findViewById<TextView>(R.id.field_value_card).visibility = View.GONE
                    // With the card field GONE, the PIN field is connected to both parent edges on
                    // left/right and start/end, so it sits between them in either text direction.
                    val set = ConstraintSet()
                    val layout = (requireView().findViewById<TextView>(R.id.field_value_pin).parent) as ConstraintLayout
                    set.clone(layout)
                    set.connect(requireView().findViewById<TextView>(R.id.field_value_pin).id,ConstraintSet.LEFT,ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
                    set.connect(requireView().findViewById<TextView>(R.id.field_value_pin).id,ConstraintSet.START,ConstraintSet.PARENT_ID, ConstraintSet.START)
                    set.connect(requireView().findViewById<TextView>(R.id.field_value_pin).id,ConstraintSet.RIGHT,ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                    set.connect(requireView().findViewById<TextView>(R.id.field_value_pin).id,ConstraintSet.END,ConstraintSet.PARENT_ID, ConstraintSet.END)
                    val layout1 = (requireView().findViewById<TextView>(R.id.field_value_pin).parent) as ConstraintLayout
                    set.applyTo(layout1)
                }

                // The PIN gets a literal "PIN " prefix; a null or empty PIN hides this field and
                // re-attaches the card field instead.
                if (intent.pin != null && intent.pin != ""){
                    requireView().findViewById<TextView>(R.id.field_value_pin).text = "PIN " + intent.pin
                }
                else {
                    requireView().findViewById<TextView>(R.id.field_value_pin).visibility = View.GONE
                    val set = ConstraintSet()
                    val layout = (requireView().findViewById<TextView>(R.id.field_value_card).parent) as ConstraintLayout
                    set.clone(layout)
                    // Only the right and end sides of the card field are reattached to the parent;
                    // its left/start side keeps whatever constraint it already had.
                    set.connect(requireView().findViewById<TextView>(R.id.field_value_card).id,ConstraintSet.RIGHT,ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                    set.connect(requireView().findViewById<TextView>(R.id.field_value_card).id,ConstraintSet.END,ConstraintSet.PARENT_ID, ConstraintSet.END)
                    val layout1 = (requireView().findViewById<TextView>(R.id.field_value_card).parent) as ConstraintLayout
                    set.applyTo(layout1)
                    // The start margin is changed on the live layout params, so requestLayout is
                    // needed afterwards for the change to take effect.
                    val params = requireView().findViewById<TextView>(R.id.field_value_card).layoutParams as ConstraintLayout.LayoutParams
                    params.setMarginStart(0)
                    requireView().findViewById<TextView>(R.id.field_value_card)?.requestLayout()
                }
                // Both copy listeners receive the same Egift and are attached even when the field
                // was hidden above.
                requireView().findViewById<TextView>(R.id.field_value_pin)
                    .setOnClickListener(PinCopyListener(this, intent))
                requireView().findViewById<TextView>(R.id.field_value_card)
                    .setOnClickListener(CardNumberCopyListener(this, intent))

            }

            // Merchant image
            val imageLoader = com.bumptech.glide.Glide.with(requireActivity())
            // The catalog item may be absent, in which case item?.frontimage passes null to
            // Glide's load.
            val item = args.getParcelable<RewardsSummaryResponse.CatalogItem>("intent_extra_rewards_catalog_item")
            imageLoader.load(item?.frontimage).into(requireView().findViewById<ImageView>(R.id.merchant_logo))


            // The amount is shown only when an Egift was passed; getDouble returns 0.0 for a
            // missing key, and the front and back texts both read "<brandname> credit: <amount>".
            if (intent != null) {
                val amount = args.getDouble("intent_extra_rewards_purchase_amount")
                requireView().findViewById<TextView>(R.id.txt_rewards_purchase_amount).text = intent?.brandname +" credit: "+AmountFormatter.formatCurrency(amount)
                requireView().findViewById<TextView>(R.id.txt_rewards_purchase_amount_back).text = intent?.brandname +" credit: "+AmountFormatter.formatCurrency(amount)

            }
            // A missing cashback key gives 0.0, so the message is still shown, formatted from a
            // zero amount, rather than hidden.
            val cashback = args.getDouble("intent_extra_rewards_purchase_cashback_amount")
            val earnedCashback = requireView().findViewById<TextView>(R.id.txt_rewards_cashback_earned_message)
            val strEarnedCashback = resources.getString(R.string.rewards_purchase_confirmation_cashback_message)
            earnedCashback.text = String.format(strEarnedCashback, AmountFormatter.formatCurrency(cashback))
        }

        // These listeners are wired outside the arguments check, so the buttons are set up even
        // when no arguments were supplied.
        requireView().findViewById<PrimaryButton>(R.id.btn_spend_now)
            .setOnClickListener(PurchaseConfirmationFlipClickListener(this))
        requireView().findViewById<TextView>(R.id.txt_rewards_purchase_confirmation_save_later)
            .setOnClickListener(RewardPurchaseDoneListener(this))

        requireView().findViewById<TextView>(R.id.save_for_later_text_back)
            .setOnClickListener(PurchaseConfirmationBackClickListener(this))

        requireView().findViewById<AppCompatImageButton>(R.id.flip_button)
            .setOnClickListener(RewardPurchaseSpendListener(this))

    }

    /**
     * Runs before onActivityCreated, so the view that requireView returns there is this binding's
     * root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRewardsPurchaseConfirmationBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The theme is read once at inflation from ThemeProvider's current value.
        binding.theme = ThemeProvider.current.value
        setHasOptionsMenu(true)
        // Test tags are generated for the view tree, leaving out merchant_logo.
        TestIdGenerator.generateTagsExcluding(binding.root, R.id.merchant_logo)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    // endregion

    private fun setBarcodeVisibility(visible: Boolean) {
        // true shows the image and title but always hides bar_code_text; false hides all three.
        if (visible) {
            requireView().findViewById<TextView>(R.id.bar_code_text).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.bar_code_image).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.title_text).visibility = View.VISIBLE
        }
        else if (!visible){
            requireView().findViewById<TextView>(R.id.bar_code_text).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.bar_code_image).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.title_text).visibility = View.GONE

        }
    }
}
