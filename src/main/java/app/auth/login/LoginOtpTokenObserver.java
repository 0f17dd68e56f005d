/*
 * Observes the result of fetching an OTP token and uses it to open one of three web flows from the
 * login screen. On success it gets an encrypted token parameter from the view model. It then
 * checks isLoggingIn, then isPasswordVisible, then isSubmitting, so only the first true flag picks
 * the flow. Each flow builds a URL from the token plus the fragment's tokenSuffix, an exit-URL
 * list and a type number for createWebViewBundle, then navigates. When a token was obtained, all
 * three flags are cleared afterward. Any non-success result shows an OTP error.
 */
package app.auth.login;

import android.os.Bundle;

import androidx.navigation.NavController;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.auth.LoginFragment;
import com.aldania.core.features.auth.viewmodel.LoginViewModel;
import com.aldania.core.features.prelogin.OtpTokenViewModel;

import java.util.ArrayList;

import network.gateway.ResultStatus;
import kotlin.jvm.internal.Intrinsics;

public final class LoginOtpTokenObserver implements Observer {
    public final LoginFragment loginFragment;

    public LoginOtpTokenObserver(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Bundle createWebViewBundle;
        LoginFragment loginFragment = this.loginFragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        // Only ResultStatus.Success proceeds. Null, failure and any other status fall through to
        // the error message at the end.
        if (ResultStatus.Success == resultStatus) {
            OtpTokenViewModel otpTokenViewModel = loginFragment.viewModel;
            // A null viewModel throws an uninitialized-property exception instead of being
            // skipped. The same rule holds for navController in each branch below.
            if (otpTokenViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            String encryptedTokenParam = otpTokenViewModel.encryptedTokenParam(loginFragment.getContext());
            // A null token parameter ends handling silently: no navigation, no error, and the
            // flags stay set.
            if (encryptedTokenParam != null) {
                LoginViewModel loginViewModel = loginFragment.viewModel;
                if (loginViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                if (loginViewModel.isLoggingIn) {
                    // This flow starts the query string with "?t=", while the other two append
                    // with "&t="; the entrance URL resources must keep matching that form.
                    String str = loginFragment.getString(R.string.login_in_forget_password_entrance_url) + "?t=" + encryptedTokenParam + loginFragment.tokenSuffix;
                    // Each flow passes its own exit list and type to createWebViewBundle. This one
                    // passes one exit URL and type 2, registration passes two URLs and type 1, and
                    // forgot user ID passes two URLs and type 3.
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(loginFragment.getString(R.string.login_in_forget_password_exit_url));
                    LoginViewModel loginViewModel2 = loginFragment.viewModel;
                    if (loginViewModel2 != null) {
                        createWebViewBundle = loginViewModel2.createWebViewBundle(str, arrayList, 2);
                        NavController navController = loginFragment.navController;
                        if (navController != null) {
                            navController.navigate(R.id.action_start_forgot_login, createWebViewBundle, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else if (loginViewModel.isPasswordVisible) {
                    String str2 = loginFragment.getString(R.string.create_new_account_url) + "&t=" + encryptedTokenParam + loginFragment.tokenSuffix;
                    ArrayList arrayList2 = new ArrayList();
                    arrayList2.add(loginFragment.getString(R.string.create_new_account_exit_url));
                    arrayList2.add(loginFragment.getString(R.string.create_new_account_user_existed_url));
                    LoginViewModel loginViewModel3 = loginFragment.viewModel;
                    if (loginViewModel3 != null) {
                        createWebViewBundle = loginViewModel3.createWebViewBundle(str2, arrayList2, 1);
                        NavController navController2 = loginFragment.navController;
                        if (navController2 != null) {
                            navController2.navigate(R.id.action_start_get_started_registration_web, createWebViewBundle, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else if (loginViewModel.isSubmitting) {
                    String str3 = loginFragment.getString(R.string.login_in_forget_user_id_entrance_url) + "&t=" + encryptedTokenParam + loginFragment.tokenSuffix;
                    ArrayList arrayList3 = new ArrayList();
                    arrayList3.add(loginFragment.getString(R.string.login_in_forget_user_id_exit_url));
                    arrayList3.add(loginFragment.getString(R.string.login_in_forget_user_id_direct_create_success_exit_url));
                    LoginViewModel loginViewModel4 = loginFragment.viewModel;
                    if (loginViewModel4 != null) {
                        createWebViewBundle = loginViewModel4.createWebViewBundle(str3, arrayList3, 3);
                        NavController navController3 = loginFragment.navController;
                        if (navController3 != null) {
                            navController3.navigate(R.id.action_start_forgot_login, createWebViewBundle, null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                // The flags are reset even when none was set and no navigation happened, so a
                // later successful token result with no flag set navigates nowhere.
                LoginViewModel loginViewModel5 = loginFragment.viewModel;
                if (loginViewModel5 != null) {
                    loginViewModel5.isLoggingIn = false;
                    loginViewModel5.isSubmitting = false;
                    loginViewModel5.isPasswordVisible = false;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            return;
        }
        // Any result other than Success, including null, shows this message through displayError
        // with every other argument null.
        String string = loginFragment.getString(R.string.login_in_get_otp_token_error_message);
        loginFragment.displayError(null, null, string, null, null, null, null, null);
    }
}
