/*
 * Handles the ID document submission result: the progress dialog closes, a SUCCESS field of
 * "Success" refetches feature eligibility and shows a success dialog, and any other result shows
 * the invalid-front-image error.
 */
package app.idv.capture;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.idv.IdVerificationFragment;
import com.aldania.networkcorelib.connections.enrollment.data.SubmitIdDocumentResponse;

import kotlin.jvm.internal.Intrinsics;

public final class IdvSubmitResultObserver implements Observer {
    public final IdVerificationFragment fragment;

    public IdvSubmitResultObserver(IdVerificationFragment idVerificationFragment) {
        this.fragment = idVerificationFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        IdVerificationFragment fragment = this.fragment;
        SubmitIdDocumentResponse.Responsedetail responsedetail = (SubmitIdDocumentResponse.Responsedetail) obj;
        fragment.dismissProgressDialog();
        // The match is exact and case-sensitive; a null detail or null field yields null, which
        // never equals "Success", so "success" or a missing detail both show the error.
        if (Intrinsics.areEqual(responsedetail == null ? null : responsedetail.getSUCCESS(), "Success")) {
            fragment.featureEligibilityViewModel.getGetEligibility().refetch();
            String string = fragment.getString(R.string.idv_great_you_are_set);
            fragment.displaySuccessDialog(null, null, string, null, null, null);
        } else {
            String string = fragment.getString(R.string.idv_front_image_invalid);
            fragment.displayError(null, null, string, null, null, null, null, null);
        }
    }
}
