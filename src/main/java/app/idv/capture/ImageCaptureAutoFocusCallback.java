/*
 * Autofocus callback that takes the picture as soon as focusing ends, whatever the success flag,
 * and passes the JPEG to ImageCapturePictureCallback; a RuntimeException from the camera releases
 * it and shows an error.
 */
package app.idv.capture;

import android.hardware.Camera;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.idv.ImageCaptureFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ImageCaptureAutoFocusCallback implements Camera.AutoFocusCallback {
    public final ImageCaptureFragment fragment;

    public ImageCaptureAutoFocusCallback(ImageCaptureFragment imageCaptureFragment) {
        this.fragment = imageCaptureFragment;
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        ImageCaptureFragment fragment = this.fragment;
        // not used further
        String message = Intrinsics.stringPlus("onAutoFocus: ", success);
        try {
            Camera activeCamera = fragment.camera;
            // No picture is taken when the fragment's camera is null, such as after it was
            // released.
            if (activeCamera != null) {
                activeCamera.takePicture(null, null, new ImageCapturePictureCallback(fragment));
            }
        } catch (RuntimeException e) {
            // Released first, so the camera isn't left held while the error is shown.
            fragment.releaseCamera();
            String string = fragment.getString(R.string.deposit_camera_runtime_exception);
            fragment.displayError(null, null, string, null, null, null, null, null);
        }
    }
}
