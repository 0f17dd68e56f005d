/*
 * Starts biometric authentication from the update-email screen when tapped. The fragment is passed
 * as the host of the prompt. It is also wrapped in a success callback and a failure callback, so
 * each outcome is handed back to that same fragment to show the matching dialog.
 */
package app.address;

import android.view.View;

import com.aldania.core.features.standalone.UpdateEmailFragment;
import com.aldania.core.features.standalone.UpdateEmailFragmentShowAuthenticationDialogOnSuccess;
import com.aldania.core.features.standalone.UpdateEmailFragmentShowAuthenticationDialogOnFailure;
import com.aldania.core.managers.AuthenticationManager;

public final class UpdateEmailAuthClickListener implements View.OnClickListener {

    /**
     * The fragment passed to the authentication manager and to both callback objects created on
     * each click.
     */
    public final UpdateEmailFragment fragment;


    public UpdateEmailAuthClickListener(UpdateEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UpdateEmailFragment fragment = this.fragment;
        // Kotlin default-argument call: mask 8 leaves the fourth argument at its default
        AuthenticationManager.Companion.getInstance().startBiometricAuthentication(fragment,
                new UpdateEmailFragmentShowAuthenticationDialogOnSuccess(fragment),
                new UpdateEmailFragmentShowAuthenticationDialogOnFailure(fragment), null);
    }
}
