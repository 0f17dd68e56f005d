/*
 * Drives capture and submission of the front and back images of an identity document. onCreate
 * creates the view models, onViewCreated attaches listener objects to the two image views and two
 * capture buttons and registers LiveData observers, and onActivityCreated then loads any stored
 * frontImage and backImage paths into the views. Submission needs a drawable in both image views:
 * each stored file is read and Base64-encoded, then passed to
 * IdVerificationViewModel.processIdDocument, whose result and errors come back through the
 * observers. API errors are shown by displayAPICallError as a themed modal.
 */
package com.aldania.core.features.idv

import android.content.Context
import android.os.Bundle
import android.util.Base64
import android.util.Base64OutputStream
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import com.aldania.amazon.flex.R
import com.aldania.core.domains.UserProfileViewModel
import com.aldania.core.domains.FeatureManagementDomain.FeatureEligibilityViewModel
import com.aldania.core.domains.getFeatureEligibilityViewModel
import com.aldania.core.domains.setFeatureEligibilityObserverOrDefault
import com.aldania.core.domains.base.GDNetworkError
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.theme.utils.StandardThemedModal
import com.aldania.networkcorelib.connections.enrollment.data.IDVDocumentType

import app.core.AddressValidator
import app.idv.capture.IdvPrimaryClickListener
import app.idv.capture.IdvContinueClickListener
import app.idv.capture.IdvErrorObserver
import app.idv.capture.IdvImageCapturedObserver
import app.idv.capture.IdvNextClickListener
import app.idv.capture.IdvSecondaryClickListener
import app.idv.capture.IdvSkipClickListener
import app.idv.capture.IdvSubmitResultObserver
import app.idv.capture.IdvTechErrorObserver
import app.idv.capture.IdvUserProfileErrorObserver

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream

class IdVerificationFragment : BaseDetailFragment() {

    /**
     * Size in bytes of the read chunk and of both stream buffers. The string returned by
     * readImageAsBase64 encodes the whole file, read in chunks of this size.
     */
    val bufferSize = 75000
    /**
     * Passed as the last argument to every AddressValidator.loadImage call in this class.
     */
    val timeoutMillis = 120_000

    /**
     * Set in onCreate; onViewCreated and submitIdDocuments read it, so they must run after
     * onCreate or this lateinit property throws.
     */
    lateinit var viewmodel: IdVerificationViewModel
    /**
     * Constructed directly in onCreate rather than obtained from a ViewModelProvider;
     * onViewCreated observes its error.
     */
    lateinit var userProfileViewModel: UserProfileViewModel
    /**
     * Assigned in onViewCreated, not onCreate, so it can only be used once the view exists.
     */
    lateinit var featureEligibilityViewModel: FeatureEligibilityViewModel
    @JvmField var frontImage: String? = null
    @JvmField var backImage: String? = null
    /**
     * Obtained from the activity's ViewModelProvider, so any fragment of the same activity that
     * asks that provider gets this same instance.
     */
    @JvmField var imageCaptureModel: ImageCaptureModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
            requireView().findViewById<Button>(R.id.btn_submit_id).isClickable = hasBothImages()
        // Each listener and observer in this method is constructed with this fragment as its only
        // argument.
        requireView().findViewById<ImageView>(R.id.front_img).setOnClickListener(
            IdvSkipClickListener(this)
        )

        requireView().findViewById<Button>(R.id.front_btn).setOnClickListener(
            IdvNextClickListener(this)
        )
        requireView().findViewById<Button>(R.id.back_btn).setOnClickListener(
            IdvPrimaryClickListener(this)
        )
        requireView().findViewById<ImageView>(R.id.back_img).setOnClickListener(
            IdvSecondaryClickListener(this)
        )

        requireView().findViewById<Button>(R.id.btn_submit_id).setOnClickListener(
            IdvContinueClickListener(this)
        )
        // isClickable only blocks taps; the button's colour is left as laid out until
        // updateSubmitButtonState runs.
        requireView().findViewById<Button>(R.id.btn_submit_id).isClickable = hasBothImages()

        featureEligibilityViewModel =
            getFeatureEligibilityViewModel()
        // Receives the view model assigned just above, so that assignment has to come first.
        setFeatureEligibilityObserverOrDefault(featureEligibilityViewModel = featureEligibilityViewModel)

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again on each onViewCreated.
        viewmodel.responseDetail.observe(
            viewLifecycleOwner,
            IdvSubmitResultObserver(this@IdVerificationFragment)
        )
        viewmodel.error.observe(viewLifecycleOwner, IdvErrorObserver(this@IdVerificationFragment))
        userProfileViewModel.error.observe(viewLifecycleOwner, IdvUserProfileErrorObserver(this@IdVerificationFragment))
        // The ?. chain skips registration when imageCaptureModel is null; onCreate assigns it
        // before this runs.
        imageCaptureModel?.imagePath?.observe(viewLifecycleOwner, IdvImageCapturedObserver(this@IdVerificationFragment))
        featureEligibilityViewModel.error.observe(viewLifecycleOwner, IdvTechErrorObserver(this@IdVerificationFragment))


