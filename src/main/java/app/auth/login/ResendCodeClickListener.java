/*
 * Counts a resend on the fragment and asks its view model to resend the code to the masked phone
 * and email.
 */
package app.auth.login;

import android.view.View;

import com.aldania.core.features.auth.LoginVerifyCodeFragment;

public final class ResendCodeClickListener implements View.OnClickListener {
    public final LoginVerifyCodeFragment fragment;

    public ResendCodeClickListener(LoginVerifyCodeFragment loginVerifyCodeFragment) {
        this.fragment = loginVerifyCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        LoginVerifyCodeFragment loginVerifyCodeFragment = this.fragment;
        // The count rises before the request is made, whatever the outcome of that request.
        loginVerifyCodeFragment.resendCount++;
        loginVerifyCodeFragment.getViewModel().resendCode("4", loginVerifyCodeFragment.getMaskedPhone(), loginVerifyCodeFragment.getMaskedEmail());
    }
}
