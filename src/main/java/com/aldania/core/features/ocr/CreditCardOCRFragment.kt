/*
 * Runs a camera preview that scans a payment card, with a text-recognition processor that is given
 * this fragment's view model. Each scanning round is limited by a 20-second timer, and a timeout
 * modal opens when the timer runs out. onViewCreated checks the camera permission and then calls
 * startCamera. onResume starts a round unless the timeout modal is showing. onPause stops the
 * preview and the timer, and onDestroy releases the camera. Subclasses react to the modal's
 * positive choice through onScanningChanged.
 */
package com.aldania.core.features.ocr

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentCreditCardOcrBinding
import com.aldania.core.extension.CustomerRequestPermission
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.features.ocr.common.CameraSource
import com.aldania.core.managers.analytics.Page
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager
import com.aldania.core.theme.utils.StandardThemedModal
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

open class CreditCardOCRFragment : BaseDetailFragment() {

    private lateinit var fragmentCreditCardOcrBinding: FragmentCreditCardOcrBinding
    /**
     * Created with its constructor rather than through a ViewModelProvider, so this instance
     * belongs to this fragment object and is not kept when the fragment is recreated.
     */
    val viewModel = CreditCardRecognitionViewModel()

    private var cameraSource: CameraSource? = null
    /**
     * Together with tickIntervalMs, this sets the round length: 20 × 1000 ms = 20000 ms.
     */
    private val maxScanAttempts = 20
    private val tickIntervalMs: Long = 1000
    private var scanTimer: CountDownTimer? = null

    /**
     * Set in onDestroy so that a timer finish arriving afterwards returns early instead of
     * building the modal.
     */
    private var destroyed: Boolean = false
    private var timeOutDialog: StandardThemedModal? = null
    lateinit var requestPermissionLauncher: ActivityResultLauncher<String?>
    private val fireFaceOverlay get() = fragmentCreditCardOcrBinding.fireFaceOverlay
    private val firePreview get() = fragmentCreditCardOcrBinding.firePreview

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentCreditCardOcrBinding = FragmentCreditCardOcrBinding.inflate(inflater, container, false)
        fragmentCreditCardOcrBinding.lifecycleOwner = viewLifecycleOwner
        val theme = ThemeProvider.current.value as Theme
        fragmentCreditCardOcrBinding.theme = theme

        return fragmentCreditCardOcrBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback starts the camera only on a grant; after a denial no camera source is
        // created.
        requestPermissionLauncher =
            registerForActivityResult(CustomerRequestPermission()) { granted ->
                if (granted == true) {
                    startCamera()
                }
            }

        // If the permission is already held, the camera starts at once; otherwise it starts later
        // in the launcher callback.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED) {
            startCamera()
        }
        else {
            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    fun startCamera() {
        // Releases any earlier source first, so a repeated call does not leave the previous one
        // unreleased.
        cameraSource?.release()
        cameraSource = CameraSource(requireActivity(), fireFaceOverlay)
        cameraSource?.apply {
            // The processor gets the same view model whose result the fragment exposes.
            val processor = CreditCardRecognitionProcessor(viewModel)
            // Swap in the new frame processor, stopping the previous one
            synchronized(processorLock) {
                graphicOverlay.clear()
                frameProcessor?.stop()
                frameProcessor = processor
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ReportingManager.reportPage(Page(Report.Name.PageView.ADD_DEBIT_CARD_OCR,
            this,
            Report.Fraud()))

        // While the timeout modal is visible, scanning is not resumed behind it; the modal's
        // buttons decide what happens next.
        if (timeOutDialog?.isVisible != true)
            restartScanning()

    }

    private fun restartScanning() {
        cameraSource?.apply {
            try {
                // The preview is attached and started before the countdown begins.
                restartCamera()
                // Reuses the existing timer; CountDownTimer.start() begins the full 20000 ms
                // countdown again.
                scanTimer?.let {
                    it.start()
                } ?: run {
                    // The timer is created only on the first round, with one tick per second
                    // across 20 seconds.
                    scanTimer = object : CountDownTimer(maxScanAttempts * tickIntervalMs, tickIntervalMs) {
                        // Ticks are ignored; only the finish matters.
                        override fun onTick(millisUntilFinished: Long) {
                        }
                        override fun onFinish() {
                            // After onDestroy, the early return avoids getString and
                            // parentFragmentManager calls on a destroyed fragment.
                            if (destroyed)
                                return

                            // Stops the preview so no frames are shown while the modal is up.
                            firePreview?.stop()
                            timeOutDialog = StandardThemedModal(
                                iconType = StandardThemedModal.IconType.HAND_STOP,
                                titleText = getString(R.string.ocr_scan_dialog_title),
                                bodyText = getString(R.string.ocr_scan_dialog_content),
                                positiveText = getString(R.string.ocr_scan_dialog_positive),
                                negativeText = getString(R.string.ocr_scan_dialog_negative),
                                dialogFinishedListener = object : StandardThemedModal.DialogFinishedListener {
                                    // The positive choice tells the subclass through
                                    // onScanningChanged(false) and does not restart scanning.
                                    override fun onPositiveClick(dialog: StandardThemedModal, string: String) {
                                        onScanningChanged()
                                        dialog.dismiss()
                                    }

                                    // Negative restarts a new 20-second round before dismissing
                                    // the modal.
                                    override fun onNegativeClick() {
                                        restartScanning()
                                        timeOutDialog?.dismiss()
                                    }

                                    // Cancelling is handled like the negative choice.
                                    override fun onCancelled() {
                                        restartScanning()
                                        timeOutDialog?.dismiss()
                                    }
                                })
                            timeOutDialog?.show(parentFragmentManager, "")
                        }
                    }

                    scanTimer?.start()
                }

            } catch (e: Exception) {
                // On any failure the source is dropped, so later restartScanning calls do nothing
                // until startCamera runs again.
                cameraSource?.release()
                cameraSource = null
            }
        }
    }

    /**
     * Reads the fragment's cameraSource field rather than the receiver. A null source stops and
     * detaches the preview, and a non-null source is marked as requested and started if the
     * preview is ready.
     */
    private fun CameraSource.restartCamera() {
        firePreview?.let { preview ->
            val source = this@CreditCardOCRFragment.cameraSource
            preview.overlay = fireFaceOverlay
            if (source == null) {
                preview.stop()
            }
            preview.cameraSource = source
            if (source != null) {
                preview.startRequested = true
                preview.startIfReady()
            }
        }
    }

    open fun onScanReset() {
    }

    /**
     * Called with its default false from the timeout modal's positive choice.
     */
    open fun onScanningChanged(show: Boolean = false) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        // Stopping the preview and cancelling the timer means a round cannot time out while the
        // fragment is paused; onResume starts a new round.
        firePreview?.stop()
        scanTimer?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Set before releasing, so any later timer finish exits early.
        destroyed = true
        cameraSource?.release()
        scanTimer?.cancel()
    }
}
