/*
 * Shows a confirmation screen built from a shop item and an origin name read from the arguments.
 * It fills the header, bullet list, image caption and button label with custom or basic wording,
 * and it shows either a bundled drawable or a decoded, rotated base64 image. onCreateView inflates
 * the binding, and onViewCreated does the rest. onViewCreated must run after onCreateView because
 * every view lookup goes through requireView(). The help menu is switched on only at the end of
 * onViewCreated, so the menu callbacks come into play after setup. The confirm button hands the
 * fragment itself to ConfirmationButtonClickListener.
 */
package com.aldania.core.features.quavovik.confirmation

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.text.SpannableString
import android.text.style.BulletSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentQuavoVikConfirmationBinding
import com.aldania.core.domains.getFeatureEligibilityViewModel
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.features.quavovik.Misc.QuavoVikConstants
import com.aldania.core.features.quavovik.model.QuavoVikModel
import com.aldania.core.features.quavovik.uploadImage.QuavoVikUploadImageFragment
import com.aldania.networkcorelib.connections.customcardshop.data.ShopResponse
import quavovik.confirmation.listeners.ConfirmationButtonClickListener

class QuavoVikConfirmationFragment : BaseDetailFragment() {

    /**
     * Passed as both the x and y start in createBitmap, so the rotated copy begins at the bitmap's
     * top-left corner and takes in the whole image.
     */
    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun isHomeAsUpEnabled(): Boolean {
        return false
    }

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentQuavoVikConfirmationBinding

    /**
     * Set only when the arguments hold both an item and an origin name; every read sits inside
     * that same branch, after the assignment.
     */
    private lateinit var textUtility: QuavoVikConfirmationTextUtility
    /**
     * Public and nullable; filled from the origin argument through FromFragment.valueOf, and left
     * null when that argument is missing.
     */
    @JvmField var uploadFrom: QuavoVikUploadImageFragment.FromFragment? = null

