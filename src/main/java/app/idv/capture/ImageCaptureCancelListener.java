/*
 * Click handler for the capture screen's cancel button: it disables that button, then asks the
 * fragment's current capture state to cancel, if one exists.
 */
package app.idv.capture;

import android.view.View;
import android.widget.Button;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.idv.ImageCaptureFragment;

public final class ImageCaptureCancelListener implements View.OnClickListener {
    public final ImageCaptureFragment fragment;

    public ImageCaptureCancelListener(ImageCaptureFragment imageCaptureFragment) {
        this.fragment = imageCaptureFragment;
    }

    @Override
    public final void onClick(View view) {
        ImageCaptureFragment imageCaptureFragment = this.fragment;
        ((Button) imageCaptureFragment.requireView().findViewById(R.id.btn_cancel)).setEnabled(false);
        ImageCaptureFragment.CaptureState captureState = imageCaptureFragment.captureState;
        // The button is disabled first, so further taps are ignored during cancelling; with no
        // capture state, only the button changes.
        if (captureState != null) {
            captureState.cancel();
        }
    }
}
