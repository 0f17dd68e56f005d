/*
 * Shows the status of an ordered card. The shop item passed in the fragment arguments decides the
 * texts, the bulleted rows, the card image and the button labels, based on the item's image status
 * and card type. onViewCreated does all of this once. It then wires the top and bottom buttons to
 * the cancel and upload listeners. It also attaches observers to a balance view model shared with
 * the activity and to two status view models that it creates itself. The click listeners and every
 * observer except CustomCardObserver receive the fragment itself.
 */
package com.aldania.core.features.quavovik.status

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

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.GDProgressSpinner
import com.aldania.core.databinding.FragmentQuavoVikStatusBinding
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.features.balance.BalanceViewModel
import com.aldania.core.features.quavovik.Misc.QuavoVikConstants
import com.aldania.core.features.quavovik.model.QuavoVikModel.ImageType
import com.aldania.core.features.quavovik.model.QuavoVikModel.Item
import com.aldania.networkcorelib.connections.customcardshop.data.ShopResponse
import com.aldania.networkcorelib.connections.customcardshop.data.ShopResponse.Info.Orders.ImageStatus

import app.theme.listeners.ActionDialogFragment
import app.quavovik.status.listeners.CancelCardClickListener
import app.quavovik.status.listeners.CardCancelResultObserver
import app.quavovik.status.listeners.CustomCardObserver
import app.quavovik.status.listeners.ErrorObserver
import app.quavovik.status.listeners.ProcessingStateObserver
import app.quavovik.status.listeners.UploadImageClickListener

import java.io.ByteArrayOutputStream
import java.io.File

class QuavoVikStatusFragment : BaseDetailFragment() {
    companion object {
        /**
         * Equals View.VISIBLE, which Android defines as 0, so setProgressSpinnerVisible compares
         * against it to tell whether the spinner is already shown.
         */
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: FragmentQuavoVikStatusBinding
    lateinit var networkViewModel: QuavoVikStatusNetworkViewModel
    lateinit var loadingViewModel: QuavoVikStatusLoadingViewModel
    lateinit var balanceViewModel: BalanceViewModel
    lateinit var textUtility: QuavoVikStatusTextUtility
    /**
     * This class never assigns it. LandingDismissAction dismisses it, if set, before navigating
     * up.
     */
    @JvmField var cancelSuccessDialog: ActionDialogFragment? = null
    /**
     * Stays null when no item was passed in the arguments.
     */
    @JvmField var shopItem: Item? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuavoVikStatusBinding.inflate(inflater, container, false)
        // Ties the layout's LiveData bindings to the view lifecycle, so they stop updating once
        // the view is destroyed.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding.getRoot()
    }

