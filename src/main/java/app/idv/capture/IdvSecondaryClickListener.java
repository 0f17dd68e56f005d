/*
 * Click handler that opens the back image capture on its ID verification fragment, the same call
 * IdvPrimaryClickListener makes, with the clicked view unused.
 */
package app.idv.capture;

import android.view.View;

import com.aldania.core.features.idv.IdVerificationFragment;

public final class IdvSecondaryClickListener implements View.OnClickListener {
    public final IdVerificationFragment fragment;

    public IdvSecondaryClickListener(IdVerificationFragment idVerificationFragment) {
        this.fragment = idVerificationFragment;
    }

    @Override
    public final void onClick(View view) {
        IdVerificationFragment fragment = this.fragment;
        fragment.openBackImageCapture();
    }
}
