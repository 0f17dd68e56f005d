/*
 * Observes code-verification results and, on failure only, shows the error that matches the
 * fragment's authentication type.
 */
package app.auth.login;

import androidx.lifecycle.Observer;

import com.aldania.core.features.auth.LoginVerifyCodeFragment;

import network.gateway.ResultStatus;

public final class LoginVerifyCodeFailureObserver implements Observer {
    public final LoginVerifyCodeFragment verifyCodeFragment;

    public LoginVerifyCodeFailureObserver(LoginVerifyCodeFragment loginVerifyCodeFragment) {
        this.verifyCodeFragment = loginVerifyCodeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginVerifyCodeFragment loginVerifyCodeFragment = this.verifyCodeFragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        if (resultStatus != ResultStatus.Failed) {
            return;
        }
        LoginVerifyCodeFragment.AuthType authType = loginVerifyCodeFragment.authType;
        // A null authType is treated like DEFAULT and gets the standard error. ACH_OUT_TYPE gets
        // the ACH error with true, and any other type shows nothing.
        if (authType == null || authType == LoginVerifyCodeFragment.AuthType.DEFAULT) {
            loginVerifyCodeFragment.handleErrorMessage();
        } else if (authType == LoginVerifyCodeFragment.AuthType.ACH_OUT_TYPE) {
            loginVerifyCodeFragment.handleAch2FaErrorMessage(true);
        }
    }
}
