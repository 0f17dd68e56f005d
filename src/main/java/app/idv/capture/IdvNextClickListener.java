/*
 * Click handler that ignores the clicked view and asks its ID verification fragment to open the
 * front image capture, keeping a strong reference to that fragment.
 */
package app.idv.capture;

import android.view.View;

import com.aldania.core.features.idv.IdVerificationFragment;

public final class IdvNextClickListener implements View.OnClickListener {
    public final IdVerificationFragment fragment;

    public IdvNextClickListener(IdVerificationFragment idVerificationFragment) {
        this.fragment = idVerificationFragment;
    }

    @Override
    public final void onClick(View view) {
        IdVerificationFragment fragment = this.fragment;
        fragment.openFrontImageCapture();
    }
}
