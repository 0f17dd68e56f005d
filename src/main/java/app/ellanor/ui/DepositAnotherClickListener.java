/*
 * Click handler for starting another deposit from the success screen: it marks the another-check
 * report as attempted with type "Deposit Another Check", sends it, and then navigates with the
 * landing-page action.
 */
package app.ellanor.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.mrdc.MRDCSuccessFragment;
import com.aldania.core.managers.analytics.Report;

public final class DepositAnotherClickListener implements View.OnClickListener {

    public final MRDCSuccessFragment fragment;

    public DepositAnotherClickListener(MRDCSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.anotherCheckReportingEvent.putProperty(new Report.Property.Attempted(), String.valueOf(true));
        fragment.anotherCheckReportingEvent.putProperty(new Report.Property.Type(), "Deposit Another Check");
        Report report = fragment.anotherCheckReportingEvent;
        GDExtensionUtilsKt.sendReport(report);
        NavController findNavController = NavHostFragment.findNavController(fragment);
        // Passing null arguments means the landing screen receives no data from the deposit that
        // just finished.
        findNavController.navigate(R.id.action_mrdc_landing_page, null);
    }
}
