/*
 * Lets the user pick a gallery image for a card and shows it in a vertical and a horizontal
 * gesture view plus a touchable copy, then wires the guideline, rotate, pick and order buttons.
 * openImagePicker either asks for storage read permission or launches the picker, both under
 * request code 1. onRequestPermissionsResult reopens the picker once permission is granted, and
 * onActivityResult loads the picked image and enables ordering. onViewCreated must run first: it
 * reads the item and source from the arguments, sets up the view models, touch forwarding and
 * centering, and picks the order button text.
 */
package com.aldania.core.features.quavovik.uploadImage

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.GDProgressSpinner
import com.aldania.baseuilib.extension.GestureImageView
import com.aldania.core.databinding.FragmentQuavoVikUploadImageBinding
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.features.balance.BalanceViewModel
import com.aldania.core.features.quavovik.landing.QuavoVikLandingReportingEvent
import com.aldania.core.features.quavovik.model.QuavoVikModel
import com.aldania.core.features.quavovik.upload.QuavoVikUploadImageTextUtility
import com.aldania.core.features.quavovik.upload.QuavoVikUploadImageViewModel
import com.aldania.core.features.quavovik.upload.dialog.QuavoVikUploadImageDialogFragment
import com.aldania.core.managers.analytics.Report
import com.aldania.networkcorelib.connections.customcardshop.data.ShopResponse

import app.gesture.ScaleRotateTouchListener
import app.quavovik.upload.image.CardOrderClickListener
import app.quavovik.upload.image.ImageDirectionToggleListener
import app.quavovik.upload.image.PhotoAccessClickListener
import app.quavovik.upload.image.ShowImageDialogListener
import app.quavovik.upload.image.UploadResultObserver
import app.money.SessionPrefs

import java.io.FileNotFoundException

class QuavoVikUploadImageFragment : BaseDetailFragment() {

    /** class enum **/
    enum class FromFragment {
        DETAIL,
        STATUS
    }

    enum class ImageDirection {
        VERTICAL,
        HORIZONTAL
    }

    /**
     * Shop item read from the fragment arguments in onViewCreated; a missing argument leaves it
     * null.
     */
    @JvmField var item: QuavoVikModel.Item? = null
    @JvmField var pendingUploadValue: String? = null
    lateinit var viewModel: QuavoVikUploadImageViewModel
    lateinit var balanceViewModel: BalanceViewModel
    lateinit var binding: FragmentQuavoVikUploadImageBinding
    /**
     * Dismissed in onPause when set.
     */
    @JvmField var dialogFragment: QuavoVikUploadImageDialogFragment? = null
    lateinit var textUtility: QuavoVikUploadImageTextUtility
    lateinit var reportingEvent: QuavoVikLandingReportingEvent

    /**
     * Source string from the argument key intent_extra_go_bank_fragment_upload_from; stays null
     * when that key is absent.
     */
    @JvmField var uploadFrom: String? = null
    /**
     * Starts as VERTICAL; nothing in this class changes it afterwards.
     */
    @JvmField var imageDirection = ImageDirection.VERTICAL
    /**
     * Becomes true only after onActivityResult has put a decoded image into the views, and is
     * never reset here.
     */
    @JvmField var imageSelected = false

