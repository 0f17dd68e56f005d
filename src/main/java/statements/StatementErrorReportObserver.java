/*
 * Records a failed statement request on the pending reporting event. The event's result is set to
 * a localized failure message that includes the error's first error code.
 */
package statements;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.domains.base.GDNetworkError;
import com.aldania.core.features.statements.StatementReportingEvent;
import com.aldania.core.features.statements.StatementsListFragment;

public final class StatementErrorReportObserver implements Observer {

    public final StatementsListFragment fragment;


    public StatementErrorReportObserver(StatementsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        StatementsListFragment fragment = this.fragment;
        GDNetworkError error = (GDNetworkError) obj;
        StatementReportingEvent reportingEvent = fragment.reportingEvent;
        // With no pending event, because none was started or navigation already handed it off, the
        // error is not recorded.
        if (reportingEvent != null) {
            String string = fragment.getString(R.string.ach_out_report_fail, Integer.valueOf(error.firstError()));
            reportingEvent.setResult(string);
        }
    }
}
