/*
 * Handles the result of a notification setting update. On failure it shows an error, puts the
 * checkbox back and records a failure text on the fragment's reporting event, if one exists. On
 * any other status it records success there. The observer reads and writes the fragment's fields
 * directly: updateFailed, its view binding and reportingEvent. The failure text carries an error
 * code taken from the view model's active push error.
 */
package app.settings.listeners;

import android.widget.CheckBox;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.databinding.FragmentNotificationBinding;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.settings.NotificationFragment;
import com.aldania.core.features.settings.NotificationReportingEvent;
import com.aldania.core.managers.analytics.Report;

import network.gateway.ApiResponse;
import network.gateway.ResultStatus;

public final class NotificationUpdateObserver implements Observer {
    public final NotificationFragment fragment;

    public NotificationUpdateObserver(NotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NotificationFragment fragment = this.fragment;
        // Each emitted value is cast to ResultStatus, and every status other than Failed is
        // treated as success.
        ResultStatus status = (ResultStatus) obj;
        if (status == ResultStatus.Failed) {
            String message = fragment.getString(R.string.generic_error_msg);
            fragment.displayError(null, null, message, null, null, null, null, null);
            // The flag is set before setChecked runs below, and a checkbox's change listener fires
            // synchronously inside setChecked, so any such listener already sees it as true.
            fragment.updateFailed = true;
            // The update failed, so flip the checkbox back
            FragmentNotificationBinding binding = fragment.fragmentNotificationBinding;
            CheckBox checkBox = binding.checkBox;
            // Inverting the current state undoes the user's toggle, so a box that is now checked
            // becomes unchecked.
            checkBox.setChecked(!checkBox.isChecked());
            NotificationReportingEvent reportingEvent = fragment.reportingEvent;
            if (reportingEvent != null) {
                ApiResponse response = fragment.getViewModel().getActivePushError();
                // This fallback is reported when there is no response, or when firstOrNull yields
                // null for its error codes.
                int errorCode = 99999999;
                if (response != null) {
                    // firstOrNull takes the first code in the collection's iteration order, or
                    // null when the collection is empty.
                    Integer code = kotlin.collections.CollectionsKt.firstOrNull(response.getErrorCodes());
                    if (code != null) {
                        errorCode = code;
                    }
                }
                String failMessage = fragment.getString(R.string.ach_out_report_fail, errorCode);
                reportingEvent.setResultProperty(failMessage);
            }
        } else {
            NotificationReportingEvent reportingEvent = fragment.reportingEvent;
            if (reportingEvent != null) {
                reportingEvent.setResultProperty(Report.Property.API.Result.SUCCESS.getValue());
            }
        }
    }
}