    /** common **/
    fun openImagePicker() {
        // Without read permission, it asks for it with code 1 and stops;
        // onRequestPermissionsResult calls this method again once permission is granted, so the
        // picker opens on that second pass.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE) !=
            PackageManager.PERMISSION_GRANTED)
        {
            requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                1
            )
        }
        else {
            // ACTION_PICK over external image media, limited to image MIME types; the pick comes
            // back in onActivityResult with code 1, which does not clash with the permission code
            // because the two arrive through separate callbacks.
            val intent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.type = "image/*"
            startActivityForResult(intent, 1)
        }
    }

    /** setter **/
    fun setSpinnerVisible(bVisible: Boolean) {
        // Visibility is written only when it differs from the wanted state, so repeated calls with
        // the same flag change nothing.
        if (bVisible && requireView().findViewById<GDProgressSpinner>(
                R.id.progress_spinner).visibility != View.VISIBLE
        ) {
            requireView().findViewById<GDProgressSpinner>(R.id.progress_spinner).visibility = View.VISIBLE
        } else if (!bVisible && requireView().findViewById<GDProgressSpinner>(
                R.id.progress_spinner).visibility != View.GONE
        ) {
            requireView().findViewById<GDProgressSpinner>(R.id.progress_spinner).visibility = View.GONE
        }
    }

    /**
     * Function that handles the result after the user picks an image from the gallery.
     * It sets the image to the image view for display.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, other request codes and a missing result Intent are ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            val takenImage = data.data
            // Asks the content resolver for the file path column of the picked URI; a provider
            // that exposes no local path leaves imagePath null, which leads to the stream fallback
            // below.
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            val cursor = requireActivity().contentResolver
                .query(takenImage!!, filePathColumn, null, null, null)
            var imagePath: String? = null
            if (cursor != null) {
                val columnIndex = cursor.getColumnIndex(filePathColumn[0])
                // getColumnIndex gives -1 for an absent column, so the path is read only when the
                // cursor has a row and the column exists.
                if (cursor.moveToFirst() && columnIndex >= 0) imagePath = cursor.getString(columnIndex)
                cursor.close()
            }

            // Check if the imagePath is not null and has a length greater than 0.
            if (imagePath != null && imagePath.isNotEmpty()) {
                // Load the image from the file path and set it to the image views.
                requireView().findViewById<GestureImageView>(R.id.img_view_vertical).setImageBitmap(BitmapFactory.decodeFile(imagePath))
                requireView().findViewById<GestureImageView>(R.id.img_view_horizontal).setImageBitmap(BitmapFactory.decodeFile(imagePath))
                requireView().findViewById<ImageView>(R.id.img_view_copy).setImageBitmap(BitmapFactory.decodeFile(imagePath))
                // The order button and the copy are enabled only here and in the stream branch, so
                // ordering and touch on the copy start once an image is shown.
                requireView().findViewById<Button>(R.id.btn_purchase_card).isEnabled = true
                requireView().findViewById<ImageView>(R.id.img_view_copy).isEnabled = true

                // Indicate that the image has been selected.
                imageSelected = true
            } else {
                // If imagePath is null or empty, try opening an input stream for a Google Photos content URI.
                try {
                    val uriString = takenImage.toString()

                    // Only Google Photos content URIs get the stream fallback; any other URI
                    // without a path leaves the views and imageSelected unchanged.
                    if (uriString.isNotEmpty() &&
                        uriString.contains("content://com.google.android.apps.photos.content")) {
                        val attempt = requireActivity().contentResolver.openInputStream(takenImage)
                        if (attempt != null) {
                            // use closes the stream after decoding, even when decoding throws.
                            val bitmap = attempt.use { BitmapFactory.decodeStream(it) }

                            // Set the bitmap image to the image views.
                            requireView().findViewById<GestureImageView>(R.id.img_view_vertical).setImageBitmap(bitmap)
                            requireView().findViewById<GestureImageView>(R.id.img_view_horizontal).setImageBitmap(bitmap)
                            requireView().findViewById<ImageView>(R.id.img_view_copy).setImageBitmap(bitmap)
                            requireView().findViewById<Button>(R.id.btn_purchase_card).isEnabled = true
                            requireView().findViewById<ImageView>(R.id.img_view_copy).isEnabled = true

                            // Indicate that the image has been selected.
                            imageSelected = true
                        }
                    }
                }
                catch (e: FileNotFoundException) {
                    // A missing file is only logged, so the screen keeps its previous image and
                    // button state.
                    e.printStackTrace()
                }
            }
        }
    }

    /** override **/
    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        // Adds the help item; the menu is shown only because onViewCreated calls
        // setHasOptionsMenu(true).
        inflater.inflate(R.menu.menu_help, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding's lifecycle owner is the view lifecycle, so bound LiveData stops updating
        // the views once the view is destroyed.
        binding = FragmentQuavoVikUploadImageBinding.inflate(
                inflater, container,false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A help click returns true to mark it handled, with no further action here; other items
        // go to the base class.
        return if (item.itemId == R.id.action_help) {
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Does nothing when no dialog has been set.
        dialogFragment?.dismiss()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            1 -> {
                // if the result is granted and the grant results have values
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openImagePicker()

                    // A grant clears the do-not-ask flag, so later denials are judged afresh.
                    SessionPrefs.getInstance().setDoNotAskAgainPhotoAccess(false)
                } else { // when not granted
                    // if the permission is denied and the system won't ask again,
                    // remember that the photo access should not be requested again
                    if (!this.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        SessionPrefs.getInstance().setDoNotAskAgainPhotoAccess(true)
                    }
                }
                return
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // save the balance viewModel
        balanceViewModel = ViewModelProvider(activity as FragmentActivity)[BalanceViewModel::class.java]

        // Scoped to this fragment through ViewModelProvider, so the same instance survives a
        // configuration change.
        viewModel = ViewModelProvider(this)[QuavoVikUploadImageViewModel::class.java]
        // Observed with the view lifecycle, so the observer is removed when the view is destroyed
        // and added again on the next onViewCreated.
        viewModel.results.observe(viewLifecycleOwner, UploadResultObserver(this))
        reportingEvent = QuavoVikLandingReportingEvent(Report.Name("Order_Card"))

        // using the passed arguments, containing the uploadFrom and item
        arguments?.let { arguments ->
            arguments.getString("intent_extra_go_bank_fragment_upload_from")?.let {
                    from ->
                uploadFrom = from
            }

            // A missing key leaves item as it was.
            arguments.getParcelable<QuavoVikModel.Item>("intent_extra_go_bank_fragment_shop_item")?.let {
                    item ->
                this.item = item
            }
        }

        // Each touch on the copy image is passed to both gesture views, so the horizontal and
        // vertical previews move in step.
        val touchListener = ScaleRotateTouchListener().apply {
            touchCallback = { event ->
                requireView().findViewById<GestureImageView>(R.id.img_view_horizontal).handleTouch(event)
                requireView().findViewById<GestureImageView>(R.id.img_view_vertical).handleTouch(event)
            }
        }

        // disable the image copy at start because there's no image displayed at first
        requireView().findViewById<ImageView>(R.id.img_view_copy).isEnabled = false

        // set on touch listener on the image copy
        requireView().findViewById<ImageView>(
            R.id.img_view_copy).setOnTouchListener(touchListener)

        // clip the frames to their outlines to round the borders
        requireView().findViewById<FrameLayout>(R.id.linear_layout_horizontal).apply { clipToOutline = true }
        requireView().findViewById<FrameLayout>(R.id.linear_layout_vertical).apply { clipToOutline = true }
        requireView().findViewById<FrameLayout>(R.id.frame_layout_credit_card).apply { clipToOutline = true }

        // Widths and heights are 0 before the first layout pass, so the centering waits for the
        // global layout callback.
        requireView().findViewById<ImageView>(R.id.img_view_copy).viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first makes the centering run once instead of
                    // recomputing the margins on every later layout.
                    requireView().findViewById<ImageView>(R.id.img_view_copy).viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val layoutParams = FrameLayout.LayoutParams(
                        requireView().findViewById<ImageView>(R.id.img_view_copy).layoutParams)
                    // Centers the copy in its container: a 400 px wide container and a 100 px wide
                    // copy give leftMargin 400/2 - 100/2 = 150. Integer division drops odd halves,
                    // and topMargin is derived the same way from the heights.
                    layoutParams.leftMargin = (requireView().findViewById<FrameLayout>(
                        R.id.frame_layout_copy_container).width / 2) -
                            (requireView().findViewById<ImageView>(R.id.img_view_copy).width / 2)
                    layoutParams.topMargin = (requireView().findViewById<FrameLayout>(
                        R.id.frame_layout_copy_container).height / 2) -
                            (requireView().findViewById<ImageView>(R.id.img_view_copy).height / 2)
                    requireView().findViewById<ImageView>(R.id.img_view_copy).layoutParams = layoutParams
                }
            })

        // use the item to create the text utility class
        item?.let {
            // textUtility wraps the item; the button-text check below reads the item back through
            // it.
            textUtility = QuavoVikUploadImageTextUtility(it)
        }

        // to display the proper button depending on buy resubmit or not
        val shopItem = textUtility.item
        var isBuyResubmit = false
        // Resubmit wording is used only for cards other than StandardCardReplacement whose image
        // type is BASE64 with non-empty imageData; a replacement card, for example, always gets
        // the plain buy text.
        if (shopItem.displayCardType != ShopResponse.Info.CardOption.Type.StandardCardReplacement) {
            shopItem.imageType
            if (shopItem.imageType == QuavoVikModel.ImageType.BASE64) {
                // A null imageData counts as empty through the elvis operator.
                isBuyResubmit = shopItem.imageType?.imageData?.isNotEmpty() ?: false
            }
        }
        requireView().findViewById<Button>(R.id.btn_purchase_card).text =
            getString(if (isBuyResubmit) {
                R.string.quavoVik_upload_image_custom_card_buy_resubmit
            } else {
                R.string.quavoVik_upload_image_custom_card_buy
            })

        // create the on click listeners for all the clickable objects here

        requireView().findViewById<Button>(R.id.btn_image_guidelines).setOnClickListener(
            ShowImageDialogListener(
                this
            )
        )

        requireView().findViewById<Button>(R.id.btn_image_rotate).setOnClickListener(
            ImageDirectionToggleListener(
                this
            )
        )

        // Each click listener is built with this fragment as its only argument.
        requireView().findViewById<Button>(R.id.btn_purchase_card).setOnClickListener(
            CardOrderClickListener(
                this
            )
        )

        requireView().findViewById<Button>(R.id.btn_pick_image).setOnClickListener(
            PhotoAccessClickListener(
                this
            )
        )

        // Enables the help menu inflated in onCreateOptionsMenu.
        setHasOptionsMenu(true)
    }
}
