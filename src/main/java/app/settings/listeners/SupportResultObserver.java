/*
 * Observes the share-data request status on the support screen. On Failed, it fills the about
 * reporting event's result with an error code, sends the event, resets the share-data checkbox to
 * the view model's opt-out state and shows a generic error. Every other status marks the event's
 * result as success without sending it here.
 */
package app.settings.listeners;

import android.widget.CheckBox;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.settings.SupportFragment;
import com.aldania.core.features.settings.model.AboutReportingEvent;
import com.aldania.core.managers.analytics.Report;

import kotlin.jvm.internal.Intrinsics;
import network.gateway.ApiResponse;
import network.gateway.ResultStatus;

public final class SupportResultObserver implements androidx.lifecycle.Observer {

	public final SupportFragment fragment;

	public SupportResultObserver(SupportFragment supportFragment) {
		this.fragment = supportFragment;
	}

	@Override
	public final void onChanged(Object obj) {
		String string;
		SupportFragment supportFragment = this.fragment;
		ResultStatus resultStatus = (ResultStatus) obj;
		if (resultStatus == ResultStatus.Failed) {
			AboutReportingEvent aboutReportingEvent = supportFragment.aboutReportingEvent;
			if (aboutReportingEvent != null) {
				ApiResponse shareDataResponse =
						supportFragment.getViewModel().shareDataResponse;
				// 99999999 is reported when the response carries no error code
				int errorCode = 99999999;
				// The first error code wins: for codes [401, 500] the result text is formatted
				// with 401. A null response or an empty list keeps the default.
				if (shareDataResponse != null) {
					Integer firstErrorCode = kotlin.collections.CollectionsKt.firstOrNull(shareDataResponse.getErrorCodes());
					if (firstErrorCode != null) {
						errorCode = firstErrorCode;
					}
				}
				string = supportFragment.getString(
						R.string.ach_out_report_fail,
						new Object[]{errorCode});
				aboutReportingEvent.setResult(string);
			}
			AboutReportingEvent failedReportingEvent =
					supportFragment.aboutReportingEvent;
			if (failedReportingEvent != null) {
				GDExtensionUtilsKt.sendReport(failedReportingEvent);
			}
			// The flag is set and the checkbox reset only after the report is sent, so a missing
			// checkbox throws after the report has already gone out.
			supportFragment.shareDataChecked = true;
			CheckBox switchWithPTO = supportFragment.shareDataCheckBox;
			if (switchWithPTO != null) {
				// Setting checked to shareDataOptedOut puts the switch back to the view model's
				// stored opt-out value.
				switchWithPTO.setChecked(
						supportFragment.getViewModel().shareDataOptedOut);
				String errorMessage = supportFragment.getString(R.string.generic_error_msg);
				supportFragment.displayError(null, null, errorMessage, null, null,
						null, null, null);
				return;
			}
			Intrinsics.throwUninitializedPropertyAccessException("switchWithPTO");
			throw null;
		} else {
			AboutReportingEvent successReportingEvent =
					supportFragment.aboutReportingEvent;
			if (successReportingEvent != null) {
				successReportingEvent.onResult(Report.Property.API.Result.SUCCESS);
			}
		}
	}
}