    /**
     * Changes visibility only when it differs from the target. Enabled shows the spinner unless it
     * is already VISIBLE, so an INVISIBLE spinner is also switched to VISIBLE. Disabled hides it
     * unless it is already GONE.
     */
    fun setProgressSpinnerVisible(enabled: Boolean) {
        if (enabled && requireView().findViewById<GDProgressSpinner>(R.id.progress_spinner).visibility != DEFAULT_VALUE) {
            requireView().findViewById<GDProgressSpinner>(R.id.progress_spinner)
                .setVisibility(View.VISIBLE)
        } else if (!enabled && requireView().findViewById<GDProgressSpinner>(R.id.progress_spinner).visibility != View.GONE) {
            requireView().findViewById<GDProgressSpinner>(R.id.progress_spinner)
                .setVisibility(View.GONE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val frameLayout: FrameLayout? =
            requireView().findViewById<View>(R.id.include_frame_layout) as FrameLayout
        // Clips the included card frame's children to its outline, so the card image follows the
        // frame's shape.
        frameLayout!!.clipToOutline = true

        // If the arguments or the item are missing, no status text, image or button listener is
        // set, but the view models below are still wired.
        val bundle = this.arguments
        if (bundle != null) {
            val item = bundle.getParcelable<Item>(
                "intent_extra_go_bank_fragment_shop_item"
            )

            if (item != null) {
                shopItem = item
                val textUtility = QuavoVikStatusTextUtility(item)
                this.textUtility = textUtility

                val imgStatus = textUtility.item.imageStatus
                val orders = item.orders
                // Uses the nullable String equals extension, so a missing order or card type gives
                // false and the item counts as non-basic.
                val isBasic = orders?.cardtype.equals("Basic")

                var topViewText: Int? = null
                // A null status matches no branch here, so the heading keeps the layout's text.
                // The title below instead maps null to the basic card sub header.
                when (imgStatus) {
                    ImageStatus.uploaded -> topViewText =
                        R.string.quavoVik_status_pending_custom_card_img_title
                    ImageStatus.approved -> topViewText =
                        R.string.quavoVik_status_approved_custom_card_img_title
                    ImageStatus.rejected -> topViewText =
                        R.string.quavoVik_status_rejected_custom_card_img_text
                    else -> {}
                }
                if (topViewText != null) {
                    requireView().findViewById<TextView>(R.id.include_txt_view_img_view_text)
                        .setText(getString(topViewText))
                }

                var titleText: Int? = null
                when (imgStatus) {
                    ImageStatus.uploaded -> titleText =
                        R.string.quavoVik_status_pending_custom_card_sub_header
                    ImageStatus.approved -> titleText =
                        R.string.quavoVik_status_approved_custom_card_sub_header
                    ImageStatus.rejected -> titleText =
                        R.string.quavoVik_status_approved_custom_card_sub_header
                    null -> titleText =
                        R.string.quavoVik_status_basic_card_sub_header
                    else -> {}
                }
                if (titleText != null) {
                    requireView().findViewById<TextView>(R.id.txt_view_title_row).setText(getString(titleText))
                }

                var bulletList: MutableList<String?>? = null
                var row1: Int? = null
                var row2: Int? = null
                var row3: Int? = null

                // A null status gets the two basic card rows.
                when (imgStatus) {
                    ImageStatus.uploaded -> {
                        row1 = R.string.quavoVik_status_pending_custom_card_row_one
                        row2 = R.string.quavoVik_status_pending_custom_card_row_two
                    }
                    ImageStatus.approved -> row1 = R.string.quavoVik_status_approved_custom_card_row_one
                    ImageStatus.rejected -> {
                        row1 = R.string.quavoVik_status_rejected_custom_card_row_one
                        row2 = R.string.quavoVik_status_rejected_custom_card_row_two
                    }
                    null -> {
                        row1 = R.string.quavoVik_status_basic_card_row_one
                        row2 = R.string.quavoVik_status_basic_card_row_two
                    }
                    else -> {}
                }

                // Row three can only be set for a CustomCardReplacement item whose status is none
                // of uploaded, approved, rejected or null.
                if (item.displayCardType == ShopResponse.Info.CardOption.Type.CustomCardReplacement) {
                    row3 = when (imgStatus) {
                        ImageStatus.uploaded -> null
                        ImageStatus.approved -> null
                        ImageStatus.rejected -> null
                        null -> null
                        else -> R.string.quavoVik_status_custom_card_row_three
                    }
                }

                // The list is created only when row one exists. Rows two and three are added with
                // ?., so they are dropped without it.
                if (row1 != null) {
                    bulletList = ArrayList()
                    if (imgStatus === ImageStatus.rejected) {
                        // For a rejected image, row one is a format string that receives the
                        // order's status reason. Basic cards and a missing order pass null
                        // instead.
                        val reason: String? = if (!isBasic && orders != null) {
                            orders.statusreason
                        } else {
                            null
                        }
                        bulletList.add(getString(row1!!, reason))
                    } else {
                        bulletList.add(getString(row1!!))
                    }
                }

                if (row2 != null) {
                    // A rejected row two receives the order's remaining attempts as its format
                    // argument, or null for basic cards and a missing order.
                    if (imgStatus === ImageStatus.rejected) {
                        val retryNum: Int? = if (!isBasic && orders != null) {
                            orders.attemptsremaining
                        } else {
                            null
                        }
                        bulletList?.add(getString(row2!!, retryNum))
                    } else {
                        bulletList?.add(getString(row2!!))
                    }
                }

                if (row3 != null) {
                    bulletList?.add(getString(row3!!))
                }

                if (bulletList != null) {
                    val bulletTxtView =
                        requireView().findViewById<TextView>(R.id.txt_view_bullet_list)
                    val spannableString: SpannableString =
                        SpannableString(bulletList.joinToString("\n"))
                    // Each span covers its text plus the newline after it, except the last one.
                    // For example, rows "Ab" and "Cde" join to "Ab\nCde", giving spans 0–3 and
                    // 3–6.
                    var idx = 0
                    var off = 0
                    for (bulletText in bulletList) {
                        val newOffset = (off + bulletText!!.length) + if (idx == (bulletList.size - 1)) 0 else 1
                        spannableString.setSpan(BulletSpan(16), off, newOffset, 0)
                        idx++
                        off = newOffset
                    }
                    bulletTxtView.setText(spannableString)
                }

                // Pick where the card image comes from
                var imageType: ImageType

                // Checks in this order: a basic card uses BASIC; otherwise the first of a
                // non-empty base64 image, a non-null approved image or a non-null order thumbnail
                // selects BASE64 with that data; otherwise CUSTOM.
                if (isBasic) {
                    imageType = ImageType.BASIC
                } else if (item.base64Image.length > 0) {
                    imageType = ImageType.BASE64
                    // imageData is stored on the shared enum constant itself. BASIC and CUSTOM
                    // never get it assigned here, so they use whatever the constant already holds.
                    imageType.imageData = item.base64Image
                } else if (item.approvedImage != null) {
                    imageType = ImageType.BASE64
                    imageType.imageData = item.approvedImage
                } else if (orders != null && orders.thumbnail != null) {
                    imageType = ImageType.BASE64
                    imageType.imageData = orders.thumbnail!!
                } else {
                    imageType = ImageType.CUSTOM
                }

                // The first two image types load a drawable by name, the third loads a stored file
                when (imageType.ordinal) {
                    // Branches on the ordinal, so the result depends on the declaration order of
                    // ImageType. The Visa cover is hidden for these types.
                    0, 1 -> {
                        val imageTxtView =
                            requireView().findViewById<ImageView>(R.id.include_img_view)
                        val image = imageTxtView.resources.getIdentifier(
                            imageType.imageData,
                            "drawable",
                            imageTxtView.context.packageName
                        )
                        imageTxtView.setImageDrawable(
                            imageTxtView.resources.getDrawable(
                                image,
                                null
                            )
                        )
                        requireView().findViewById<ImageView>(R.id.include_img_view_visa_cover)
                            .visibility = View.GONE
                    }
                    2 -> {
                        // The stored path is appended directly to the files directory path, so
                        // imageData must carry its own leading separator.
                        val fullImagePath: String =
                            requireContext().filesDir.path + imageType.imageData
                        val imgFile = File(fullImagePath)
                        // A missing or empty file leaves the image view as it is, but the cover
                        // below is shown in either case.
                        if (imgFile.exists() && imgFile.length() > 0) {
                            val customCardImgTxtView = BitmapFactory.decodeFile(fullImagePath)
                            val baos = ByteArrayOutputStream()
                            // The bitmap is re-encoded as JPEG at quality 100, turned into Base64
                            // and decoded back, so the view shows that decoded copy.
                            customCardImgTxtView.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                            val b = baos.toByteArray()
                            val encImage = Base64.encodeToString(b, Base64.DEFAULT)
                            val imageView = requireView().findViewById<ImageView>(R.id.include_img_view)
                            val decodedString = Base64.decode(encImage, Base64.DEFAULT)
                            val decodedByte =
                                BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)

                            // Rotates by QuavoVikConstants.ROTATION_RIGHT. createBitmap with a
                            // matrix sizes the output to fit the rotation, and the final true
                            // enables filtering.
                            val matrix = Matrix()
                            matrix.postRotate(QuavoVikConstants.ROTATION_RIGHT)
                            val rotatedCustomCardImgTxtView = Bitmap.createBitmap(
                                decodedByte,
                                0,
                                0,
                                decodedByte.width,
                                decodedByte.height,
                                matrix,
                                true
                            )
                            imageView.setImageBitmap(rotatedCustomCardImgTxtView)
                        }
                        requireView().findViewById<ImageView>(R.id.include_img_view_visa_cover).visibility =
                            View.VISIBLE
                    }
                }

                var btnTopText: Int? = null
                // Any other status leaves the top button with its layout text, but it still gets
                // the cancel listener below.
                when (imgStatus) {
                    ImageStatus.uploaded -> btnTopText =
                        R.string.quavoVik_status_pending_custom_card_btn_top
                    ImageStatus.approved -> btnTopText =
                        R.string.quavoVik_status_approved_custom_card_btn_top
                    ImageStatus.rejected -> btnTopText =
                        R.string.quavoVik_status_rejected_custom_card_btn_top
                    null -> btnTopText =
                        R.string.quavoVik_status_basic_card_btn_text
                    else -> {btnTopText = null}
                }
                if (btnTopText != null) {
                    requireView().findViewById<Button>(R.id.btn_top)
                        .setText(getString(btnTopText))

                    // Compares the trimmed label text rather than the status, so any status whose
                    // label reads the same also goes through this check.
                    if (getString(btnTopText).trim() ==
                        getString(R.string.quavoVik_status_approved_custom_card_btn_top)
                    ) {
                        // INVISIBLE keeps the button's space in the layout. A null status is
                        // always hidden here; an approved status, or any non-null status on a
                        // basic card, is shown.
                        val shouldShow: Boolean = (imgStatus != null && (isBasic || imgStatus === ImageStatus.approved))
                        requireView().findViewById<Button>(R.id.btn_top)
                            .setVisibility(if (shouldShow) View.VISIBLE else View.INVISIBLE)
                    }
                }

                // With no resource from the text utility, the bottom button keeps its layout text
                // and visibility, yet still gets the upload listener.
                val btnBottomText = textUtility.getButtonTextRes()
                if (btnBottomText != null) {
                    requireView().findViewById<Button>(R.id.btn_bottom)
                        .setText(getString(btnBottomText))
                    requireView().findViewById<Button>(R.id.btn_bottom)
                        .setVisibility(View.VISIBLE)
                }

                requireView().findViewById<Button>(R.id.btn_top)
                    .setOnClickListener(CancelCardClickListener(this))
                requireView().findViewById<Button>(R.id.btn_bottom)
                    .setOnClickListener(UploadImageClickListener(this))
            }
        }
        // Scoped to the activity, so fragments of the same activity share this instance. The cast
        // requires the fragment to be attached.
        balanceViewModel = ViewModelProvider(activity as FragmentActivity).get(
            BalanceViewModel::class.java
        )
        // Built with its constructor rather than a ViewModelProvider, so each onViewCreated call
        // makes a new instance.
        networkViewModel =
            QuavoVikStatusNetworkViewModel()
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed.
        networkViewModel!!.results.observe(
            viewLifecycleOwner,
            CardCancelResultObserver(this)
        )

        loadingViewModel = QuavoVikStatusLoadingViewModel()
        // This observer is a single shared instance and gets no reference to the fragment.
        loadingViewModel.customCard.observe(
            viewLifecycleOwner,
            CustomCardObserver.INSTANCE
        )
        loadingViewModel.loading.observe(
            viewLifecycleOwner,
            ProcessingStateObserver(this)
        )
        loadingViewModel.errorType.observe(
            viewLifecycleOwner,
            ErrorObserver(this)
        )
        // Without this call, onCreateOptionsMenu is never called and the help menu does not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_help, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The help item is consumed with no further action. Other items go to the base class.
        if (item.itemId == R.id.action_help) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
