/*
 * Handles changes to the fingerprint switch on the security-settings screen. A pending
 * suppressCheckEvent flag swallows exactly one change and is cleared. For the fingerprint switch,
 * the new value is recorded on the report, and only a switch turned on while touch ID is off leads
 * toward enabling. Without biometrics, that path sends the report and opens the system security
 * settings. Otherwise it starts password authentication, whose three listeners all hold this
 * fragment.
 */
package app.settings.listeners;

import android.content.Intent;
import android.widget.CompoundButton;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.settings.SecuritySettingsFragment;
import com.aldania.core.features.settings.PasswordSuccessListener;
import com.aldania.core.features.settings.PasswordFailureListener;
import com.aldania.core.features.settings.PasswordCancelListener;
import com.aldania.core.features.settings.SecuritySettingsReportingEvent;
import com.aldania.core.managers.AuthenticationManager;
import com.aldania.core.managers.analytics.Report;

public final class SecuritySettingsFingerprintListener implements CompoundButton.OnCheckedChangeListener {
    public final SecuritySettingsFragment fragment;
    public SecuritySettingsFingerprintListener(SecuritySettingsFragment $fragment) {
        fragment = $fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SecuritySettingsFragment this$0 = fragment;
        boolean checked = isChecked;
        if (this$0.suppressCheckEvent) {
            this$0.suppressCheckEvent = false;
            return;
        }
        if (buttonView.getId() == R.id.switch_view_security_settings_fingerprint) {
            Report report = this$0.reportingEvent;
            if (report != null) {
                report.putProperty(new Report.Property.UseTouchId(), String.valueOf(checked));
            }
            // Turning the switch off, or any change while touch ID is already enabled, calls
            // setFingerprintEnabled(false, false).
            if (!checked || this$0.securitySettings.isTouchIdEnabled()) {
                this$0.setFingerprintEnabled(false, false);
            } else {
                AuthenticationManager authenticationManager2 = AuthenticationManager.Companion.getPlaceholderManager();
                AuthenticationManager authenticationManager = AuthenticationManager.Companion.getInstance();
                androidx.fragment.app.FragmentActivity context = this$0.requireActivity();
                boolean biometricAvailable = authenticationManager.isBiometricAvailable(context);
                if (!biometricAvailable) {
                    SecuritySettingsReportingEvent reportingEvent2 = this$0.reportingEvent;
                    if (reportingEvent2 != null) {
                        GDExtensionUtilsKt.sendReport(reportingEvent2);
                    }
                    // The system security settings open under request code 0.
                    // setFingerprintEnabled then gets true as its second argument, unlike the call
                    // on the disable path above.
                    this$0.startActivityForResult(new Intent("android.settings.SECURITY_SETTINGS"), 0);
                    this$0.setFingerprintEnabled(false, true);
                } else {
                    authenticationManager.startPasswordAuthentication(this$0, new PasswordSuccessListener(this$0), new PasswordFailureListener(this$0), new PasswordCancelListener(this$0));
                }
            }
        }
    }
}
