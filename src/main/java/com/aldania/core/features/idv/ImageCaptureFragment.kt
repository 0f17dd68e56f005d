/*
 * Runs a full-screen landscape camera screen that switches between a capturing state and a preview
 * state, both implementing CaptureState and held in captureState. onViewCreated wires the four
 * buttons and asks for camera permission if it is missing. onResume opens the camera only while
 * capturing, adds a CameraPreview sized once layout is known, then calls showState on the current
 * state. Using a preview writes tempImagePath and isFrontImage into an activity-scoped
 * ImageCaptureModel and navigates up. onPause resets to capturing, deletes any pending temp file
 * and releases the camera, so each resume works with a newly opened camera.
 */
package com.aldania.core.features.idv

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Point
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import app.core.Logger.warningMessage
import app.idv.capture.ImageCaptureAutoFocusCallback
import app.idv.capture.ImageCaptureCameraClickListener
import app.idv.capture.ImageCaptureCancelListener
import app.idv.capture.ImageCaptureRetakeClickListener
import app.idv.capture.ImageCaptureUseClickListener

import com.aldania.amazon.flex.R
import com.aldania.core.extension.CameraPreview
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.theme.utils.StandardThemedModal

class ImageCaptureFragment : BaseDetailFragment() {

    private val currentOrientation = Point(0,0)

    /**
     * The active state; null until onCreate sets CapturingState.
     */
    @JvmField var captureState: CaptureState? = null
    @JvmField var camera: Camera? = null
    var cameraPreview: CameraPreview? = null
    /**
     * Name of the captured file while it is being previewed; it is deleted on retake or pause
     * unless PreviewState hands it on first.
     */
    @JvmField var tempImagePath: String? = null

    var isFrontImage: Boolean = false
    /**
     * Taken from the arguments in onCreate; the value 2 selects a different header subtitle in
     * updateHeader.
     */
    @JvmField var captureType = 0

    /**
     * Stops the preview before detaching the view and releasing the camera, then nulls both fields
     * so onResume knows to open a new camera; any exception is swallowed so teardown in onPause
     * never throws.
     */
    fun releaseCamera()
    {
        try
        {
            if (camera != null)
            {
                camera!!.stopPreview()
                view?.findViewById<FrameLayout>(R.id.camera_preview)?.removeView(cameraPreview)
                cameraPreview = null
                camera?.release()
                camera = null
            }
        }
        catch (ex: Exception)
        {
            // don't care
        }
    }

    /**
     * Each state decides what the main action, the refresh of buttons and header, and backing out
     * mean while it is active.
     */
    interface CaptureState
    {
        fun triggerAction();
        fun showState()
        fun cancel()
    }

    inner class CapturingState : CaptureState
    {
        // Requires camera permission and an open camera, then starts autofocus with a callback
        // bound to this fragment.
        override fun triggerAction()
        {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            {
                warningMessage("No permission to take picture");
                return
            }
            if (camera == null)
                // The camera stays null when Camera.open failed in onResume.
                return;

            try
            {
                this@ImageCaptureFragment.camera!!.autoFocus(ImageCaptureAutoFocusCallback(this@ImageCaptureFragment))
            }
            catch (ex: RuntimeException)
            {
                this@ImageCaptureFragment.releaseCamera();
                this@ImageCaptureFragment.displayError(bodyText = getString(R.string.deposit_camera_runtime_exception))
            }
        }

        // Only cancel and capture are usable here; use and retake stay disabled until there is a
        // picture.
        override fun showState()
        {
            this@ImageCaptureFragment.requireView().findViewById<Button>(R.id.btn_cancel).isEnabled = true
            this@ImageCaptureFragment.requireView().findViewById<Button>(R.id.btn_camera).isEnabled = true
            this@ImageCaptureFragment.requireView().findViewById<Button>(R.id.btn_use).isEnabled = false
            this@ImageCaptureFragment.requireView().findViewById<Button>(R.id.btn_retake).isEnabled = false
            this@ImageCaptureFragment.view?.findViewById<LinearLayout>(R.id.layout_capture)?.visibility = View.VISIBLE
            this@ImageCaptureFragment.view?.findViewById<LinearLayout>(R.id.layout_preview)?.visibility = View.GONE
            updateHeader(this@ImageCaptureFragment, true)
        }

        override fun cancel()
        {
            NavHostFragment.findNavController(this@ImageCaptureFragment).navigateUp()
        }
    }

