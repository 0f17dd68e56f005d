/*
 * Drives a screen where the user enters a deposit amount and captures front and back pictures.
 * Captured URIs come back through a fragment result, are loaded as bitmaps and run through
 * ImageAnalyzer's blur check. The outcome is written to the view model's visible and enabled
 * flags, which navigateToCapture later reads to choose between the camera and a preview. Two
 * callbacks on the amount input track edits and focus. isInputInvalid combines the amount with
 * both visibility flags to decide what is posted to isLoading. Each user step sends its own
 * reporting event, and a granted camera permission re-enters the matching upload method.
 */
package com.aldania.core.features.mrdc

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentMrdcLandingPageBinding
import com.aldania.core.extension.digitsOnly
import com.aldania.core.extension.parseBigDecimal
import com.aldania.core.extension.sendReport
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.mrdc.camera.opencv.ImageAnalyzer
import com.aldania.core.features.mrdc.report.MRDCBackImageReportingEvent
import com.aldania.core.features.mrdc.report.MRDCCancelCheckImageReportingEvent
import com.aldania.core.features.mrdc.report.MRDCEnterAmountReportingEvent
import com.aldania.core.features.mrdc.report.MRDCFrontImageReportingEvent
import com.aldania.core.features.mrdc.report.MRDCUploadImageDeclineReportingEvent
import com.aldania.core.features.mrdc.report.MRDCUploadImageReportingEvent
import com.aldania.core.features.mrdc.report.MRDCUploadRetakeImageReportingEvent
import com.aldania.core.features.mrdc.utils.MRDCPermissionUtil
import com.aldania.core.features.mrdc.viewmodel.MRDCLandingViewModel
import com.aldania.core.managers.UserDataManager
import com.aldania.core.managers.analytics.Report.Property
import com.aldania.core.theme.utils.StandardThemedModal
import app.core.SpanUtils
import app.ellanor.ui.LandingStateObserver
import app.ellanor.ui.LastLocationListener

