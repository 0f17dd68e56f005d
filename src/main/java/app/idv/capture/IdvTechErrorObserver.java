/*
 * Handles technical network errors in ID verification: for a non-null error it closes the progress
 * dialog, clears the eligibility error and shows a titled tech-error dialog with an OK button and
 * an IdvClientTimeoutAction bound to the fragment.
 */
package app.idv.capture;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.domains.base.GDNetworkError;
import com.aldania.core.domains.base.UILoadingViewModel;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.idv.IdVerificationFragment;
import com.aldania.core.features.idv.IdvClientTimeoutAction;

public final class IdvTechErrorObserver implements Observer {
    public final IdVerificationFragment fragment;

    public IdvTechErrorObserver(IdVerificationFragment idVerificationFragment) {
        this.fragment = idVerificationFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        IdVerificationFragment fragment = this.fragment;
        GDNetworkError error = (GDNetworkError) obj;
        // A null emission does nothing here, not even dismiss the dialog.
        if (error != null) {
            fragment.dismissProgressDialog();
            UILoadingViewModel featureEligibilityViewModel = fragment.featureEligibilityViewModel;
            // Posting null clears the stored error on the eligibility view model.
            featureEligibilityViewModel.mutableError.postValue(null);
            String title = fragment.getString(R.string.tech_error_dialog_title);
            String content = fragment.getString(R.string.tech_error_dialog_content);
            fragment.displayError(title, null, content, fragment.getString(R.string.OK), null, null,
                    new IdvClientTimeoutAction(fragment), null);
        }
    }
}
