/*
 * Observes a verify status on the ACH verify screen. Failed shows the error message with true.
 * Every other status, including Success and null, clears the code input 100 ms later through
 * MfaInputRunnable.
 */
package ach.select.card.observers;

import android.os.Handler;

import androidx.lifecycle.Observer;

import com.aldania.core.features.ach.fragment.AchVerifyFragment;

import network.gateway.ResultStatus;

public final class VerifyStatusObserver implements Observer {
    public final AchVerifyFragment fragment;

    public VerifyStatusObserver(AchVerifyFragment achVerifyFragment) {
        this.fragment = achVerifyFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AchVerifyFragment achVerifyFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        // The no-argument Handler binds to the calling thread's looper; LiveData observers run on
        // the main thread, so the clear runs there.
        if (resultStatus == ResultStatus.Failed) {
            achVerifyFragment.showErrorMessage(true);
        } else {
            // Clear the code input after a short delay
            new Handler().postDelayed(new MfaInputRunnable(achVerifyFragment), 100L);
        }
    }
}
