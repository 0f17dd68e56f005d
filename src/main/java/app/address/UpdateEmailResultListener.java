/*
 * Handles the result posted once an email update completes. It ignores any other request key,
 * signals the parent with an empty pre-request result, then lets the fragment finish.
 */
package app.address;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.aldania.core.features.standalone.UpdateEmailFragment;

public final class UpdateEmailResultListener implements FragmentResultListener {

    public final UpdateEmailFragment fragment;


    public UpdateEmailResultListener(UpdateEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        UpdateEmailFragment fragment = this.fragment;
        if ("request_key_for_update_email".equals(requestKey)) {
            // The empty bundle carries no data, so listeners on the pre-request key only learn
            // that the update finished.
            fragment.getParentFragmentManager().setFragmentResult("request_key_for_pre_request", new Bundle());
            fragment.finishUpdate();
        }
    }
}