    /**
     * Called only after setHasOptionsMenu(true) has run at the end of onViewCreated; adds the help
     * item to the menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_help, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentQuavoVikConfirmationBinding.inflate(inflater, container, false)
        // Lets data-bound observers follow the view's lifecycle rather than the fragment's, so
        // they stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The help item is consumed here and reports true; any other item goes on to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_help -> {
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Asks the eligibility query to fetch again each time this view is created.
        val featureEligibilityViewModel = getFeatureEligibilityViewModel()
        featureEligibilityViewModel.getEligibility.refetch()

        // Clips the included frame's children to the frame's outline, so the card image takes the
        // frame's shape, for example rounded corners from its background.
        val parent = requireView().findViewById<FrameLayout>(R.id.include_frame_layout)
        parent.clipToOutline = true

        // With no arguments, or no item under the expected key, no text or image is set and only
        // the menu is switched on.
        val args = arguments
        if (args != null) {

            val item = args.getParcelable<QuavoVikModel.Item>("intent_extra_go_bank_fragment_shop_item")

            if (item != null) {
                val uploadFrom = args.getString("intent_extra_go_bank_fragment_upload_from")
                if (uploadFrom != null) {
                    // valueOf needs the exact name of a FromFragment constant; any other string
                    // throws IllegalArgumentException.
                    val uploadFromEnum = QuavoVikUploadImageFragment.FromFragment.valueOf(uploadFrom)
                    this.uploadFrom = uploadFromEnum
                    if (this.uploadFrom != null) {
                        val textUtil = QuavoVikConfirmationTextUtility(
                            type = item.displayCardType,
                            uploadFrom = this.uploadFrom!!,
                            item = item
                        )
                        textUtility = textUtil
                        // Custom wording is chosen when the order's card type equals the utility's
                        // custom name or when the option type is CustomCardReplacement. A null
                        // order or card type fails the first test, since Kotlin's equals on a null
                        // String is false against a non-null one. Inside custom wording, an origin
                        // of STATUS picks the resubmit text. For example, card type "Custom" from
                        // STATUS gives row_one_resubmit, while "Basic" with a non-replacement type
                        // gives basic_card_row_one. The same test is repeated for every text
                        // below, so all copies must change together.
                        val bulletList = listOf(
                            getString(
                                if (textUtility.item.orders?.cardtype.equals(textUtility.customTypeName)
                                    || textUtility.type == ShopResponse.Info.CardOption.Type.CustomCardReplacement
                                ) {
                                    if (textUtility.uploadFrom == QuavoVikUploadImageFragment.FromFragment.STATUS)
                                        R.string.quavoVik_confirmation_custom_card_row_one_resubmit
                                    else
                                        R.string.quavoVik_confirmation_custom_card_row_one
                                } else {
                                    R.string.quavoVik_confirmation_basic_card_row_one
                                }
                            ),
                            getString(
                                if (textUtility.item.orders?.cardtype.equals(textUtility.customTypeName)
                                    || textUtility.type == ShopResponse.Info.CardOption.Type.CustomCardReplacement
                                ) {
                                    if (textUtility.uploadFrom == QuavoVikUploadImageFragment.FromFragment.STATUS)
                                        R.string.quavoVik_confirmation_custom_card_row_two_resubmit
                                    else
                                        R.string.quavoVik_confirmation_custom_card_row_two
                                } else {
                                    R.string.quavoVik_confirmation_basic_card_row_two
                                }
                            )
                        )

                        val txtBulletList: TextView = requireView().findViewById(R.id.text_view_bullet_list)
                        // The two lines are joined with a newline, and each line gets its own
                        // BulletSpan with a 16-pixel gap after the bullet.
                        val text = SpannableString(bulletList.joinToString("\n"))
                        var start = 0
                        val indent = 16
                        // Each span covers one line plus the newline after it, except for the last
                        // line. For lines of 10 and 7 characters the text is 18 long: the first
                        // span runs from 0 to 11 and the second from 11 to 18, so the ends meet
                        // exactly.
                        bulletList.forEachIndexed { i, data ->
                            val end = start + data.length + if (i != bulletList.size - 1) 1 else 0
                            text.setSpan(BulletSpan(indent), start, end, 0)
                            start = end
                        }
                        txtBulletList.text = text

                        // The sub-header takes one of three strings by the same custom, resubmit
                        // or basic rule.
                        val txtHeader: TextView = requireView().findViewById(R.id.text_view_sub_header)
                        txtHeader.text = getString(
                            if (textUtility.item.orders?.cardtype.equals(textUtility.customTypeName)
                                || textUtility.type == ShopResponse.Info.CardOption.Type.CustomCardReplacement
                            ) {
                                if (textUtility.uploadFrom == QuavoVikUploadImageFragment.FromFragment.STATUS)
                                    R.string.quavoVik_confirmation_custom_card_sub_header_resubmit
                                else
                                    R.string.quavoVik_confirmation_custom_card_sub_header
                            } else {
                                R.string.quavoVik_confirmation_basic_card_sub_header
                            }
                        )

                        // The caption for the card image follows the same three-way choice.
                        val txtImageDescription: TextView = requireView().findViewById(R.id.include_txt_view_img_view_text)
                        txtImageDescription.text = getString(
                            if (textUtility.item.orders?.cardtype.equals(textUtility.customTypeName)
                                || textUtility.type == ShopResponse.Info.CardOption.Type.CustomCardReplacement
                            ) {
                                if (textUtility.uploadFrom == QuavoVikUploadImageFragment.FromFragment.STATUS)
                                    R.string.quavoVik_confirmation_custom_card_img_text_resubmit
                                else
                                    R.string.quavoVik_confirmation_custom_card_img_text
                            } else {
                                R.string.quavoVik_confirmation_basic_card_img_text
                            }
                        )

                        // Only the label is set here. The click listener is attached further down,
                        // after a second lookup of this same button.
                        val btnConfirmation: Button = requireView().findViewById(R.id.btn_confirmation)
                        btnConfirmation.text = getString(
                            if (textUtility.item.orders?.cardtype.equals(textUtility.customTypeName)
                                || textUtility.type == ShopResponse.Info.CardOption.Type.CustomCardReplacement
                            ) {
                                if (textUtility.uploadFrom == QuavoVikUploadImageFragment.FromFragment.STATUS)
                                    R.string.quavoVik_confirmation_custom_card_btn_text_resubmit
                                else
                                    R.string.quavoVik_confirmation_custom_card_btn_text
                            } else {
                                R.string.quavoVik_confirmation_basic_card_btn_text
                            }
                        )
                    }
                }

                // display the correct card photos
                // a "Basic" order uses the basic card drawable,
                // otherwise the approved image, the uploaded image or the order thumbnail as base64,
                // the custom card drawable for an order without a thumbnail,
                // and the basic card drawable when there is no order
                val type: QuavoVikModel.ImageType
                    = if (item.orders?.cardtype.equals("Basic")) {
                        QuavoVikModel.ImageType.BASIC
                    } else if (item.approvedImage != null) {
                        QuavoVikModel.ImageType.BASE64.apply{
                            imageData = item.approvedImage!!
                        }
                    } else if (item.base64Image.isNotEmpty()) {
                        QuavoVikModel.ImageType.BASE64.apply{
                            imageData = item.base64Image
                        }
                    } else if (item.orders?.thumbnail != null) {
                        QuavoVikModel.ImageType.BASE64.apply{
                            imageData = item.orders!!.thumbnail!!
                        }
                    } else if (item.orders != null) {
                        QuavoVikModel.ImageType.CUSTOM
                    } else {
                        QuavoVikModel.ImageType.BASIC
                    }

                when (type) {
                    QuavoVikModel.ImageType.BASIC -> {
                        val imageView: ImageView = requireView().findViewById(R.id.include_img_view)
                        // BASIC's imageData is used as a drawable resource name. getIdentifier
                        // returns 0 when no such drawable exists, and getDrawable then throws
                        // Resources.NotFoundException.
                        val resourceId: Int = imageView.resources.getIdentifier(
                            QuavoVikModel.ImageType.BASIC.imageData,
                            "drawable",
                            imageView.context.packageName
                        )
                        imageView.setImageDrawable(imageView.resources.getDrawable(resourceId, null))

                        val visaCoverImageView: ImageView = requireView().findViewById(R.id.include_img_view_visa_cover)
                        // The cover overlay is hidden for both drawable cases and made visible
                        // only for decoded base64 images.
                        visaCoverImageView.visibility = View.GONE
                    }
                    QuavoVikModel.ImageType.CUSTOM -> {
                            // Same lookup as the basic case, using the CUSTOM constant's drawable
                            // name.
                            val imageView: ImageView = requireView().findViewById(R.id.include_img_view)
                            val resourceId: Int = imageView.resources.getIdentifier(
                                QuavoVikModel.ImageType.CUSTOM.imageData,
                                "drawable",
                                imageView.context.packageName
                            )
                            imageView.setImageDrawable(imageView.resources.getDrawable(resourceId, null))

                            val visaCoverImageView: ImageView = requireView().findViewById(R.id.include_img_view_visa_cover)
                            visaCoverImageView.visibility = View.GONE
                    }
                    QuavoVikModel.ImageType.BASE64 -> {

                        val imageView: ImageView =  requireView().findViewById(R.id.include_img_view)
                        // Base64.decode throws IllegalArgumentException on malformed input. If the
                        // bytes are not an image, decodeByteArray returns null, which fails the
                        // non-null Bitmap declaration with a NullPointerException.
                        val decodedString: ByteArray = Base64.decode(type.imageData, Base64.DEFAULT)
                        val bitmap: Bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)

                        // Rotating by ROTATION_RIGHT, 90 degrees, swaps width and height: a 600 by
                        // 400 bitmap comes out 400 by 600. The last argument turns on filtering
                        // while the matrix transforms the pixels.
                        val rotatedBitmap = Bitmap.createBitmap(
                            bitmap,
                            DEFAULT_FLAG,
                            DEFAULT_FLAG,
                            bitmap.width,
                            bitmap.height,
                            Matrix().also { it.postRotate(QuavoVikConstants.ROTATION_RIGHT) },
                            true
                        )

                        imageView.setImageBitmap(rotatedBitmap)

                        val visaCoverImageView: ImageView = requireView().findViewById(R.id.include_img_view_visa_cover)
                        visaCoverImageView.visibility = View.VISIBLE
                    }
                }

                // Same button that was given its label above. The label is set only in the origin
                // branch, but this listener is attached whenever an item exists, even with no
                // origin argument.
                val confirmationButton = requireView().findViewById<Button>(R.id.btn_confirmation)
                // Confirming unwinds the back stack to the screen the order began from (a plain
                // back led to the upload page again); nothing is submitted here.
                confirmationButton.setOnClickListener(ConfirmationButtonClickListener(this))
            }
        }
        // Runs whether or not setup happened, so the help menu shows even when arguments are
        // missing.
        setHasOptionsMenu(true)
    }
}
