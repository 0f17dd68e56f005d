/*
 * Handles the result posted once a phone update completes. It ignores any other request key,
 * forwards the fragment's own arguments to the parent under the pre-request key, then lets the
 * fragment finish.
 */
package app.address;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.aldania.core.features.standalone.UpdatePhoneFragment;

public final class UpdatePhoneResultListener implements FragmentResultListener {

    public final UpdatePhoneFragment fragment;


    public UpdatePhoneResultListener(UpdatePhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        UpdatePhoneFragment fragment = this.fragment;
        if ("request_key_for_update_phone".equals(requestKey)) {
            // requireArguments() throws IllegalStateException if the fragment was created without
            // arguments.
            fragment.getParentFragmentManager().setFragmentResult("request_key_for_pre_request", fragment.requireArguments());
            fragment.finishUpdate();
        }
    }
}
