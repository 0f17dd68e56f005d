/*
 * Handles errors from loading the user profile: the progress dialog closes on every emission, and
 * a non-null error is shown and then cleared on the user profile view model.
 */
package app.idv.capture;

import androidx.lifecycle.Observer;

import com.aldania.core.domains.base.GDNetworkError;
import com.aldania.core.domains.base.NetworkCallViewModel;
import com.aldania.core.features.idv.IdVerificationFragment;

public final class IdvUserProfileErrorObserver implements Observer {
    public final IdVerificationFragment fragment;

    public IdvUserProfileErrorObserver(IdVerificationFragment idVerificationFragment) {
        this.fragment = idVerificationFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        IdVerificationFragment fragment = this.fragment;
        GDNetworkError error = (GDNetworkError) obj;
        fragment.dismissProgressDialog();
        if (error != null) {
            fragment.displayAPICallError(error);
            // Reached through its NetworkCallViewModel supertype, which provides clearError.
            NetworkCallViewModel userProfileViewModel = fragment.userProfileViewModel;
            userProfileViewModel.clearError();
        }
    }
}