class MRDCLandingFragment :
    BaseViewModelFragment<MRDCLandingViewModel>() {

    /**
     * Assigned in onCreateView, so anything touching binding before the view exists throws.
     */
    internal lateinit var binding: FragmentMrdcLandingPageBinding
    private var onValidityChanged: ((Boolean) -> Unit)? = null
    private var onAmountChanged: ((String) -> Unit)? = null
    /**
     * Stays null when the fragment has no activity at view creation, in which case onResume skips
     * the location lookup.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * The URIs live on the fragment instance rather than in the view, so they survive view
     * recreation and are re-applied in onViewCreated.
     */
    @JvmField var frontImageUri: Uri? = null
    @JvmField var backImageUri: Uri? = null
    lateinit var dialog: StandardThemedModal
    /**
     * Starts at "0.00", which isAmountInvalid rejects, so the input counts as invalid until a
     * nonzero amount is entered.
     */
    internal var amount = "0.00"
    private var imageAnalyzer = ImageAnalyzer()
    private val enterAmountEvent = MRDCEnterAmountReportingEvent()
    private val frontImageEvent = MRDCFrontImageReportingEvent()
    private val backImageEvent = MRDCBackImageReportingEvent()
    @JvmField val uploadImageEvent = MRDCUploadImageReportingEvent()
    internal val uploadImageDeclineEvent = MRDCUploadImageDeclineReportingEvent()
    @JvmField val cancelCheckImageEvent = MRDCCancelCheckImageReportingEvent()
    private val retakeImageEvent = MRDCUploadRetakeImageReportingEvent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMrdcLandingPageBinding.inflate(inflater, container, false)
        binding.theme = getCurrentTheme()
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this
        fusedLocationClient = activity?.let { LocationServices.getFusedLocationProviderClient(it) };
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewModelReady() {
        viewModel.submitStatus.observe(this, LandingStateObserver(this))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked, so a request covering several permissions counts
        // as granted when its first entry was granted.
        val permissionGranted = grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED

        // Code 100 belongs to the front picture and 150 to the back; after a grant the matching
        // upload runs again so the user does not have to tap twice.
        if (permissionGranted && requestCode == 100) {
            MRDCPermissionUtil.updatePermissionRationaleState(
                false,
                permissions,
                this
            )
            uploadFrontImage()
        } else if (permissionGranted && requestCode == 150) {
            MRDCPermissionUtil.updatePermissionRationaleState(
                false,
                permissions,
                this
            )
            uploadBackImage()
        } else if (requestCode == 100 ||
            requestCode == 150
        ) {
            MRDCPermissionUtil.updatePermissionRationaleState(
                false,
                permissions,
                this
            )
        }
    }

    @Suppress("DEPRECATION")
    @SuppressLint("MissingPermission")
    override fun onResume() {
        super.onResume()
        // The last known location is fetched on every resume, and only when a client was created
        // in onCreateView.
        val locationData = fusedLocationClient?.lastLocation
        locationData?.addOnSuccessListener(LastLocationListener())
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val color = binding.theme?.getColor(binding.theme?.globalStyle?.color?.primary)

        val fullLine = getString(R.string.see_faqs) + "."
        val link = getString(R.string.mrdc_landing_page_faqs)
        // Only the link part of the footer text is highlighted in the primary colour, and tapping
        // it opens the FAQ in the web view destination.
        SpanUtils.highlightSpan(
            binding.footerText,
            fullLine,
            link,
            color
        ) {
            val bundle = Bundle()
            bundle.putString(
                "intent_extra_web_view_load_url",
                getString(R.string.support_mrdc_faq)
            )
            // An empty list is passed as the exit URL extra, so no exit URL is supplied to the web
            // view.
            bundle.putSerializable("intent_extra_web_view_exit_url", ArrayList<String>())
            bundle.putString("intent_extra_client_title", getString(R.string.support_faq_title))
            findNavController().navigate(R.id.action_landing_start_web_view, bundle, null)
        }

        viewModel.errorMessage.setValue(
            requireContext().getString(
                R.string.vault_transfer_primary_card_with_pan_title,
                UserDataManager.getSelectedPaymentInstrument()?.last4pan ?: ""
            )
        )
        // A side's button is shown when no picture exists yet or when its last picture was flagged
        // blurry, since isFrontEnabled holds the blur result. Example: a sharp front kept across
        // view recreation gives false || false, so the button is hidden.
        viewModel.isFrontVisible.setValue(
            frontImageUri == null || viewModel.isFrontEnabled.value == true
        )
        viewModel.isBackVisible.setValue(
            backImageUri == null || viewModel.isBackEnabled.value == true
        )
        // When the button stays hidden, the kept URI is posted back so the view model shows the
        // earlier picture again after the view is recreated.
        if (viewModel.isFrontVisible.value != true) {
            frontImageUri?.let {
                viewModel.frontImageUri.postValue(it)
            }
        }
        if (viewModel.isBackVisible.value != true) {
            backImageUri?.let {
                viewModel.backImageUri.postValue(it)
            }
        }
        // Installed as the input's focus callback. Gaining focus hides the error label; losing
        // focus shows the label only when the parsed amount is invalid.
        onValidityChanged = { isFocused ->
            if (isFocused) {
                enterAmountEvent.putProperty(Property.Attempted(), true.toString())
                enterAmountEvent.recordType("Deposit amount")
                enterAmountEvent.recordResult(Property.API.Result.FAILED.value)
                enterAmountEvent.sendReport()

                binding.amountInput.setBottomErrorLabelVisible(false)
            } else {
                if (!isAmountInvalid(amount.parseBigDecimal().toString())) {
                    enterAmountEvent.recordType("Deposit amount")
                    enterAmountEvent.recordResult(Property.API.Result.FAILED.value)
                    enterAmountEvent.sendReport()
                    binding.amountInput.setBottomErrorLabelVisible(false)
                } else {
                    enterAmountEvent.recordType("Deposit amount")
                    enterAmountEvent.recordResult(Property.API.Result.SUCCESS.value)
                    enterAmountEvent.sendReport()
                    binding.amountInput.setBottomErrorLabelVisible(true)
                }
            }
        }
        // Every edit updates the fragment's amount, refreshes the error label and reposts
        // isLoading. With a valid amount and both pictures accepted, isInputInvalid is false, so
        // true is posted.
        onAmountChanged = { amount: String ->
            this@MRDCLandingFragment.amount = amount
            enterAmountEvent.recordResult(Property.API.Result.SUCCESS.value)
            enterAmountEvent.sendReport()

            binding.amountInput.setBottomErrorLabelVisible(
                isAmountInvalid(
                    amount.parseBigDecimal().toString()
                )
            )
            viewModel.isLoading.postValue(isInputInvalid(this@MRDCLandingFragment).not())
        }
        binding.amountInput.onFocusChanged = onValidityChanged

        binding.amountInput.onAmountChanged = onAmountChanged

        // The capture destination returns its picture URIs under this key, and a bundle may carry
        // the front, the back or both.
        parentFragmentManager.setFragmentResultListener(
            "intent_mrdc_landing_take_picture",
            this
        ) { key: String?, data: Bundle ->
            if ("intent_mrdc_landing_take_picture" == key) {
                // getParcelable returns null for a missing key, so a bundle with only one side
                // updates just that side.
                val urlFront: Uri? = data.getParcelable("uri_front")
                val urlBack: Uri? = data.getParcelable("uri_back")
                if (urlFront != null) {
                    frontImageUri = urlFront
                    context?.let { context ->
                        frontImageUri?.let { frontImageUri ->
                            val front: Bitmap? =
                                MediaStore.Images.Media.getBitmap(context.contentResolver, frontImageUri)

                            // Blurry means retake: the button stays visible and enabled, and the
                            // URI is kept on the fragment but not posted to the view model.
                            val isBlurry: Boolean = ImageAnalyzer.isBlurry(imageAnalyzer, front)
                            // setValue updates the flags immediately, so the isInputInvalid call
                            // at the end of this listener already sees the new state.
                            viewModel.isFrontVisible.setValue(isBlurry)
                            viewModel.isFrontEnabled.setValue(isBlurry)
                            if (!isBlurry) {
                                viewModel.frontImageUri.postValue(frontImageUri)
                            } else {
                                retakeImageEvent.setAttempted(true);
                                retakeImageEvent.putProperty(
                                    Property.Type(),
                                    "Upload Check Images Error Retake Image"
                                )
                                retakeImageEvent.sendReport();
                            }
                            // The bitmap is needed only for the blur check and is recycled once
                            // the decision is made, while the URI is kept.
                            front?.recycle()
                        }
                    }
                }

                if (urlBack != null) {
                    backImageUri = urlBack
                    context?.let { context ->
                        backImageUri?.let { backImageUri ->
                            val back: Bitmap? =
                                MediaStore.Images.Media.getBitmap(context.contentResolver, backImageUri)
                            val isBlurry: Boolean = ImageAnalyzer.isBlurry(imageAnalyzer, back)
                            viewModel.isBackVisible.setValue(isBlurry)
                            viewModel.isBackEnabled.setValue(isBlurry)
                            if (!isBlurry) {
                                viewModel.backImageUri.postValue(backImageUri)
                            } else {
                                retakeImageEvent.setAttempted(true);
                                retakeImageEvent.putProperty(
                                    Property.Type(),
                                    "Upload Check Images Error Retake Image"
                                )
                                retakeImageEvent.sendReport();
                            }
                            back?.recycle()
                        }
                    }
                }
                // Runs after both sides are handled, so one result carrying both pictures produces
                // a single update.
                viewModel.isLoading.postValue(isInputInvalid(this@MRDCLandingFragment).not())
            }
        }
    }

    /**
     * Reports the tap, shows the amount error if needed and opens capture only when
     * requestCameraAndStorage returns true. Otherwise a grant later reported under code 100 calls
     * this method again.
     */
    fun uploadFrontImage() {
        frontImageEvent.putProperty(Property.Attempted(), true.toString())
        frontImageEvent.putProperty(Property.Type(), "Front Image Upload")
        frontImageEvent.sendReport()

        // This check runs on the raw amount string, not on its parseBigDecimal form as in the
        // other checks.
        binding.amountInput.setBottomErrorLabelVisible(
            isAmountInvalid(
                amount
            )
        )
        if (MRDCPermissionUtil.requestCameraAndStorage(
                true,
                this@MRDCLandingFragment
            )
        ) {
            navigateToCapture(true)
        }
        binding.amountInput.clearAmountFocus()
    }

    /**
     * Mirror of uploadFrontImage for the back side; its permission grant comes back under code
     * 150.
     */
    fun uploadBackImage() {
        backImageEvent.putProperty(Property.Attempted(), true.toString())
        backImageEvent.putProperty(Property.Type(), "Back Image Upload")
        backImageEvent.sendReport()

        binding.amountInput.setBottomErrorLabelVisible(
            isAmountInvalid(
                amount
            )
        )
        if (MRDCPermissionUtil.requestCameraAndStorage(
                false,
                this@MRDCLandingFragment
            )
        ) {
            navigateToCapture(false)
        }
        binding.amountInput.clearAmountFocus()
    }

    /**
     * Chooses between the camera and a preview of an accepted picture. Example: the front is
     * accepted (visible false, enabled false) and the back is not taken (visible true). Tapping
     * front keeps case 1 and opens the preview, while tapping back keeps case 2 and opens the
     * camera. With both sides untaken, the cases become 31 or 32 and always open the camera.
     */
    private fun navigateToCapture(isFront: Boolean) {
        val bundle = Bundle()

        var captureCase = if (isFront) 1 else 2
        // Both sides still need a picture: 31/32 mark a front/back capture of a fresh pair
        if (viewModel.isFrontVisible.value == true
            && viewModel.isBackVisible.value == true
            && viewModel.isFrontEnabled.value == false
            && viewModel.isBackEnabled.value == false
        ) {
            captureCase = if (isFront) 31 else 32
        }

        // A case of 31 or 32 never matches here, so a fresh pair always goes to capture.
        val differentCaseFront = captureCase == 1 && viewModel.isFrontVisible.value == false
        val differentCaseBack = captureCase == 2 && viewModel.isBackVisible.value == false

        val actionId: Int = if (differentCaseFront) {
            // The preview bundle carries the existing URI under "preview_img_uri" and the case
            // under "captureCase".
            bundle.putParcelable("preview_img_uri", frontImageUri)
            bundle.putInt("captureCase", captureCase)
            R.id.action_mrdc_image_preview_page
        } else if (differentCaseBack) {
            bundle.putParcelable("preview_img_uri", backImageUri)
            bundle.putInt("captureCase", captureCase)
            R.id.action_mrdc_image_preview_page
        } else {
            // The capture bundle stores the case under "capture_case", a different key from the
            // preview branch.
            bundle.putInt("capture_case", captureCase)
            R.id.action_mrdc_go_take_picture
        }
        NavHostFragment.findNavController(this).navigate(actionId, bundle)
    }
}