    inner class PreviewState : CaptureState
    {
        override fun triggerAction()
        {
            // Scoped to the activity so the value outlives this fragment after navigateUp and the
            // previous screen can read it.
            val model = ViewModelProvider(this@ImageCaptureFragment.activity!!).get(ImageCaptureModel::class.java)
            model.imagePath.setValue(this@ImageCaptureFragment.tempImagePath)
            model.isFrontImage = this@ImageCaptureFragment.isFrontImage
            // Cleared before leaving because onPause deletes any file still named here, which
            // would remove the image just handed on.
            tempImagePath = null
            NavHostFragment.findNavController(this@ImageCaptureFragment).navigateUp()
        }

        override fun showState()
        {
            this@ImageCaptureFragment.requireView().findViewById<Button>(R.id.btn_cancel).isEnabled = false
            this@ImageCaptureFragment.requireView().findViewById<Button>(R.id.btn_camera).isEnabled = false
            this@ImageCaptureFragment.requireView().findViewById<Button>(R.id.btn_use).isEnabled = true
            this@ImageCaptureFragment.requireView().findViewById<Button>(R.id.btn_retake).isEnabled = true
            this@ImageCaptureFragment.view?.findViewById<LinearLayout>(R.id.layout_capture)?.visibility = View.GONE
            this@ImageCaptureFragment.view?.findViewById<LinearLayout>(R.id.layout_preview)?.visibility = View.VISIBLE
            updateHeader(this@ImageCaptureFragment, false)
        }

        // Retake: drops the previewed file, then reconfigures and restarts the preview on the
        // still-open camera instead of reopening it, and returns to capturing.
        override fun cancel()
        {
            if (tempImagePath != null)
                this@ImageCaptureFragment.context?.deleteFile(tempImagePath)
            camera?.cancelAutoFocus()
            cameraPreview?.configureParameters()
            cameraPreview?.startCameraPreview()
            captureState = CapturingState()
            captureState?.showState()
        }
    }

    companion object
    {
        @JvmField
        val placeholderCode = 0;

        private const val CAMERA_PERMISSION_REQUEST = 1501

        // With the camera showing, the title depends on isFrontImage and the subtitle on
        // captureType, then isFrontImage; e.g. back image with captureType 2 gets id_scan_details,
        // with captureType 0 deposit_back_of_check_details. Outside the camera view the title asks
        // to use the image and the subtitle is hidden.
        fun updateHeader(imageCaptureFragment: ImageCaptureFragment, isShowingCamera: Boolean)
        {
            if (isShowingCamera)
            {
                val isFrontImage = imageCaptureFragment.isFrontImage
                imageCaptureFragment.view?.findViewById<TextView>(R.id.txt_header_subtitle)?.visibility = View.VISIBLE
                if (isFrontImage)
                    imageCaptureFragment.view?.findViewById<TextView>(R.id.txt_header_title)?.setText(R.string.deposit_front_of_check)
                else
                    imageCaptureFragment.view?.findViewById<TextView>(R.id.txt_header_title)?.setText(R.string.deposit_back_of_check)
                if (2 == imageCaptureFragment.captureType)
                {
                    imageCaptureFragment.view?.findViewById<TextView>(R.id.txt_header_subtitle)?.setText(R.string.id_scan_details)
                }
                else if (isFrontImage)
                {
                    imageCaptureFragment.view?.findViewById<TextView>(R.id.txt_header_subtitle)?.setText(R.string.deposit_check_details)
                }
                else
                {
                    imageCaptureFragment.view?.findViewById<TextView>(R.id.txt_header_subtitle)?.setText(R.string.deposit_back_of_check_details)
                }
            }
            else
            {
                imageCaptureFragment.view?.findViewById<TextView>(R.id.txt_header_title)?.setText(R.string.deposit_use_this_image)
                imageCaptureFragment.view?.findViewById<TextView>(R.id.txt_header_subtitle)?.visibility = View.GONE
            }
        }
    }

    /**
     * Landscape is set on the host activity and undone in onDetach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // need to force landscape
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or wrongly typed argument falls back to false and 2.
        isFrontImage = arguments?.get("is_front_image") as? Boolean ?: false;
        captureType = arguments?.get("image_capture_type") as? Int ?: 2;

        captureState = CapturingState()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // Fullscreen is set on the activity window, so onDetach must clear it again.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);

        return inflater.inflate(R.layout.fragment_image_capture, container, false)
    }

    /**
     * Restores portrait and removes the fullscreen flag set in onCreateView before the activity is
     * used by other screens.
     */
    override fun onDetach() {

        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onDetach();
    }

