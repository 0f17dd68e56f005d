/*
 * Handles the outcome of removing a trusted device on the security settings screen, dismissing the
 * progress dialog first either way. On success it drops the entry at pendingDeleteIndex from the
 * cached device list and refreshes the adapter, subtitle and expand panel height, then reports
 * success. On failure it shows a generic error and reports a failure string built from the delete
 * response's first error code. Other statuses only dismiss the dialog.
 */
package app.settings.listeners;

import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.settings.SecuritySettingsFragment;
import com.aldania.core.features.settings.model.TrustedDeviceReportingEvent;
import com.aldania.core.managers.analytics.Report;
import com.aldania.core.managers.analytics.ReportingManager;
import com.aldania.networkcorelib.connections.auth.data.AuthTokenDeviceResponse;

import java.util.List;

import androidx.lifecycle.Observer;
import kotlin.collections.CollectionsKt;
import network.gateway.ApiResponse;
import network.gateway.ResultStatus;

public final class SecuritySettingsDeviceRemoveObserver implements Observer {

    public final SecuritySettingsFragment fragment;

    public SecuritySettingsDeviceRemoveObserver(SecuritySettingsFragment securitySettingsFragment) {
        this.fragment = securitySettingsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SecuritySettingsFragment fragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        fragment.dismissProgressDialog();
        if (resultStatus == ResultStatus.Success) {
            AuthTokenDeviceResponse authTokenDeviceResponse = fragment.getViewModel().authTokenDeviceResponse;
            if (authTokenDeviceResponse != null) {
                List<AuthTokenDeviceResponse.AuthDeviceInfo> list = authTokenDeviceResponse.getDeviceTokens();
                if (list != null) {
                    // Removes by int index, so pendingDeleteIndex must still point at the chosen
                    // device. An index outside the list makes remove throw
                    // IndexOutOfBoundsException.
                    list.remove(fragment.pendingDeleteIndex);
                }
            }
            BaseAdapter adapter = fragment.devicesAdapter;
            if (adapter != null) {
                // This is the adapter bound by the devices observer, so notifying it redraws the
                // shortened list.
                adapter.notifyDataSetChanged();
            }
            // After the subtitle update, the panel is measured with unspecified (0, 0) specs, and
            // its layout height is set to the measured height so it fits the remaining rows.
            fragment.updateDeviceSubtitle();
            ((LinearLayout) fragment.requireView().findViewById(R.id.linear_security_settings_devices_expand)).measure(0, 0);
            ((LinearLayout) fragment.requireView().findViewById(R.id.linear_security_settings_devices_expand)).getLayoutParams().height = ((LinearLayout) fragment.requireView().findViewById(R.id.linear_security_settings_devices_expand)).getMeasuredHeight();
            TrustedDeviceReportingEvent trustedDeviceReportingEvent = fragment.trustedDeviceReportingEvent;
            if (trustedDeviceReportingEvent != null) {
                Report.Property.API.Result eventResult = Report.Property.API.Result.SUCCESS;
                if (eventResult != null) {
                    trustedDeviceReportingEvent.setResult(eventResult.getValue());
                }
                // On success the event goes through ReportingManager and then reportAttempt; the
                // failure path sends it with sendReport instead.
                ReportingManager.reportEvent(trustedDeviceReportingEvent);
                trustedDeviceReportingEvent.reportAttempt();
            }
        } else if (resultStatus == ResultStatus.Failed) {
            String string = fragment.getString(R.string.generic_error_msg);
            fragment.displayError(null, null, string, null, null, null, null, null);
            TrustedDeviceReportingEvent trustedDeviceReportingEvent2 = fragment.trustedDeviceReportingEvent;
            if (trustedDeviceReportingEvent2 != null) {
                Object[] objArr = new Object[1];
                ApiResponse apiResponse = fragment.getViewModel().deleteResponse;
                // With no delete response or no error codes, 99999999 is formatted into the
                // failure string.
                Integer num = null;
                if (apiResponse != null) {
                    Integer firstErrorCode = CollectionsKt.firstOrNull(apiResponse.getErrorCodes());
                    if (firstErrorCode != null) {
                        num = Integer.valueOf(firstErrorCode.intValue());
                    }
                }
                if (num != null) {
                    objArr[0] = Integer.valueOf(num.intValue());
                } else {
                    objArr[0] = 99999999;
                }
                String string2 = fragment.getString(R.string.ach_out_report_fail, objArr);
                trustedDeviceReportingEvent2.setResult(string2);
            }
            // The event is sent on failure whenever it exists, whether or not an error code was
            // found.
            TrustedDeviceReportingEvent trustedDeviceReportingEvent3 = fragment.trustedDeviceReportingEvent;
            if (trustedDeviceReportingEvent3 != null) {
                GDExtensionUtilsKt.sendReport(trustedDeviceReportingEvent3);
            }
        }
    }
}
