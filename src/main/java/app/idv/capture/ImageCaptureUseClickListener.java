/*
 * Use click handler: disables the button against repeated taps, then triggers the current capture
 * state's action, the same call the shutter makes, so the outcome depends on the state set last.
 */
package app.idv.capture;

import android.view.View;
import android.widget.Button;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.idv.ImageCaptureFragment;

public final class ImageCaptureUseClickListener implements View.OnClickListener {
    public final ImageCaptureFragment fragment;

    public ImageCaptureUseClickListener(ImageCaptureFragment imageCaptureFragment) {
        this.fragment = imageCaptureFragment;
    }

    @Override
    public final void onClick(View view) {
        ImageCaptureFragment fragment = this.fragment;
        ((Button) fragment.requireView().findViewById(R.id.btn_use)).setEnabled(false);
        ImageCaptureFragment.CaptureState captureState = fragment.captureState;
        // With no state, only the button is disabled.
        if (captureState != null) {
            captureState.triggerAction();
        }
    }
}
