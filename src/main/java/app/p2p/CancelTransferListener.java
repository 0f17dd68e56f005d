/*
 * Cancels a pending transfer from the confirm screen. It pops the navigation stack back to the
 * pager destination, then records the cancellation on the confirm view model's report and closes
 * that report with a null result.
 */
package app.p2p;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.p2p.P2PeCashConfirmFragment;
import com.aldania.core.managers.analytics.Report;

import java.util.Objects;

public final class CancelTransferListener implements View.OnClickListener {
    public final P2PeCashConfirmFragment fragment;

    @Override
    public final void onClick(View view) {
        P2PeCashConfirmFragment this$0 = this.fragment;
        // Passing false keeps the pager destination on the stack, so it becomes the visible
        // screen.
        NavHostFragment.findNavController(this$0).popBackStack(R.id.navpager_fragment, false);
        Report report = this$0.getViewModel().confirmReportingEvent;
        // Throws a NullPointerException when no report exists, before any property is written.
        Objects.requireNonNull(report);
        report.putProperty(new Report.Property.CancelTransfer(), String.valueOf(true));
        this$0.getViewModel().confirmReportingEvent.onResult(null);
    }

    public CancelTransferListener(P2PeCashConfirmFragment p2PeCashConfirmFragment) {
        this.fragment = p2PeCashConfirmFragment;
    }
}
