package app.ocr;

import c.a.e.b_2;

import com.aldania.core.features.ocr.CreditCardOCRFragment;

public final class CameraPermissionCallback implements c.a.e.a {
    public final CreditCardOCRFragment fragment;

    public CameraPermissionCallback(CreditCardOCRFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A null result passes the camera permission to requestPermissionLauncher again. Granted
     * starts the camera; denied resets the scan.
     */
    @Override
    public final void onActivityResult(Object o) {
        CreditCardOCRFragment fragment = this.fragment;
        Boolean isGranted = (Boolean) o;
        if (isGranted == null) {
            b_2<String> launcher = fragment.requestPermissionLauncher;
            launcher.a("android.permission.CAMERA", null);
        } else if (isGranted) {
            fragment.startCamera();
        } else {
            fragment.onScanReset();
        }

    }
}
