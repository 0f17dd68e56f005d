/*
 * Observes the code-verification result for login. Success reports the result, refreshes feature
 * control if its manager exists, marks the session active, updates session preferences and then
 * navigates to login. Failure reports the failure and shows the error. Null and other statuses are
 * ignored.
 */
package app.auth.login;

import androidx.lifecycle.Observer;

import com.aldania.core.features.auth.LoginVerifyCodeFragment;
import com.aldania.core.features.auth.viewmodel.LoginVerifyCodeReportingEvent;
import com.aldania.core.features.auth.viewmodel.LoginVerifyCodeViewModel;
import com.aldania.core.managers.UserDataManager;
import com.aldania.core.managers.analytics.Report;
import com.aldania.core.managers.featurecontrol.app.FeatureControlManager;

import app.money.SessionPrefs;
import network.gateway.GatewayDefaults;
import network.gateway.ResultStatus;

public final class LoginVerifyCodeSuccessObserver implements Observer {
    public final LoginVerifyCodeFragment verifyCodeFragment;

    public LoginVerifyCodeSuccessObserver(LoginVerifyCodeFragment loginVerifyCodeFragment) {
        this.verifyCodeFragment = loginVerifyCodeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginVerifyCodeFragment loginVerifyCodeFragment = this.verifyCodeFragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        if (resultStatus == null) {
            return;
        }
        if (resultStatus == ResultStatus.Success) {
            LoginVerifyCodeReportingEvent loginVerifyCodeReportingEvent = loginVerifyCodeFragment.reportingEvent;
            if (loginVerifyCodeReportingEvent != null) {
                loginVerifyCodeReportingEvent.onResult(Report.Property.API.Result.SUCCESS);
            }
            // getInstanceOrNull lets the refresh be skipped when no manager instance exists.
            FeatureControlManager companion = FeatureControlManager.Companion.getInstanceOrNull();
            if (companion != null) {
                companion.refresh();
            }
            LoginVerifyCodeViewModel viewModel = loginVerifyCodeFragment.getViewModel();
            // isDataLoaded is read once and reused. It is written back unchanged, it sets the
            // remember-device preference, and it decides whether the masked card number is saved
            // as the user ID.
            boolean z = UserDataManager.isDataLoaded;
            GatewayDefaults gatewayDefaults = GatewayDefaults.INSTANCE;
            // The session is flagged active before any preference is written and before
            // navigation.
            GatewayDefaults.session.emitValue(true);
            SessionPrefs.Companion companion2 = SessionPrefs.Companion;
            // getInstance is called before each use of SessionPrefs.instance and its return value
            // is discarded; the writes go through the static field.
            companion2.getInstance();
            SessionPrefs.instance.setHasEverLoggedIn(true);
            UserDataManager.isDataLoaded = z;
            companion2.getInstance();
            SessionPrefs.instance.setRememberDevice(z);
            // The stored user ID changes only when data was loaded; otherwise the previous value
            // stays while remember-device is set to false.
            if (z) {
                companion2.getInstance();
                SessionPrefs.instance.setUserId(UserDataManager.maskedCardNumber);
            }
            loginVerifyCodeFragment.navigateToLogin();
        } else if (resultStatus == ResultStatus.Failed) {
            LoginVerifyCodeReportingEvent loginVerifyCodeReportingEvent2 = loginVerifyCodeFragment.reportingEvent;
            if (loginVerifyCodeReportingEvent2 != null) {
                loginVerifyCodeReportingEvent2.onResult(Report.Property.API.Result.FAILED);
            }
            loginVerifyCodeFragment.handleErrorMessage();
        }
    }
}
