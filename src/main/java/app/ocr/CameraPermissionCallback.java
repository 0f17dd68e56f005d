/*
 * Handles the camera permission request result. A grant starts the camera, a denial resets the
 * scan, and a null result launches the request for the camera permission again.
 */
package app.ocr;

import androidx.activity.result.ActivityResultLauncher;

import com.aldania.core.features.ocr.CreditCardOCRFragment;

public final class CameraPermissionCallback implements androidx.activity.result.ActivityResultCallback {
    public final CreditCardOCRFragment fragment;

    public CameraPermissionCallback(CreditCardOCRFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object o) {
        CreditCardOCRFragment fragment = this.fragment;
        // The result arrives untyped and is treated as a Boolean grant flag.
        Boolean isGranted = (Boolean) o;
        if (isGranted == null) {
            ActivityResultLauncher<String> launcher = fragment.requestPermissionLauncher;
            launcher.launch("android.permission.CAMERA");
        } else if (isGranted) {
            fragment.startCamera();
        } else {
            fragment.onScanReset();
        }

    }
}
