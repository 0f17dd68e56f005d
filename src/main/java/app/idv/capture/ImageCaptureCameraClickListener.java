/*
 * Shutter click handler: the button is disabled at once so repeated taps can't start a second
 * capture, then the current capture state performs its action.
 */
package app.idv.capture;

import android.view.View;
import android.widget.Button;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.idv.ImageCaptureFragment;

public final class ImageCaptureCameraClickListener implements View.OnClickListener {
    public final ImageCaptureFragment fragment;

    public ImageCaptureCameraClickListener(ImageCaptureFragment imageCaptureFragment) {
        this.fragment = imageCaptureFragment;
    }

    @Override
    public final void onClick(View view) {
        ImageCaptureFragment fragment = this.fragment;
        ((Button) fragment.requireView().findViewById(R.id.btn_camera)).setEnabled(false);
        ImageCaptureFragment.CaptureState captureState = fragment.captureState;
        // With no capture state, only the button is disabled.
        if (captureState != null) {
            captureState.triggerAction();
        }
    }
}
