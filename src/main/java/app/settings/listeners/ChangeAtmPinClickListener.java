/*
 * Handles the submit tap on the change-PIN screen. It marks the fragment's report as attempted,
 * when a report exists, and then starts biometric authentication. It passes one handler that
 * submits the PIN and one that handles server errors.
 */
package app.settings.listeners;

import android.view.View;

import com.aldania.core.features.settings.ChangeATMPINFragment;
import com.aldania.core.features.settings.SubmitPinHandler;
import com.aldania.core.features.settings.ServerErrorHandler;
import com.aldania.core.managers.AuthenticationManager;
import com.aldania.core.managers.analytics.Report;


public final class ChangeAtmPinClickListener implements View.OnClickListener {
    public final ChangeATMPINFragment fragment;

    public ChangeAtmPinClickListener(ChangeATMPINFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        ChangeATMPINFragment fragment = this.fragment;
        Report report = fragment.reportingEvent;
        // With no report set, the tap still starts authentication and only the attempted flag is
        // skipped.
        if (report != null) {
            report.putProperty(new Report.Property.Attempted(), String.valueOf(true));
        }
        AuthenticationManager authenticationManager = AuthenticationManager.Companion.getInstance();
        authenticationManager.startBiometricAuthentication(fragment, new SubmitPinHandler(fragment), new ServerErrorHandler(fragment), null);
    }
}
