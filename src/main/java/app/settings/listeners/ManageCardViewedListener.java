/*
 * Handles a click on the manage card screen by recording the card switch state on the fragment's
 * reporting event and then sending that event.
 */
package app.settings.listeners;

import android.view.View;
import android.widget.CheckBox;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.settings.ManageCardFragment;
import com.aldania.core.features.settings.ManageCardReportingEvent;
import com.aldania.core.managers.analytics.Report;


public final class ManageCardViewedListener implements View.OnClickListener {

	public final ManageCardFragment fragment;

	public ManageCardViewedListener(ManageCardFragment manageCardFragment) {
		this.fragment = manageCardFragment;
	}

	@Override
	public final void onClick(View view) {
		ManageCardFragment manageCardFragment = this.fragment;
		Report report = manageCardFragment.manageCardReportingEvent;
		if (report != null) {
			// The property value is the switch's checked state as text, "true" or "false".
			// requireView throws if the fragment has no view at click time.
			report.putProperty(
					new Report.Property.CardViewed(),
					String.valueOf(
							((CheckBox) manageCardFragment.
									requireView().findViewById(R.id.switch_button_manage_card))
									.isChecked()
					)
			);
		}
		// The field is read again here, so the report is sent only when an event exists. When
		// there is no event, the click does nothing.
		ManageCardReportingEvent manageCardReportingEvent = manageCardFragment.manageCardReportingEvent;
		if (manageCardReportingEvent != null) {
			GDExtensionUtilsKt.sendReport(manageCardReportingEvent);
		}
	}
}
