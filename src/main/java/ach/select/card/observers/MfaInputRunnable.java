/*
 * Clears the MFA code input on the ACH verify screen when run; VerifyStatusObserver posts it with
 * a short delay after any status that is not Failed.
 */
package ach.select.card.observers;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.MFAInputLayout;
import com.aldania.core.features.ach.fragment.AchVerifyFragment;

public final class MfaInputRunnable implements Runnable {
    public final AchVerifyFragment fragment;

    public MfaInputRunnable(AchVerifyFragment achVerifyFragment) {
        this.fragment = achVerifyFragment;
    }

    @Override
    public final void run() {
        // requireView throws if the fragment has no view when the delayed run happens.
        AchVerifyFragment achVerifyFragment = this.fragment;
        ((MFAInputLayout) achVerifyFragment.requireView().findViewById(R.id.input_filed_ach_mfa)).clear();
    }
}
