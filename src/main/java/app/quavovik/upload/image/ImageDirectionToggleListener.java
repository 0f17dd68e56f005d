/*
 * Flips the card preview between its two directions on each click. The fragment's imageDirection,
 * the card frame's rotation and which of the two layouts is visible are changed together. They
 * must stay in step because CardOrderClickListener reads imageDirection to choose which layout to
 * capture.
 */
package app.quavovik.upload.image;

import android.view.View;
import android.widget.FrameLayout;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.quavovik.Misc.QuavoVikConstants;
import com.aldania.core.features.quavovik.uploadImage.QuavoVikUploadImageFragment;

public final class ImageDirectionToggleListener implements View.OnClickListener {
    public final QuavoVikUploadImageFragment _fragment;

    @Override
    public final void onClick(View v) {
        // Example: from VERTICAL, one click gives HORIZONTAL, rotation ROTATION_LEFT and only the
        // horizontal layout visible. A second click returns to VERTICAL, rotation 0 and only the
        // vertical layout. Any other value leaves everything unchanged.
        switch (_fragment.imageDirection) {
            case VERTICAL: {
                _fragment.imageDirection = QuavoVikUploadImageFragment.ImageDirection.HORIZONTAL;
                ((FrameLayout) _fragment.requireView().findViewById(R.id.frame_layout_credit_card))
                        .setRotation(QuavoVikConstants.ROTATION_LEFT);
                ((FrameLayout) _fragment.requireView().findViewById(R.id.linear_layout_vertical)).setVisibility(View.GONE);
                ((FrameLayout) _fragment.requireView().findViewById(R.id.linear_layout_horizontal)).setVisibility(View.VISIBLE);
                break;
            }
            case HORIZONTAL: {
                _fragment.imageDirection = QuavoVikUploadImageFragment.ImageDirection.VERTICAL;
                ((FrameLayout) _fragment.requireView().findViewById(R.id.frame_layout_credit_card)).setRotation(0.0F);
                ((FrameLayout) _fragment.requireView().findViewById(R.id.linear_layout_vertical)).setVisibility(View.VISIBLE);
                ((FrameLayout) _fragment.requireView().findViewById(R.id.linear_layout_horizontal)).setVisibility(View.GONE);
                break;
            }
        }
    }

    public ImageDirectionToggleListener(QuavoVikUploadImageFragment _fragment) {
        this._fragment = _fragment;
    }
}
