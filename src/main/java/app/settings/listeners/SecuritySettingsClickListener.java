/*
 * Handles taps on three security-settings rows: change password, auto logout and devices. The
 * password row sends a report and navigates through navigateWithEligibility. The other two rows
 * each open or close an expandable section, keeping a fragment flag as that section's open state.
 * Delayed runnables complete each step: one re-enables the tapped row after 500 ms, and on closing
 * another follow-up runs 480 ms later, just before the 500 ms rotation ends.
 */
package app.settings.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.settings.SecuritySettingsFragment;
import com.aldania.core.features.settings.SecuritySettingsReportingEvent;
import com.aldania.core.managers.analytics.Report;

import kotlin.jvm.internal.Intrinsics;

public final class SecuritySettingsClickListener implements View.OnClickListener {
    public final SecuritySettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        SecuritySettingsFragment this$0 = this.fragment;
        // Each branch looks its row up again in the root view and compares by equals. A view
        // matching none of the three rows is ignored, and requireView throws if the fragment has
        // no view.
        if (Intrinsics.areEqual(view, (ConstraintLayout) this$0.requireView().findViewById(R.id.linear_security_settings_password))) {
            Report report = this$0.reportingEvent;
            if (report != null) {
                // The property is added before sendReport, so the sent event carries it; nothing
                // is recorded or sent when reportingEvent is null.
                report.putProperty(new Report.Property.ChangePassword(), String.valueOf(true));
            }
            SecuritySettingsReportingEvent securitySettingsReportingEvent = this$0.reportingEvent;
            if (securitySettingsReportingEvent != null) {
                GDExtensionUtilsKt.sendReport(securitySettingsReportingEvent);
            }
            NavController requireEligibilityNavController = NavHostFragment.findNavController(this$0);
            FragmentManager childFragmentManager = this$0.getChildFragmentManager();
            // The same NavController fills both controller parameters, and the child fragment
            // manager is passed with the change-password action.
            GDExtensionUtilsKt.navigateWithEligibility(requireEligibilityNavController, requireEligibilityNavController, R.id.action_security_settings_fragment_to_change_password, childFragmentManager, null);
        } else if (Intrinsics.areEqual(view, (ConstraintLayout) this$0.requireView().findViewById(R.id.linear_security_settings_auto_logout))) {
            ((ConstraintLayout) this$0.requireView().findViewById(R.id.linear_security_settings_auto_logout)).setClickable(false);
            ((ConstraintLayout) this$0.requireView().findViewById(R.id.linear_security_settings_auto_logout)).postDelayed(new SecurityAutoLogoutEnabler(this$0), 500L);
            // The row was just made unclickable, and SecurityAutoLogoutEnabler restores it after
            // 500 ms to match the rotation. A true flag means the options are open: the arrow
            // turns to 90 degrees and the radio group shrinks. A false flag turns the arrow to -90
            // and grows the group.
            if (this$0.fingerprintCheckPending) {
                ((ImageView) this$0.requireView().findViewById(R.id.image_security_settings_auto_logout)).animate().rotation(90.0f).setDuration(500L);
                RadioGroup rg_security_settings_logout = (RadioGroup) this$0.requireView().findViewById(R.id.rg_security_settings_logout);
                Intrinsics.checkNotNullExpressionValue(rg_security_settings_logout, "rg_security_settings_logout");
                // On closing, SecuritySettingsLogoutRunnable is posted for 480 ms, so it runs just
                // before the 500 ms rotation finishes.
                this$0.animateViewHeight(rg_security_settings_logout, false);
                ((ImageView) this$0.requireView().findViewById(R.id.image_security_settings_auto_logout)).postDelayed(new SecuritySettingsLogoutRunnable(this$0), 480L);
            } else {
                ((TextView) this$0.requireView().findViewById(R.id.text_security_settings_auto_logout_subtitle)).setVisibility(View.VISIBLE);
                ((ImageView) this$0.requireView().findViewById(R.id.image_security_settings_devices)).postDelayed(new ShowLogoutOptionsRunnable(this$0), 20L);
                ((ImageView) this$0.requireView().findViewById(R.id.image_security_settings_auto_logout)).animate().rotation(-90.0f).setDuration(500L);
                // On opening, the subtitle is shown and ShowLogoutOptionsRunnable is posted for 20
                // ms, while this height animation starts at once.
                RadioGroup rg_security_settings_logout2 = (RadioGroup) this$0.requireView().findViewById(R.id.rg_security_settings_logout);
                Intrinsics.checkNotNullExpressionValue(rg_security_settings_logout2, "rg_security_settings_logout");
                this$0.animateViewHeight(rg_security_settings_logout2, true);
            }
            // The flag flips only after the branch has run, so it now holds the state the section
            // is animating toward.
            this$0.fingerprintCheckPending = !this$0.fingerprintCheckPending;
        } else if (Intrinsics.areEqual(view, (ConstraintLayout) this$0.requireView().findViewById(R.id.linear_security_settings_device))) {
            Report report2 = this$0.reportingEvent;
            if (report2 != null) {
                // This follows the same record-then-send order as the password row, using the
                // Trusted property.
                report2.putProperty(new Report.Property.Trusted(), String.valueOf(true));
            }
            SecuritySettingsReportingEvent securitySettingsReportingEvent2 = this$0.reportingEvent;
            if (securitySettingsReportingEvent2 != null) {
                GDExtensionUtilsKt.sendReport(securitySettingsReportingEvent2);
            }
            ((ConstraintLayout) this$0.requireView().findViewById(R.id.linear_security_settings_device)).setClickable(false);
            ((ConstraintLayout) this$0.requireView().findViewById(R.id.linear_security_settings_device)).postDelayed(new SecuritySettingsEnableClickRunnable(this$0), 500L);
            // This follows the same pattern as auto logout, with fingerprintUpdatePending as the
            // devices section's open state and SecuritySettingsEnableClickRunnable restoring
            // clicks after 500 ms.
            if (this$0.fingerprintUpdatePending) {
                ((ImageView) this$0.requireView().findViewById(R.id.image_security_settings_devices)).animate().rotation(90.0f).setDuration(500L);
                LinearLayout linear_security_settings_devices_expand = (LinearLayout) this$0.requireView().findViewById(R.id.linear_security_settings_devices_expand);
                Intrinsics.checkNotNullExpressionValue(linear_security_settings_devices_expand, "linear_security_settings_devices_expand");
                this$0.animateViewHeight(linear_security_settings_devices_expand, false);
                ((ImageView) this$0.requireView().findViewById(R.id.image_security_settings_devices)).postDelayed(new HideDevicesSectionRunnable(this$0), 480L);
            } else {
                ((ImageView) this$0.requireView().findViewById(R.id.image_security_settings_devices)).postDelayed(new SecuritySettingsExpandRunnable(this$0), 20L);
                ((ImageView) this$0.requireView().findViewById(R.id.image_security_settings_devices)).animate().rotation(-90.0f).setDuration(500L);
                LinearLayout linear_security_settings_devices_expand2 = (LinearLayout) this$0.requireView().findViewById(R.id.linear_security_settings_devices_expand);
                Intrinsics.checkNotNullExpressionValue(linear_security_settings_devices_expand2, "linear_security_settings_devices_expand");
                this$0.animateViewHeight(linear_security_settings_devices_expand2, true);
            }
            // The flag is toggled after animating; each section keeps its own flag and neither
            // closes the other, so both can be open at once.
            this$0.fingerprintUpdatePending = !this$0.fingerprintUpdatePending;
        }
    }

    public SecuritySettingsClickListener(SecuritySettingsFragment fragment) {
        this.fragment = fragment;
    }
}
