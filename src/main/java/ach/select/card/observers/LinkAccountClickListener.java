/*
 * Starts bank account linking. It marks the fragment's linking report as attempted, passes that
 * report to the next screen and navigates to the link account web view.
 */
package ach.select.card.observers;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.ach.fragment.AchLandingFragment;
import com.aldania.core.managers.analytics.Report;

public final class LinkAccountClickListener implements View.OnClickListener {
    public final AchLandingFragment fragment;

    @Override
    public final void onClick(View view) {
        AchLandingFragment fragment = this.fragment;
        Report report = fragment.linkBankAccountReportingEvent;
        // The report is optional; without one, nothing is marked and a null parcelable is stored.
        if (report != null) {
            report.putProperty(new Report.Property.Attempted(), String.valueOf(true));
        }
        // The report goes into the fragment's own arguments bundle, which is then passed unchanged
        // to the destination. With no arguments, the destination gets null and no report.
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            arguments.putParcelable("intent_extra_link_account_report", fragment.linkBankAccountReportingEvent);
        }
        NavHostFragment.findNavController(fragment).navigate(R.id.ach_link_account_webview_fragment, fragment.getArguments(), null);
    }

    public LinkAccountClickListener(AchLandingFragment achLandingFragment) {
        this.fragment = achLandingFragment;
    }
}
