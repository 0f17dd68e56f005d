/*
 * Click handler that leaves the deposit flow from the success screen: it marks the to-home report
 * as attempted with type "MRDC Go Home Screen", sends it, and then pops the back stack to the
 * navpager destination.
 */
package app.ellanor.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.mrdc.MRDCSuccessFragment;
import com.aldania.core.managers.analytics.Report;

public final class GoHomeClickListener implements View.OnClickListener {

    public final MRDCSuccessFragment fragment;

    public GoHomeClickListener(MRDCSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.toHomeReportingEvent.putProperty(new Report.Property.Attempted(), String.valueOf(true));
        fragment.toHomeReportingEvent.putProperty(new Report.Property.Type(), "MRDC Go Home Screen");
        Report report = fragment.toHomeReportingEvent;
        GDExtensionUtilsKt.sendReport(report);
        NavController findNavController = NavHostFragment.findNavController(fragment);
        // Because inclusive is false, the navpager destination stays on the stack and becomes
        // current; only the entries above it are removed.
        findNavController.popBackStack(R.id.navpager_fragment, false);
    }
}
