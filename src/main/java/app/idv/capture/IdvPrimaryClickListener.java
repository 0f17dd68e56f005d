/*
 * Click handler that ignores the clicked view and asks the ID verification fragment it was built
 * with to open the back image capture.
 */
package app.idv.capture;

import android.view.View;

import com.aldania.core.features.idv.IdVerificationFragment;

public final class IdvPrimaryClickListener implements View.OnClickListener {
    public final IdVerificationFragment fragment;

    public IdvPrimaryClickListener(IdVerificationFragment idVerificationFragment) {
        this.fragment = idVerificationFragment;
    }

    @Override
    public final void onClick(View view) {
        IdVerificationFragment fragment = this.fragment;
        fragment.openBackImageCapture();
    }
}
