/*
 * Handles API errors from the ID verification view model: the progress dialog closes on every
 * emission, and a non-null error is shown and then cleared.
 */
package app.idv.capture;

import androidx.lifecycle.Observer;

import com.aldania.core.domains.base.GDNetworkError;
import com.aldania.core.features.idv.IdVerificationFragment;

public final class IdvErrorObserver implements Observer {
    public final IdVerificationFragment fragment;

    public IdvErrorObserver(IdVerificationFragment idVerificationFragment) {
        this.fragment = idVerificationFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        IdVerificationFragment fragment = this.fragment;
        GDNetworkError error = (GDNetworkError) obj;
        // Runs before the null check, so a cleared error also ends any open dialog.
        fragment.dismissProgressDialog();
        if (error != null) {
            fragment.displayAPICallError(error);
            // clear the error so it is not handled twice
            fragment.getViewmodel().clearError();
        }
    }
}
