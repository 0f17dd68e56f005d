/*
 * Click handler on the ACH verify screen that asks the verify view model to resend the code. It
 * passes the fragment's eventType and isMobile values as they stand at the moment of the click.
 */
package ach.select.card.observers;

import android.view.View;

import com.aldania.core.features.ach.fragment.AchVerifyFragment;

public final class VerifyClickListener implements View.OnClickListener {
    public final AchVerifyFragment fragment;

    public VerifyClickListener(AchVerifyFragment achVerifyFragment) {
        this.fragment = achVerifyFragment;
    }

    @Override
    public final void onClick(View view) {
        AchVerifyFragment achVerifyFragment = this.fragment;
        achVerifyFragment.getViewModel().resendCode(achVerifyFragment.eventType, achVerifyFragment.isMobile);
    }
}
