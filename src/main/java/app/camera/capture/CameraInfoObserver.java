package app.camera.capture;

import android.util.DisplayMetrics;
import android.view.Display;

import c.e.b.h3.z0;
import c.e.b.t1;
import c.e.b.v1;
import androidx.lifecycle.Observer;

import com.google.common.base.Preconditions;
import com.aldania.core.databinding.FragmentCameraxBinding;
import com.aldania.core.features.mrdc.camera.CameraXFragment;

import java.util.LinkedHashSet;

/**
 * Configures the camera once camera info arrives, then starts it.
 */
public final class CameraInfoObserver implements Observer {
    public final CameraXFragment fragment;

    public CameraInfoObserver(CameraXFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        CameraXFragment fragment = this.fragment;
        c.e.c.c_2 cameraInfo = (c.e.c.c_2) o;
        // Stored before any check, so a null value is also kept.
        fragment.cameraManager = cameraInfo;
        boolean hasCamera = false;
        if (cameraInfo != null) {
            v1 selector = v1.c;
            try {
                // Throws IllegalArgumentException when the selector matches none of the available
                // cameras; that counts as no camera.
                selector.d(cameraInfo.b.a_4.a());
                hasCamera = true;
            } catch (IllegalArgumentException e) {
                // The selector matches none of the available cameras.
            }
        }

        // A null value or no matching camera is fatal here.
        if (!hasCamera) {
            throw new IllegalStateException("Back and front camera are unavailable");
        }
        // The lens is fixed to 1 before the selector is built from it.
        fragment.lensFacing = 1;
        Preconditions.checkArgument(true);
        FragmentCameraxBinding binding = fragment.binding;
        Display display = binding.previewView.getDisplay();
        LinkedHashSet<t1> transformations = new LinkedHashSet<>();
        int lensFacing = fragment.lensFacing;
        transformations.add(new z0(lensFacing));
        fragment.cameraSelector = new v1(transformations);
        DisplayMetrics metrics = new DisplayMetrics();
        // Real metrics give the full display size, used from here on as displayMetrics.
        display.getRealMetrics(metrics);
        fragment.displayMetrics = metrics;
        fragment.setAutoCaptureEnabled(fragment.isAutoCaptureEnabled());
        fragment.startCamera(fragment.isAutoCaptureEnabled());
    }
}
