/*
 * Switches the camera fragment's window to fullscreen when run. It does nothing if the fragment
 * has no activity, as when it is not attached, or if the activity has no window.
 */
package app.camera.capture;

import android.app.Activity;
import android.view.Window;

import com.aldania.core.features.mrdc.camera.CameraXFragment;

public final class CameraWindowRunnable implements Runnable {
    public final CameraXFragment fragment;

    public CameraWindowRunnable(CameraXFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        CameraXFragment fragment = this.fragment;
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                fragment.setFullscreen(window, true);
            }
        }
    }
}
