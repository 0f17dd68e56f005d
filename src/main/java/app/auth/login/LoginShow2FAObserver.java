/*
 * Observes authentication status on the login screen and reacts to three states. Authenticated
 * navigates to login, error shows a generic error, and pending authentication opens the two-factor
 * choice dialog. Each handled state hides the progress dialog first, and null or unlisted statuses
 * are ignored. The dialog gets a TwoFactorChoice callback, with the view model's sessionToken
 * stored as the phone value and refreshToken as the email value.
 */
package app.auth.login;

import android.os.Bundle;

import androidx.navigation.NavController;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.auth.Login2FADialog;
import com.aldania.core.features.auth.LoginFragment;
import com.aldania.core.features.auth.viewmodel.LoginViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class LoginShow2FAObserver implements Observer {
    public final LoginFragment loginFragment;

    public LoginShow2FAObserver(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginFragment loginFragment = this.loginFragment;
        LoginViewModel.AuthStatus authStatus = (LoginViewModel.AuthStatus) obj;
        // Null becomes -1 so it reaches the early return. Otherwise each handled status maps
        // to its case number.
        int i3 = authStatus == null ? -1 : authStatus == LoginViewModel.AuthStatus.UserAuthenticated ? 1 : authStatus == LoginViewModel.AuthStatus.Error ? 2 : authStatus == LoginViewModel.AuthStatus.UserPendingAuthentication ? 3 : -1;
        // The nested checks handle case 3 innermost and case 2 in the else. Case 1 skips both and
        // runs the code after the block.
        if (i3 != 1) {
            if (i3 != 2) {
                if (i3 != 3) {
                    return;
                }
                loginFragment.dismissProgressDialog();
                NavController navController = loginFragment.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                androidx.navigation.NavDestination currentDestination = navController.getCurrentDestination();
                // Only show the 2FA dialog while the login screen is the current destination
                if (currentDestination != null && currentDestination.getId() == R.id.login_fragment) {
                    LoginViewModel loginViewModel = loginFragment.viewModel;
                    if (loginViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The dialog needs at least one non-empty value; if sessionToken and
                    // refreshToken are both empty, a no-contact error is shown instead. For
                    // example, an empty sessionToken with a non-empty refreshToken still opens the
                    // dialog.
                    if (!(loginViewModel.sessionToken.length() > 0)) {
                        LoginViewModel loginViewModel1 = loginFragment.viewModel;
                        if (loginViewModel1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        if (!(loginViewModel1.refreshToken.length() > 0)) {
                            String string = loginFragment.getString(R.string.login_2fa_dialog_error_no_contact);
                            loginFragment.displayError(null, null, string, null, null, null, null, null);
                            return;
                        }
                    }
                    LoginViewModel loginViewModel2 = loginFragment.viewModel;
                    if (loginViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    String str = loginViewModel2.sessionToken;
                    String str2 = loginViewModel2.refreshToken;
                    LoginFragment.TwoFactorChoice loginFragment$show2FADialog$1 = new LoginFragment.TwoFactorChoice(loginFragment);
                    // Both values must be non-null here, or checkNotNullParameter throws. Either
                    // value may still be empty.
                    Intrinsics.checkNotNullParameter(str, "phone");
                    Intrinsics.checkNotNullParameter(str2, "email");
                    Login2FADialog login2FADialog = new Login2FADialog(null);
                    Bundle bundle = new Bundle();
                    // putSerializable requires the TwoFactorChoice callback to be Serializable.
                    // The three keys "callback", "2fa_phone" and "2fa_email" carry the dialog's
                    // inputs.
                    bundle.putSerializable("callback", loginFragment$show2FADialog$1);
                    bundle.putString("2fa_phone", str);
                    bundle.putString("2fa_email", str2);
                    login2FADialog.setArguments(bundle);
                    // The dialog is shown through the child fragment manager, with the login
                    // fragment's tag as the dialog tag.
                    login2FADialog.show(loginFragment.getChildFragmentManager(), loginFragment.getTag());
                }
                return;
            } else {
                loginFragment.dismissProgressDialog();
                loginFragment.showGenericError();
                return;
            }
        }
        // UserAuthenticated (case 1) arrives here after skipping the nested checks.
        loginFragment.dismissProgressDialog();
        loginFragment.navigateToLogin();
    }
}