        // Ensure our fragments onCreateOptionsMenu() is called so that it can inflate the
        // correct menu.
        setHasOptionsMenu(true)
    }

    /**
     * Reads the image views rather than frontImage and backImage, so it reflects what is actually
     * displayed; requireView throws if no view exists.
     */
    fun hasBothImages(): Boolean {
        // Check if both ImageViews have an image set
        return hasDrawable(requireView().findViewById<ImageView>(R.id.front_img)) &&
                hasDrawable(requireView().findViewById<ImageView>(R.id.back_img))
    }

    fun hasDrawable(imageView: ImageView?): Boolean {
        // A null image view counts the same as an empty one.
        return imageView?.drawable != null
    }

    /**
     * Both capture openers navigate to the same image_capture destination with image_capture_type
     * 2 and differ only in is_front_image.
     */
    fun openFrontImageCapture() {
        val args = Bundle().apply {
            putInt("image_capture_type", 2)
            putBoolean("is_front_image", true)
        }

        NavHostFragment.findNavController(this).navigate(R.id.image_capture, args)
    }

    fun openBackImageCapture() {
        val args = Bundle().apply {
            putInt("image_capture_type", 2)
            putBoolean("is_front_image", false)
        }

        NavHostFragment.findNavController(this).navigate(R.id.image_capture, args)
    }

    /**
     * Does nothing for a null path. After loading the front image it also hides the back camera
     * group and reloads the back image when backImage is set; INVISIBLE keeps the group's space in
     * the layout.
     */
    fun loadFrontImage(imagePath: String?) {
        imagePath?.let {
            val imageView = requireView().findViewById<ImageView>(R.id.front_img)
            AddressValidator.loadImage(requireActivity(), imageView, it, timeoutMillis)
            if (backImage != null) {
                // If the back image is also available, show it as well
                requireView().findViewById<Group>(R.id.back_camera_group).visibility = View.INVISIBLE
                backImage?.let { backImagePath ->
                    val backImageView = requireView().findViewById<ImageView>(R.id.back_img)
                    AddressValidator.loadImage(requireActivity(), backImageView, backImagePath, timeoutMillis)
                }
            }
        }
    }

    /**
     * Mirrors loadFrontImage: it loads the back path, then hides the front camera group and
     * reloads frontImage when that is set.
     */
    fun loadBackImage(imagePath: String?) {
        imagePath?.let {
            val imageView = requireView().findViewById<ImageView>(R.id.back_img)
            AddressValidator.loadImage(requireActivity(), imageView, imagePath, timeoutMillis)
            if (frontImage != null) {
                // If the front image is also available, show it as well
                requireView().findViewById<Group>(R.id.front_camera_group).visibility = View.INVISIBLE
                frontImage?.let { frontImage->
                    val frontImageView = requireView().findViewById<ImageView>(R.id.front_img)
                    AddressValidator.loadImage(requireActivity(), frontImageView, frontImage, timeoutMillis)
                }
            }
        }
    }

    /**
     * Returns null for a null or empty name before any file is opened. MODE_PRIVATE truncates
     * submit_id_doc.txt on every call, so the back call replaces what the front call wrote. The
     * returned string is built from an in-memory copy of the image, not from that file.
     */
    fun readImageAsBase64(fileName: String?): String? {
        if (fileName == null || fileName == "") return null
        val buffer = ByteArray(bufferSize)

        val fileOutputStream =
            activity?.openFileOutput("submit_id_doc.txt", Context.MODE_PRIVATE)

        // openFileInput throws FileNotFoundException for a name not present in private storage,
        // and that exception reaches the caller of submitIdDocuments.
        val inputStream = activity?.openFileInput(fileName)

        val bufferedInputStream = BufferedInputStream(inputStream, bufferSize)
        val base64OutputStream = Base64OutputStream(BufferedOutputStream(fileOutputStream, bufferSize),
            Base64.NO_WRAP)

        val imageBytes = ByteArrayOutputStream()
        try {
            //read the file
            var bytesRead = bufferedInputStream.read(buffer, 0, bufferSize)
            while (bytesRead != -1) {
                base64OutputStream.write(buffer, 0, bytesRead)
                imageBytes.write(buffer, 0, bytesRead)
                bytesRead = bufferedInputStream.read(buffer, 0, bufferSize)
            }
            base64OutputStream.flush()
        } finally {
            // The nested finally closes the input stream even if closing the Base64 stream throws;
            // closing the Base64 stream also writes its final padded group.
            try {
                base64OutputStream.close()
            } finally {
                bufferedInputStream.close()
            }
        }

        // Every byte read from the file is encoded, trailing zero bytes included.
        val cleaned = imageBytes.toByteArray()
        // NO_WRAP gives one line with no line breaks; a 160000-byte image becomes 4 × ceil(160000
        // / 3) = 213336 characters.
        val imgstring = android.util.Base64.encodeToString(cleaned, android.util.Base64.NO_WRAP)

        imgstring.trim()
        return imgstring
    }

    /**
     * Returns without any feedback when either image view lacks a drawable or either file name is
     * null or empty. Both files are fully encoded before the progress dialog appears.
     */
    fun submitIdDocuments(userIdentifier: String) {

        if(!hasDrawable(requireView().findViewById<ImageView>(R.id.front_img)) ||
            !hasDrawable(requireView().findViewById<ImageView>(R.id.back_img)))
            return

        val frontImgString = readImageAsBase64(frontImage)
        val backImgString = readImageAsBase64(backImage)
        if(frontImgString == null || backImgString == null) return

            showProgressDialog()
            val viewModel: IdVerificationViewModel = viewmodel
            // Document type and country are fixed values here, not taken from the captured images.
            val idDocumentType = IDVDocumentType.DRIVERS_LICENSE.value

            viewModel.processIdDocument(frontImgString, backImgString, "USA", idDocumentType, userIdentifier)
    }

    fun displayAPICallError(error: GDNetworkError) {
        // Codes are checked in order and the first match wins: 40161 and 40164 give the sorry
        // body, 40165 the trouble body, and 40166 or anything else the generic body.
        val defaultErrorID = R.string.idv_api_error_body_generic

        @StringRes
        var stringResId = defaultErrorID
        if (error.containsError(40161)) {
            stringResId = R.string.idv_api_error_body_sorry
        } else if (error.containsError(40164)) {
            stringResId = R.string.idv_api_error_body_sorry
        } else if (error.containsError(40165)) {
            stringResId = R.string.idv_api_error_body_trouble
        } else if (error.containsError(40166)) {
            stringResId = R.string.idv_api_error_body_generic
        } else {
            stringResId = R.string.idv_api_error_body_generic
        }
        // lateinit lets the listener object refer to dialogError before the constructor returns;
        // it is assigned before any click can arrive.
        lateinit var dialogError: StandardThemedModal
        dialogError = StandardThemedModal(
            modalType = StandardThemedModal.ModalType.STANDARD,
            iconType = StandardThemedModal.IconType.ERROR,
            titleText = getString(R.string.common_error_title),
            bodyText = getString(stringResId),
            positiveText = getString(R.string.OK),
            dialogFinishedListener = object : StandardThemedModal.DialogFinishedListener {

                override fun onPositiveClick(dialog: StandardThemedModal, string: String) {
                    // Only the sorry body also leaves the screen: an error with code 40164 closes
                    // the dialog and navigates up, while 40165 only closes the dialog.
                    if (stringResId == R.string.idv_api_error_body_sorry) {
                        navigateUp()
                    }
                    dialogError.dismiss()
                }

                override fun onNegativeClick() {
                    // no op
                }

                override fun onCancelled() {
                    // no op
                }
            }
        )
        dialogError.show(
            parentFragmentManager,
            getString(R.string.std_themed_modal_error_dialog_tag)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_id_verification, container, false)
    }

    /**
     * Unlike onViewCreated, this also recolours the button: primary when both image views hold
     * drawables, lighterGray otherwise.
     */
    fun updateSubmitButtonState() {
        // Disable the button if either ImageView is empty
        if (hasBothImages()) {
            requireView().findViewById<Button>(R.id.btn_submit_id).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primary))
            requireView().findViewById<Button>(R.id.btn_submit_id).isClickable = true
        } else {
            requireView().findViewById<Button>(R.id.btn_submit_id).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.lighterGray))
            requireView().findViewById<Button>(R.id.btn_submit_id).isClickable = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All three view models must be set here because onViewCreated observes them.
        imageCaptureModel = ViewModelProvider(requireActivity()).get(ImageCaptureModel::class.java)
        viewmodel = ViewModelProvider(this).get(IdVerificationViewModel::class.java)
        userProfileViewModel = UserProfileViewModel()
    }

    /**
     * Runs after onViewCreated, so requireView inside the loaders finds a view. With both paths
     * set, each image is loaded twice, because each loader also reloads the other side.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadFrontImage(frontImage)
        loadBackImage(backImage)
    }



    // region Options Menu
    // =============================================================================================

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_help, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Consumes the tap by returning true; every other item goes to the superclass.
            R.id.action_help -> {
                // Tapped the help icon
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    // endregion

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
