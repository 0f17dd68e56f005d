/*
 * Observes app-version check results for the login screen and picks one outcome: go to the
 * dashboard, show an update-needed dialog, offer an optional update, or show an error. Each value
 * arrives wrapped in a ConsumableValue whose payload is taken with consume(). A null wrapper or a
 * null payload does nothing beyond hiding the progress dialog.
 */
package app.auth.login;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.auth.LoginFragment;
import com.aldania.networkcorelib.connections.auth.version.AppVersionResponse;
import com.aldania.networkcorelib.connections.auth.version.AppVersionUpdateStatus;

import app.money.ConsumableValue;

public final class LoginAppVersionObserver implements Observer {
    public final LoginFragment loginFragment;

    public LoginAppVersionObserver(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String string;
        LoginFragment loginFragment = this.loginFragment;
        ConsumableValue consumableValue = (ConsumableValue) obj;
        // The progress dialog is hidden first, on every change including null values, so no branch
        // below can leave it showing.
        loginFragment.dismissProgressDialog();
        if (consumableValue != null) {
            AppVersionResponse appVersionResponse = (AppVersionResponse) consumableValue.consume();
            if (appVersionResponse != null) {
                // On success the update flag decides the dialog. 0 goes to the dashboard. 1 shows
                // a dialog with an empty second button label and true as the last argument. 2
                // shows an update/later dialog with false. A null flag or any other value does
                // nothing.
                if (appVersionResponse.isSuccess()) {
                    Integer isUpdateRequired = appVersionResponse.getIsupdaterequired();
                    if (isUpdateRequired != null && isUpdateRequired.intValue() == 0) {
                        loginFragment.navigateToDashboard();
                        return;
                    }
                    Integer isUpdateRequired2 = appVersionResponse.getIsupdaterequired();
                    if (isUpdateRequired2 != null && isUpdateRequired2.intValue() == 1) {
                        String string2 = loginFragment.getString(R.string.app_update_needed);
                        String string3 = loginFragment.getString(R.string.your_app_is_out_to_date);
                        String string4 = loginFragment.getString(R.string.open_google_play_store);
                        loginFragment.showAppVersionDialog(string2, string3, string4, "", true);
                        return;
                    }
                    Integer isUpdateRequired3 = appVersionResponse.getIsupdaterequired();
                    // The optional prompt is skipped when the flag is not 2, or when
                    // AppVersionUpdateStatus reports that the update was cancelled.
                    if (isUpdateRequired3 == null || isUpdateRequired3.intValue() != 2 || AppVersionUpdateStatus.INSTANCE.isAppUpdateCancelled()) {
                        return;
                    }
                    String string5 = loginFragment.getString(R.string.new_version_available);
                    String string6 = loginFragment.getString(R.string.new_version_available_for_your_device);
                    String string7 = loginFragment.getString(R.string.update);
                    String string8 = loginFragment.getString(R.string.later);
                    loginFragment.showAppVersionDialog(string5, string6, string7, string8, false);
                    return;
                }
                // Failed responses choose the message by HTTP code: exactly 99999999 gives the
                // app-version error text, and any other code gives the generic error.
                if (appVersionResponse.getHttpCode() == 99999999) {
                    string = loginFragment.getString(R.string.app_version_error);
                } else {
                    string = loginFragment.getString(R.string.generic_error_msg);
                }
                // Unlike the other error displays here, this one also passes a
                // handler from this fragment.
                loginFragment.displayError(null, null, string, null, null, null, loginFragment.getHandleAppVersionError(), null);
            }
        }
    }
}
