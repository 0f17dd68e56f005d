/*
 * Click handler that asks the view model to resend the verification code and counts each attempt
 * on the fragment.
 */
package app.auth.login;

import android.view.View;

import com.aldania.core.features.auth.LoginVerifyCodeFragment;
import com.aldania.core.managers.UserDataManager;

public final class LoginVerifyCodeResendListener implements View.OnClickListener {
    public final LoginVerifyCodeFragment verifyCodeFragment;

    public LoginVerifyCodeResendListener(LoginVerifyCodeFragment loginVerifyCodeFragment) {
        this.verifyCodeFragment = loginVerifyCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        LoginVerifyCodeFragment loginVerifyCodeFragment = this.verifyCodeFragment;
        // The count goes up on every click, before the request and whether or not the resend
        // succeeds.
        loginVerifyCodeFragment.resendCount++;
        // The fixed first argument and the two static UserDataManager fields are passed as they
        // stand.
        loginVerifyCodeFragment.getViewModel().resendCode("12", UserDataManager.lastUpdated, UserDataManager.lastFourDigits);
    }
}
