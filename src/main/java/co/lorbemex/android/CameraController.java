package co.lorbemex.android;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The camera2 camera behind a video capture screen: the open device, its capture session and
 * preview request, the lock held while they change, and the handler camera work runs on. An error
 * ends the capture screen (VideoCaptureFragment.finishWithError).
 */
public class CameraController {
    public final VideoCaptureFragment fragment;
    public final Settings settings;
    public final Handler backgroundHandler;
    public final Semaphore cameraLock = new Semaphore(1);
    public final AtomicBoolean closed = new AtomicBoolean();
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public CaptureRequest.Builder previewRequestBuilder;
    public CaptureRequest previewRequest;
    public CameraCaptureSession.CaptureCallback captureCallback;

    public CameraController(VideoCaptureFragment fragment, CameraCharacteristics characteristics, Handler backgroundHandler) {
        this.fragment = fragment;
        this.settings = new Settings(characteristics);
        this.backgroundHandler = backgroundHandler;
    }

    /** Sets the flash mode the user chose (CaptureController: 1 on, 2 auto, else off) on a request. */
    public void configureCaptureRequest(CaptureRequest.Builder builder) {
        CaptureController controller = fragment.controller;
        int flashMode = controller != null ? controller.getFlashMode() : 0;
        if (flashMode == 2) {
            builder.set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH);
        } else {
            builder.set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON);
            builder.set(CaptureRequest.FLASH_MODE, flashMode == 1 ? CameraMetadata.FLASH_MODE_TORCH : CameraMetadata.FLASH_MODE_OFF);
        }
    }

    public void onError(Exception e) {
        fragment.finishWithError(e);
    }

    /** What the camera can do. */
    public static class Settings {
        private final boolean autoFocusSupported;

        public Settings(CameraCharacteristics characteristics) {
            // Autofocus is there when the camera offers an AF mode other than off.
            int[] modes = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
            boolean supported = false;
            if (modes != null) {
                for (int mode : modes) {
                    supported |= mode != CameraMetadata.CONTROL_AF_MODE_OFF;
                }
            }
            this.autoFocusSupported = supported;
        }

        public boolean isAutoFocusSupported() {
            return autoFocusSupported;
        }
    }
}