/**
 * Top-level accessor that lets classes outside the fragment, such as MRDCImageSubmitHandler, reach
 * its view model.
 */
fun viewModelOf(fragment: MRDCLandingFragment): MRDCLandingViewModel {
    return fragment.viewModel
}

/**
 * The input is complete only when the parsed amount is valid and neither button is visible,
 * meaning both pictures were taken and passed the blur check. A null flag also counts as not
 * visible.
 */
fun isInputInvalid(fragment: MRDCLandingFragment): Boolean {
    val amount = fragment.amount.parseBigDecimal().toString()
    var valid = !isAmountInvalid(amount)
    valid = valid && fragment.viewModel.isFrontVisible.value != true && fragment.viewModel.isBackVisible.value != true
    return !valid
}

// An amount is invalid when empty, when its digits parse to zero (or fail to parse) or when it is a zero literal.
private fun isAmountInvalid(amount: String): Boolean {
    // A parse failure or a negative number leaves value at 0, so such input is also treated as
    // invalid.
    if (amount.isEmpty()) {
        return true
    }
    var value = 0L
    try {
        val parsed = amount.digitsOnly().toLong()
        if (parsed >= 0L) {
            value = parsed
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return value.toInt() == 0
        || amount == "0.00"
        || amount == "0"
        || amount == "0.0"
}
