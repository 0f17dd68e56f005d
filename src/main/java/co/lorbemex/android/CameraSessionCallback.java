/*
 * Handles the result of configuring a camera2 capture session for a CameraController and starts
 * the repeating preview. On success it stores the session on the controller. Then, under the
 * controller's cameraLock, it confirms the device is still open and not marked closed before it
 * builds the preview request and makes it repeat on the background handler. Configuration failure
 * is passed to the controller's onError.
 */
package co.lorbemex.android;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

public class CameraSessionCallback extends CameraCaptureSession.StateCallback {
    public final CameraController camera;

    public CameraSessionCallback(CameraController camera) {
        this.camera = camera;
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        // A session configured after the device is gone is ignored and is not stored.
        if (this.camera.cameraDevice == null) {
            return;
        }
        this.camera.captureSession = session;
        try {
            this.camera.cameraLock.acquire();
            CameraController controller = this.camera;
            // The device and the closed flag are checked again while the lock is held, because the
            // first check ran before the lock was taken.
            if (controller.cameraDevice != null && !controller.closed.get()) {
                try {
                    if (this.camera.settings.isAutoFocusSupported()) {
                        // In camera2, value 4 for CONTROL_AF_MODE is continuous-picture autofocus.
                        // The controller's configureCaptureRequest then adds its own settings to
                        // the builder.
                        this.camera.previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, 4);
                        this.camera.configureCaptureRequest(this.camera.previewRequestBuilder);
                        CameraController focusController = this.camera;
                        focusController.previewRequest = focusController.previewRequestBuilder.build();
                        this.camera.captureSession.setRepeatingRequest(this.camera.previewRequest, this.camera.captureCallback, this.camera.backgroundHandler);
                    } else {
                        // In camera2, value 1 for CONTROL_MODE is auto. In this branch no capture
                        // callback is attached to the repeating request.
                        this.camera.previewRequestBuilder.set(CaptureRequest.CONTROL_MODE, 1);
                        CameraController autoController = this.camera;
                        autoController.previewRequest = autoController.previewRequestBuilder.build();
                        this.camera.captureSession.setRepeatingRequest(this.camera.previewRequest, null, this.camera.backgroundHandler);
                    }
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            this.camera.cameraLock.release();
        }
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        this.camera.onError(new Exception("Camera configuration failed"));
    }
}
