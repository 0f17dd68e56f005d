/*
 * Receives the camera provider as a LiveData value, picks a lens and starts the preview on the
 * owning camera fragment. The provider is stored on the fragment first. Then the back camera is
 * probed and, failing that, the front one; if neither probe reports a camera, the call throws.
 * Once a lens is chosen, it writes the fragment's lens, selector and real display metrics, then
 * re-applies the current auto-capture setting and starts the camera with it. The preview view must
 * already be attached to a display, since its Display is read to get the metrics.
 */
package app.camera.capture;

import android.util.DisplayMetrics;
import android.view.Display;

import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.Observer;

import com.google.common.base.Preconditions;
import com.aldania.core.databinding.FragmentCameraxBinding;
import com.aldania.core.features.mrdc.camera.CameraXFragment;

import java.util.LinkedHashSet;

public final class CameraInfoObserver implements Observer {
    public final CameraXFragment fragment;

    public CameraInfoObserver(CameraXFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        CameraXFragment fragment = this.fragment;
        // The observed value is cast without a type check; a null value skips both probes and ends
        // in the exception below.
        ProcessCameraProvider cameraInfo = (ProcessCameraProvider) o;
        fragment.cameraManager = cameraInfo;
        boolean hasCamera = false;
        // Back is the default lens; it changes only when the back probe fails and the front probe
        // then runs without throwing.
        int lens = CameraSelector.LENS_FACING_BACK;
        if (cameraInfo != null) {
            CameraSelector selector = CameraSelector.DEFAULT_BACK_CAMERA;
            try {
                // A selector that matches none of the available cameras counts as no camera.
                hasCamera = cameraInfo.hasCamera(selector);
            } catch (IllegalArgumentException | CameraInfoUnavailableException e) {
                // The selector matches none of the available cameras.
            }
            if (!hasCamera) {
                try {
                    hasCamera = cameraInfo.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA);
                    lens = CameraSelector.LENS_FACING_FRONT;
                } catch (IllegalArgumentException | CameraInfoUnavailableException e) {
                    // The selector matches none of the available cameras.
                }
            }
        }

        if (!hasCamera) {
            throw new IllegalStateException("Back and front camera are unavailable");
        }
        // The lens is set to the available camera before the selector is built from it.
        fragment.lensFacing = lens;
        Preconditions.checkArgument(true);
        FragmentCameraxBinding binding = fragment.binding;
        Display display = binding.previewView.getDisplay();
        int lensFacing = fragment.lensFacing;
        fragment.cameraSelector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();
        DisplayMetrics metrics = new DisplayMetrics();
        // Real metrics cover the whole display, including areas taken by system bars, not only the
        // app window.
        display.getRealMetrics(metrics);
        fragment.displayMetrics = metrics;
        // Passing the current value back through the setter re-applies it before the camera starts
        // with the same flag.
        fragment.setAutoCaptureEnabled(fragment.isAutoCaptureEnabled());
        fragment.startCamera(fragment.isAutoCaptureEnabled());
    }
}
