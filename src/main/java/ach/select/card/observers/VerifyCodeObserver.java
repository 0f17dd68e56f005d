/*
 * Observes the result of code validation on the ACH verify screen. On Success it sets a true
 * result under the verify-code request key for the fragment that listens for it, then navigates
 * up. Any other status, including null, shows the error message with false.
 */
package ach.select.card.observers;

import androidx.lifecycle.Observer;

import com.aldania.core.features.ach.fragment.AchVerifyFragment;

import network.gateway.ResultStatus;
import kotlin.Pair;

public final class VerifyCodeObserver implements Observer {
    public final AchVerifyFragment fragment;

    public VerifyCodeObserver(AchVerifyFragment achVerifyFragment) {
        this.fragment = achVerifyFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AchVerifyFragment achVerifyFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        if (resultStatus == ResultStatus.Success) {
            androidx.fragment.app.FragmentKt.setFragmentResult(achVerifyFragment, "request_key_verify_code", androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair<>("intent_extra_verify_code_result", Boolean.TRUE)}));
            // The return stops the error message from running after a successful result.
            achVerifyFragment.navigateUp();
            return;
        }
        achVerifyFragment.showErrorMessage(false);
    }
}
