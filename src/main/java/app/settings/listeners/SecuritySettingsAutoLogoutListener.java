/*
 * Applies the auto-logout timeout chosen in a radio group. The checked id sets the minutes to 1,
 * 3, 5 or 10 and sets the matching reporting value. The minutes are then saved to the application
 * preferences and the client timeout alarm is restarted. Finally the subtitle is rewritten and the
 * report is sent. The preferences must be set on the fragment's security settings, or Kotlin's
 * uninitialized-property exception is thrown.
 */
package app.settings.listeners;

import android.content.SharedPreferences;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.settings.SecuritySettingsFragment;
import com.aldania.core.features.settings.SecuritySettingsReportingEvent;
import com.aldania.core.service.ClientTimeoutService;

import kotlin.jvm.internal.Intrinsics;

public final class SecuritySettingsAutoLogoutListener implements RadioGroup.OnCheckedChangeListener {
    public final SecuritySettingsFragment fragment;

    public SecuritySettingsAutoLogoutListener(SecuritySettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onCheckedChanged(RadioGroup group, int checkedId) {
        SecuritySettingsFragment fragment = this.fragment;
        // An id outside these four cases, such as -1 when the group is cleared, leaves
        // autoLogoutMinutes unchanged. That previous value is still saved below.
        switch (checkedId) {
            case R.id.radiobutton_1_minute:
                // The reporting value is set only when a report exists. The minutes are set either
                // way.
                fragment.autoLogoutMinutes = 1;
                SecuritySettingsReportingEvent oneMinuteEvent = fragment.reportingEvent;
                if (oneMinuteEvent == null) {
                    break;
                } else {
                    oneMinuteEvent.setAutoLogOut(SecuritySettingsReportingEvent.AutoLogOut.OneMinute);
                    break;
                }
            case R.id.radiobutton_3_minute:
                fragment.autoLogoutMinutes = 3;
                SecuritySettingsReportingEvent threeMinutesEvent = fragment.reportingEvent;
                if (threeMinutesEvent == null) {
                    break;
                } else {
                    threeMinutesEvent.setAutoLogOut(SecuritySettingsReportingEvent.AutoLogOut.ThreeMinutes);
                    break;
                }
            case R.id.radiobutton_5_minute:
                fragment.autoLogoutMinutes = 5;
                SecuritySettingsReportingEvent fiveMinutesEvent = fragment.reportingEvent;
                if (fiveMinutesEvent == null) {
                    break;
                } else {
                    fiveMinutesEvent.setAutoLogOut(SecuritySettingsReportingEvent.AutoLogOut.FiveMinutes);
                    break;
                }
            case R.id.radiobutton_10_minute:
                fragment.autoLogoutMinutes = 10;
                SecuritySettingsReportingEvent tenMinutesEvent = fragment.reportingEvent;
                if (tenMinutesEvent == null) {
                    break;
                } else {
                    tenMinutesEvent.setAutoLogOut(SecuritySettingsReportingEvent.AutoLogOut.TenMinutes);
                    break;
                }
        }
        int minutes = fragment.autoLogoutMinutes;
        SharedPreferences pref1 = fragment.securitySettings.applicationPrefs;
        if (pref1 != null) {
            // persist the chosen timeout and restart the client timeout
            String key = "baas_app_logout_time";
            // apply() updates the in-memory preferences at once and writes to disk later, so code
            // that reads this key after this line sees the new minutes.
            pref1.edit().putInt(key, minutes).apply();
            ClientTimeoutService.Companion.startTimeoutAlarm(fragment.getContext());
            // The last format argument adds a plural ending: 1 gives (1, "") and any other value,
            // such as 3, gives (3, "s").
            if (1 == fragment.getAutoLogoutMinutes()) {
                ((TextView) fragment.requireView().findViewById(R.id.text_security_settings_auto_logout_subtitle)).setText(fragment.getString(R.string.security_logout_time_subtitle, Integer.valueOf(fragment.getAutoLogoutMinutes()), ""));
            } else {
                ((TextView) fragment.requireView().findViewById(R.id.text_security_settings_auto_logout_subtitle)).setText(fragment.getString(R.string.security_logout_time_subtitle, Integer.valueOf(fragment.getAutoLogoutMinutes()), "s"));
            }
            // The report is sent only on this path, after the setting is stored and the subtitle
            // has been updated.
            SecuritySettingsReportingEvent reportingEvent = fragment.reportingEvent;
            if (reportingEvent != null) {
                GDExtensionUtilsKt.sendReport(reportingEvent);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("applicationPrefs");
            throw null;
        }
    }
}