    override fun onPause()
    {
        super.onPause()

        // Reset to capturing because onResume only opens a camera in that state; a paused preview
        // therefore comes back as a live camera.
        captureState = CapturingState()

        if (tempImagePath != null)
        {
            context?.deleteFile(tempImagePath);
        }

        releaseCamera()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty result array counts as a denial.
        if (requestCode == CAMERA_PERMISSION_REQUEST)
        {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED)
            {
                // With no rationale to show, the user is offered the app's system settings page;
                // otherwise the screen is simply left.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA))
                {
                    // permissions denied
                    lateinit var dialogError: StandardThemedModal
                    // Declared lateinit first so the listener below can dismiss the very dialog it
                    // is passed to.
                    dialogError = StandardThemedModal(
                        StandardThemedModal.ModalType.STANDARD,
                        StandardThemedModal.IconType.HAND_STOP,
                        getString(R.string.idv_access_error_title),
                        getString(R.string.idv_access_error_body),
                        null,
                        getString(R.string.idv_access_error_positive),
                        getString(R.string.idv_access_error_negative),
                        null,
                        null,
                        object : StandardThemedModal.DialogFinishedListener
                        {
                            override fun onPositiveClick(
                                dialog: StandardThemedModal,
                                string: String
                            )
                            {
                                // go to settings
                                val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                // A package-scheme URI makes the settings intent open this app's
                                // details page.
                                val uri = Uri.fromParts("package", requireContext().packageName, null)
                                intent.data = uri
                                startActivity(intent)
                                dialogError.dismiss()
                            }

                            override fun onNegativeClick()
                            {
                                navigateUp()
                            }

                            override fun onCancelled()
                            {
                                navigateUp()
                            }
                        },
                        false)

                    // Shown only while a fragment manager is available.
                    fragmentManager?.let {
                        dialogError.show(
                            it,
                            getString(R.string.std_themed_modal_error_dialog_tag)
                        )
                    }
                }
                else
                {
                    navigateUp()
                }
            }
        }
    }

    override fun onResume()
    {
        super.onResume()

        // A non-null camera means it is already open, and the preview state needs no live camera.
        if (captureState is CapturingState && camera == null)
        {
            // re-acquire an open camera
            camera = try
            {
                // Failures such as a busy camera or missing permission become null instead of
                // crashing.
                Camera.open()
            }
            catch (ex: Exception)
            {
                null
            }

            if (camera == null)
            {
                warningMessage("No camera to use, may be because no permission granted");
            }
            else
            {
                // show the camera image
                cameraPreview = CameraPreview(requireContext(), camera, this.captureType);
                // Parameters are set before the view is added, since adding waits for the layout
                // pass below.
                cameraPreview!!.configureParameters();
                val layout = requireView().findViewById<FrameLayout>(R.id.layout_camera_frame)

                // need to know layout dimensions
                layout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed first so the sizing runs once, not on every later layout.
                        layout.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        val layoutHeight = layout.height;

                        // look at the camera preview for the true dimensions
                        if (camera == null || camera?.parameters == null) {
                            return;
                        }

                        val previewSize = camera?.parameters?.previewSize
                        val actualPreviewSize = Point(previewSize?.width ?: 0, previewSize?.height ?: 0)
                        // Swap so x is the longer side, matching the landscape screen; e.g.
                        // 480x640 becomes 640x480.
                        if (actualPreviewSize.x < actualPreviewSize.y) {
                            // rotate
                            val y = actualPreviewSize.x
                            actualPreviewSize.x = actualPreviewSize.y
                            actualPreviewSize.y = y;
                        }

                        // Width keeps the preview aspect at full layout height; e.g. 640x480
                        // preview with a layout height of 720 gives 640*720/480 = 960 wide.
                        val layoutParams = FrameLayout.LayoutParams(
                            actualPreviewSize.x * layoutHeight / actualPreviewSize.y,
                            layoutHeight
                        )

                        view?.findViewById<FrameLayout>(R.id.camera_preview)?.addView(cameraPreview, layoutParams)
                    }
                })
            }
        }

        // Runs on each resume, even when no camera could be opened.
        captureState?.showState();
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Each listener gets the fragment so it can act on captureState and the camera.
        view.findViewById<Button>(R.id.btn_camera).setOnClickListener(ImageCaptureCameraClickListener(this))
        view.findViewById<Button>(R.id.btn_cancel).setOnClickListener(ImageCaptureCancelListener(this))
        view.findViewById<Button>(R.id.btn_use).setOnClickListener(ImageCaptureUseClickListener(this))
        view.findViewById<Button>(R.id.btn_retake).setOnClickListener(ImageCaptureRetakeClickListener(this))

        // The answer arrives in onRequestPermissionsResult under CAMERA_PERMISSION_REQUEST.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
        {
            val camPermissionList = arrayOf(Manifest.permission.CAMERA);
            requestPermissions(camPermissionList, CAMERA_PERMISSION_REQUEST)
        }
    }

    override fun isHomeAsUpEnabled(): Boolean
    {
        return false
    }
}
