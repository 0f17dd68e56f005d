/*
 * Restores the card preview after an order. CardOrderClickListener posts it with a one second
 * delay; it shows the card image again, hides both white backgrounds and turns the fragment's
 * spinner on.
 */
package app.quavovik.upload.image;

import android.view.View;
import android.widget.ImageView;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.quavovik.uploadImage.QuavoVikUploadImageFragment;

public final class PreviewResetRunnable implements Runnable {
    public final QuavoVikUploadImageFragment _fragment;

    @Override
    public final void run() {
        // An order result that came within the second has already left this screen (its view is gone).
        if (_fragment.getView() == null) return;
        ((ImageView) _fragment.requireView().findViewById(R.id.img_view_credit_card)).setVisibility(View.VISIBLE);
        // INVISIBLE, unlike GONE, hides the backgrounds while they keep their space in the layout.
        _fragment.requireView().findViewById(R.id.view_white_background_vertical).setVisibility(View.INVISIBLE);
        _fragment.requireView().findViewById(R.id.view_white_background_horizontal).setVisibility(View.INVISIBLE);
        _fragment.setSpinnerVisible(true);
    }

    public PreviewResetRunnable(QuavoVikUploadImageFragment _fragment) {
        this._fragment = _fragment;
    }
}
