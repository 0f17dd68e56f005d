/*
 * Click handler that dismisses the login fragment's dialog when one exists and is visible, then
 * opens the help center. The help center opens whether or not a dialog was shown.
 */
package app.auth.login;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.aldania.core.features.auth.LoginFragment;

public final class LoginDismissClickListener implements View.OnClickListener {
    public final LoginFragment loginFragment;

    public LoginDismissClickListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        LoginFragment loginFragment = this.loginFragment;
        Fragment fragment = loginFragment.dialog;
        // The isVisible check means a dialog that is hidden or not yet added is left alone.
        if (fragment != null && fragment.isVisible()) {
            androidx.fragment.app.DialogFragment dialogFragment = loginFragment.dialog;
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
        }
        loginFragment.openHelpCenter();
    }
}
