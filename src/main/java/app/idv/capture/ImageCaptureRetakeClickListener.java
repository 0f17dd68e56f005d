/*
 * Retake click handler: disables the button against repeated taps, then cancels the current
 * capture state, which for a preview state discards the saved image and restarts the live preview.
 */
package app.idv.capture;

import android.view.View;
import android.widget.Button;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.idv.ImageCaptureFragment;

public final class ImageCaptureRetakeClickListener implements View.OnClickListener {
    public final ImageCaptureFragment fragment;

    public ImageCaptureRetakeClickListener(ImageCaptureFragment imageCaptureFragment) {
        this.fragment = imageCaptureFragment;
    }

    @Override
    public final void onClick(View view) {
        ImageCaptureFragment fragment = this.fragment;
        ((Button) fragment.requireView().findViewById(R.id.btn_retake)).setEnabled(false);
        ImageCaptureFragment.CaptureState captureState = fragment.captureState;
        // With no capture state, only the button is disabled.
        if (captureState != null) {
            captureState.cancel();
        }
    }
}
