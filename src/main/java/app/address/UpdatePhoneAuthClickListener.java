/*
 * Starts biometric authentication from the update-phone screen when tapped. The fragment is passed
 * as the host of the prompt. It is also wrapped in a success callback and a failure callback, so
 * each outcome returns to the same fragment to show the matching dialog.
 */
package app.address;

import android.view.View;

import com.aldania.core.features.standalone.UpdatePhoneFragment;
import com.aldania.core.features.standalone.UpdatePhoneFragmentShowAuthenticationDialogOnSuccess;
import com.aldania.core.features.standalone.UpdatePhoneFragmentShowAuthenticationDialogOnFailure;
import com.aldania.core.managers.AuthenticationManager;

public final class UpdatePhoneAuthClickListener implements View.OnClickListener {

    /**
     * The fragment passed to the authentication manager and to both callback objects created on
     * each click.
     */
    public final UpdatePhoneFragment fragment;


    public UpdatePhoneAuthClickListener(UpdatePhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UpdatePhoneFragment fragment = this.fragment;
        // Kotlin default-argument call: mask 8 leaves the fourth argument at its default
        AuthenticationManager.Companion.getInstance().startBiometricAuthentication(fragment,
                new UpdatePhoneFragmentShowAuthenticationDialogOnSuccess(fragment),
                new UpdatePhoneFragmentShowAuthenticationDialogOnFailure(fragment), null);
    }
}
