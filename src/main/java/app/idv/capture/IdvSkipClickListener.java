/*
 * Click handler that opens the front image capture on its ID verification fragment, the same call
 * IdvNextClickListener makes, with the clicked view unused.
 */
package app.idv.capture;

import android.view.View;

import com.aldania.core.features.idv.IdVerificationFragment;

public final class IdvSkipClickListener implements View.OnClickListener {
    public final IdVerificationFragment fragment;

    public IdvSkipClickListener(IdVerificationFragment idVerificationFragment) {
        this.fragment = idVerificationFragment;
    }

    @Override
    public final void onClick(View view) {
        IdVerificationFragment fragment = this.fragment;
        fragment.openFrontImageCapture();
    }
}
